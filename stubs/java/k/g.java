package k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AppCompat's cascading menu popup (internal): t its handler, v its shown entries. */
public class g {
    public final Handler t = new Handler(Looper.getMainLooper());
    public final List<Object> v = new ArrayList<>();
}
