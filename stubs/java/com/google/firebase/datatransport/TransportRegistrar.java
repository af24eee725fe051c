package com.google.firebase.datatransport;

/**
 * Stand-in for Firebase's data-transport component registrar, whose factories the code names.
 * Firebase's component runtime is not rebuilt here, so they make no component.
 */
public class TransportRegistrar {
    public static Object a(Object container) {
        return null;
    }

    public static Object b(Object container) {
        return null;
    }

    public static Object c(Object container) {
        return null;
    }
}
