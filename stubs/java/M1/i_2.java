package M1;

/** Firebase data transport's context builder under its short name. */
public final class i_2 {
    public static o4.a_2 a() {
        return new o4.a_2();
    }
}
