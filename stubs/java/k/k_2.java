package k;

import android.view.MenuItem;

/** Stand-in for AppCompat's menu builder callback (internal name): p an item picked, w a mode change. */
public interface k_2 {
    boolean p(m_2 menu, MenuItem item);

    void w(m_2 menu);
}
