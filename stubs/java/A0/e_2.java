package A0;

/**
 * Stand-in for AndroidX SQLite's program interface under its short name: a(i) binds null,
 * d a long, y a double, p a string, f a blob (indexes from 1).
 */
public interface e_2 {
    void a(int index);

    void d(int index, long value);

    void y(int index, double value);

    void p(int index, String value);

    void f(int index, byte[] value);
}
