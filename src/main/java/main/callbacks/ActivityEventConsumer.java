/*
 * Consumer bound to a MainActivity, with type choosing the reaction. Types 0 and 1 resubscribe the
 * activity to team events; type 1 first casts the value to NotificationsRefreshEvent. Any other
 * type takes a c5.g pair of two Integer counts, sets two tab badges and posts their sum to the
 * activity's rxEventBus as an IntHolder.
 */
package main.callbacks;

import app.place.IntHolder;
import app.place.NotificationsRefreshEvent;

import app.reminders.ClassObservableFactory;

import c5.g;

import kotlin.jvm.internal.h;

import io.reactivex.rxjava3.functions.Consumer;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;

public final class ActivityEventConsumer implements Consumer {
    public ActivityEventConsumer(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final int type;
    public final MainActivity activity;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                activity.subscribeToTeamEvents();
                break;
            case 1:
                h.f((NotificationsRefreshEvent) obj, "it");
                activity.subscribeToTeamEvents();
                break;
            default:
                g pair = (g) obj;
                h.f(pair, "<destruct>");
                Object first = pair.o;
                h.e(first, "component1(...)");
                // Both pair parts must be Integer; any other type fails the cast with
                // ClassCastException.
                Integer firstValue = (Integer) first;
                Object second = pair.p;
                h.e(second, "component2(...)");
                int intValue = ((Integer) second).intValue();
                // The badge of the tab holding the teams list (tab_games) shows first (team
                // requests) and the profile tab's, where notifications open, the sum; e.g. first 2
                // and second 3 give 2 and 5, and 5 is posted to rxEventBus.
                int i = firstValue.intValue();
                MainActivity.setBadgeCount(activity, R.id.tab_games, i);
                MainActivity.setBadgeCount(activity, R.id.tab_profile, intValue + i);
                // rxEventBus must be set before this runs. When it is null, h.l is called and
                // throw null raises a NullPointerException after both badges have already been
                // set.
                ClassObservableFactory classObservableFactory = activity.rxEventBus;
                if (classObservableFactory != null) {
                    classObservableFactory.subject.k(new IntHolder(intValue + i));
                    break;
                } else {
                    h.l("rxEventBus");
                    throw null;
                }
        }
    }
}
