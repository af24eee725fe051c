package com.google.android.gms.internal.measurement;

import android.os.IBinder;

/** Stand-in for a Play services binder proxy (internal): e is the binder, f its interface token. */
public class E_2 {
    public final IBinder e;
    public final String f;

    public E_2(IBinder e, String f) {
        this.e = e;
        this.f = f;
    }
}
