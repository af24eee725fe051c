package f;

import android.view.MenuItem;
import android.view.Window;

/** Stand-in for the toolbar action bar's menu listener (AppCompat internal): o.b.o is the window's callback. */
public class J implements l.T0_2 {
    public final Bar o;

    public J(Bar o) {
        this.o = o;
    }

    public static class Bar {
        public CallbackHolder b;
    }

    public static class CallbackHolder {
        public Window.Callback o;
    }
}
