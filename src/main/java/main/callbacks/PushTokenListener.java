/*
 * Serves MainActivity in two roles. As a completion listener for a String task, it sends the
 * resulting token, together with the device's "android_id" secure setting, through the activity's
 * presenter. As a bottom navigation listener, it maps the selected item id to a tab index and
 * opens that tab.
 */
package main.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.provider.Settings;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.h;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.MainPresenter;

public final class PushTokenListener implements OnCompleteListener<String>, BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public PushTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<String> task) {
        int initTrigger = MainActivity.STABILITY;
        h.f(task, "task");
        // The token is sent only when the task succeeded; otherwise nothing happens. The activity's
        // presenter must already be set.
        if (task.isSuccessful()) {
            String str = task.getResult();
            String string = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");
            MainPresenter presenter = this.activity.presenter;
            if (presenter == null) {
                h.l("presenter");
                throw null;
            }
            h.c(str);
            h.c(string);
            presenter.sendPushToken(str, string);
        }
    }

    /**
     * A bottom navigation item selects its tab, in the order MainActivity.onIndexChanged gives.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The selection is reset before the tab opens, and returning true lets the navigation view
        // show the item as selected.
        this.activity.resetSelection();
        int itemId = item.getItemId();
        // Ids map to 1 through 4 and any other id maps to 0; for example, tab_news gives 3.
        int index = itemId == R.id.tab_games ? 1 : itemId == R.id.tab_teams ? 2
                : itemId == R.id.tab_news ? 3 : itemId == R.id.tab_profile ? 4 : 0;
        this.activity.navigator.openTab(index);
        return true;
    }
}
