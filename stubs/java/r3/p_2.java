package r3;

/** Stand-in for Firebase's component key: a(type) is the key of components of that type. */
public final class p_2 {
    public static Object a(Class type) {
        return type;
    }
}
