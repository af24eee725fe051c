package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's ToponymObjectMetadata: the address of a found place. */
public class ToponymObjectMetadata {
    private final Address address;

    public ToponymObjectMetadata(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}
