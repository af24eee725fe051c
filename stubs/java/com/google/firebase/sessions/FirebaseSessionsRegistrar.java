package com.google.firebase.sessions;

/**
 * Stand-in for Firebase's sessions component registrar, whose factories the code names.
 * Firebase's component runtime is not rebuilt here, so they make no component.
 */
public class FirebaseSessionsRegistrar {
    public static Object a(Object container) {
        return null;
    }

    public static Object b(Object container) {
        return null;
    }

    public static Object c(Object container) {
        return null;
    }

    public static Object d(Object container) {
        return null;
    }

    public static Object e(Object container) {
        return null;
    }

    public static Object f(Object container) {
        return null;
    }
}
