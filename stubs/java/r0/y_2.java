package r0;

/** Stand-in for Room's database under its short name: b() begins, o() marks successful and l() ends a transaction. */
public abstract class y_2 {
    public abstract void b();

    public abstract void o();

    public abstract void l();
}
