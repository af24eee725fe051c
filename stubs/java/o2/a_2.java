package o2;

/** Stand-in for the Play services parcel helper's class (internal): a is its one instance. */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
