package location;

import android.content.Context;
import android.location.LocationManager;

import kotlin.jvm.internal.h;

import net.teltelix.rxlocationmanager.ContextProvider;

public final class LocationManagerFactory extends kotlin.jvm.internal.Lambda<Object> implements q5.a_2 {
    public static final LocationManagerFactory instance = new LocationManagerFactory(0);

    public LocationManagerFactory(int arity) {
        super(arity);
    }

    /**
     * ContextProvider.appContext must be set before this runs; when it is unset, h.l is
     * called and no manager is returned.
     */
    @Override
    public final Object a() {
        Context context = ContextProvider.appContext;
        if (context == null) {
            h.l("applicationContext");
            throw null;
        }
        Object systemService = D.b_2.b(context, LocationManager.class);
        h.c(systemService);
        return (LocationManager) systemService;
    }
}
