package com.google.firebase.installations;

/**
 * Stand-in for Firebase's installations component registrar, whose factory the code names.
 * Firebase's component runtime is not rebuilt here, so it makes no component.
 */
public class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
