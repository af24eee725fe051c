package Y3;

/** The crash report encoder under its short name. */
public final class p_2 {
    public static final o4.a_2 a = new o4.a_2();
}
