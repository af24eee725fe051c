package app.factory;

import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for AndroidX SQLite's framework program: binds arguments into a platform statement.
 */
public final class QueryBinder implements A0.e_2 {
    public final SQLiteProgram program;

    public QueryBinder(SQLiteProgram program) {
        this.program = program;
    }

    public void a(int index) {
        program.bindNull(index);
    }

    public void d(int index, long value) {
        program.bindLong(index, value);
    }

    public void y(int index, double value) {
        program.bindDouble(index, value);
    }

    public void p(int index, String value) {
        program.bindString(index, value);
    }

    public void f(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
