package z0;

/** Stand-in for AndroidX SQLite's prepared statement: d binds a long, G text, f a blob, R steps, getLong reads a column. */
public interface c_2 {
    void d(int index, long value);

    void G(int index, String value);

    void f(int index, byte[] value);

    boolean R();

    long getLong(int column);

    void close();
}
