package g2;

import android.os.IBinder;

/** Stand-in for the measurement service's binder proxy (internal). */
public class a_2 extends com.google.android.gms.internal.measurement.E_2 {
    public a_2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
