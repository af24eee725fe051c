package widgets;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/** AppCompat's Toolbar with what it keeps private: U its menu host, W its item listener. */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuHost U = new MenuHost();
    public l.T0_2 W;

    public Toolbar(Context context) {
        super(context);
    }

    /** The menu providers: a(item) is true when one of them handles the item. */
    public static class MenuHost {
        public final List<MenuItem.OnMenuItemClickListener> providers = new ArrayList<>();

        public boolean a(MenuItem item) {
            for (MenuItem.OnMenuItemClickListener provider : providers) {
                if (provider.onMenuItemClick(item)) {
                    return true;
                }
            }
            return false;
        }
    }
}
