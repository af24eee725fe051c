package com.yandex.mapkit;

import java.util.List;

/** Stand-in for Yandex MapKit's GeoObjectCollection: the found objects, best first. */
public class GeoObjectCollection {
    private final List<Item> children;

    public GeoObjectCollection(List<Item> children) {
        this.children = children;
    }

    public List<Item> getChildren() {
        return children;
    }

    public static class Item {
        /**
         * Unlike MapKit's Item, there is no getCollection here, only an object.
         */
        private final GeoObject obj;

        public Item(GeoObject obj) {
            this.obj = obj;
        }

        public GeoObject getObj() {
            return obj;
        }
    }
}
