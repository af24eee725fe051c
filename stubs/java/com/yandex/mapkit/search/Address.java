package com.yandex.mapkit.search;

import java.util.List;

/** Stand-in for Yandex MapKit's search Address: the formatted address and its named parts. */
public class Address {
    private final String formattedAddress;
    private final List<Component> components;

    public Address(String formattedAddress, List<Component> components) {
        this.formattedAddress = formattedAddress;
        this.components = components;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public List<Component> getComponents() {
        return components;
    }

    public static class Component {
        /**
         * Places.place picks kinds by this order; MapKit's Kind has more values, such as COUNTRY
         * and DISTRICT, but this stub keeps only these three.
         */
        public enum Kind { LOCALITY, STREET, HOUSE }

        private final String name;
        private final List<Kind> kinds;

        public Component(String name, List<Kind> kinds) {
            this.name = name;
            this.kinds = kinds;
        }

        public String getName() {
            return name;
        }

        public List<Kind> getKinds() {
            return kinds;
        }
    }
}
