/*
 * Packs many small callbacks into one class, where the constructor's kind picks which behaviour
 * each interface method performs. By kind, it routes callback choices, encodes objects to bytes,
 * loads transport contexts from SQLite, returns fixed numbers, and builds components from a
 * container through the Firebase registrars or a LibraryVersionList.
 */
package app.registry;

import A3.O0_2;

import B3.b_2;

import H0.r_2;
import H0.s_2;
import H0.t_2;

import J1.e_2;
import J1.g;

import M1.i_2;

import V7.f_2;

import Y3.p_2;

import library.version.TypedDelegate;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

import r3.d_2;

public final class ServiceDispatcher implements e_2, s_2, d_2, g, T1.g, B2.a_2, O3.a_2 {

    // Selects which of the bundled behaviours this instance performs.
    public final int kind;

    public ServiceDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(r_2 callback, t_2 choice) {
        // Kinds 7 to 10 each call a different callback method with the choice, and every other
        // kind calls c() with no argument.
        switch (this.kind) {
            case 7:
                callback.b(choice);
                return;
            case 8:
                callback.d(choice);
                return;
            case 9:
                callback.e(choice);
                return;
            case 10:
                callback.a();
                return;
            default:
                callback.c();
                return;
        }
    }

    @Override
    public Object apply(Object source) {
        switch (this.kind) {
            case 6:
                // Kind 6 turns the string that b_2.a.m returns into UTF-8 bytes.
                return b_2.a.m((O0_2) source).getBytes(Charset.forName("UTF-8"));
            case 18:
                // The join with events, together with distinct, returns each transport context
                // that has at least one event, once.
                Cursor rawQuery = ((SQLiteDatabase) source).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        o4.a_2 builder = i_2.a();
                        builder.I(rawQuery.getString(1));
                        // Column 2 holds the priority int, mapped through W1.a_2.b. Column 3 holds
                        // the extras as Base64 text, decoded to bytes, and extras stay null when
                        // that column is null.
                        builder.r = W1.a_2.b(rawQuery.getInt(2));
                        byte[] extras = null;
                        String string = rawQuery.getString(3);
                        if (string != null) {
                            extras = Base64.decode(string, 0);
                        }
                        builder.q = extras;
                        arrayList.add(builder.k());
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when reading a row throws.
                    rawQuery.close();
                }
            default:
                Z3.e_2 report = (Z3.e_2) source;
                o4.a_2 encoder = p_2.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException is dropped, so the result holds whatever bytes were written
                    // before it, possibly none.
                    encoder.q(report, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * The exception is ignored for every kind.
     */
    @Override
    public void b(Exception exc) {
    }

    @Override
    public Object i(B2.s_2 source) {
        if (this.kind != 19) {
            return -1;
        }
        return 403;
    }

    @Override
    public Object j(f_2 container) {
        switch (this.kind) {
            case 12:
                return TransportRegistrar.c(container);
            case 13:
                return TransportRegistrar.b(container);
            case 14:
                return TransportRegistrar.a(container);
            case 17:
                return FirebaseInstallationsRegistrar.a(container);
            case 23:
                // Kind 23 gathers the set of LibraryVersion components from the container and
                // pairs it with the shared TypedDelegate.
                Set components = container.f(r3.p_2.a(library.version.LibraryVersion.class));
                TypedDelegate instance = TypedDelegate.sharedInstance;
                // Lazily creates the shared instance with double-checked locking.
                if (instance == null) {
                    synchronized (TypedDelegate.class) {
                        // Reading again under the lock stops two threads that both saw null from
                        // creating two instances.
                        instance = TypedDelegate.sharedInstance;
                        if (instance == null) {
                            instance = new TypedDelegate(0);
                            TypedDelegate.sharedInstance = instance;
                        }
                    }
                }
                return new library.version.LibraryVersionList(components, instance);
            case 24:
                return FirebaseSessionsRegistrar.f(container);
            case 25:
                return FirebaseSessionsRegistrar.e(container);
            case 26:
                return FirebaseSessionsRegistrar.d(container);
            case 27:
                return FirebaseSessionsRegistrar.c(container);
            case 28:
                return FirebaseSessionsRegistrar.a(container);
            // Any kind not listed here, including the kinds used by the other methods, goes to
            // FirebaseSessionsRegistrar.b.
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }
}
