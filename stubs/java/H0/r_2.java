package H0;

/** Stand-in for a Play services dialog callback: a() cancelled, b/d/e a choice made, c() dismissed. */
public interface r_2 {
    void a();

    void b(t_2 choice);

    void c();

    void d(t_2 choice);

    void e(t_2 choice);
}
