package com.yandex.runtime;

/** Stand-in for Yandex MapKit's runtime Error, the type its listeners get on failure. */
public interface Error {
}
