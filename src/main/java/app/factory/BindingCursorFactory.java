/*
 * Builds an SQLiteCursor for a query after binding recorded arguments onto it. The method l
 * receives the database, cursor driver, edit table and query as plain Objects and casts each one.
 * It wraps the query in QueryBinder and walks the kind array of the bindings held in source.p. For
 * each kind it calls one bind method with the matching value array. The cursor is then built from
 * the driver, the edit table and the same query, which now carries those arguments.
 */
package app.factory;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import q5.r_2;

import r2.A_2;

public final class BindingCursorFactory implements r_2 {
    public final A_2 source;

    public BindingCursorFactory(A_2 source) {
        this.source = source;
    }

    @Override
    public final Object l(Object databaseArg, Object driverArg, Object editTableArg, Object queryArg) {
        SQLiteDatabase database = (SQLiteDatabase) databaseArg;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) driverArg;
        String editTable = (String) editTableArg;
        SQLiteQuery query = (SQLiteQuery) queryArg;
        r5.h.c(query);
        A0.e_2 program = new QueryBinder(query);
        u0.e_2 bindings = (u0.e_2) this.source.p;
        // The kind array r sets the loop bound, and the value arrays s, t, u and v are read at the
        // same index, so they must be at least as long as r.
        int length = bindings.r.length;

        // Binds each argument according to its recorded kind.
        for(int index = 1; index < length; ++index) {
            // Kinds 1 to 5 each pick a different branch, and only kinds 2, 3 and 4 read a value
            // array. Any other kind, 0 included, leaves that position unbound. The loop starts at
            // 1 because SQLite bind positions are 1-based, so slot 0 of every array is never read.
            int kind = bindings.r[index];
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind == 5) {
                                // Kind 5 passes only the position, with no value.
                                program.a(index);
                            }
                        } else {
                            byte[] blob = bindings.v[index];
                            r5.h.c(blob);
                            program.f(index, blob);
                        }
                    } else {
                        String value = bindings.u[index];
                        r5.h.c(value);
                        program.p(index, value);
                    }
                } else {
                    program.y(index, bindings.t[index]);
                }
            } else {
                program.d(index, bindings.s[index]);
            }
        }

        return new SQLiteCursor(driver, editTable, query);
    }
}
