/*
 * Runs one of seven deferred actions chosen by $r8$classId, using the two objects captured at
 * construction as its inputs. The actions are: updating positions on a PlayerFilterDialog, opening
 * a link on a team card, detaching a network callback, removing a constraint listener, dimming a
 * button, running a work-database operation for a UUID, or loading a playground. Each case casts
 * f$0 and f$1 to the types it expects and returns c5.m_2.a.
 */
package app.teams.listeners;

import android.net.ConnectivityManager;

import androidx.appcompat.widget.AppCompatButton;

import app.notifications.listeners.MultiActionCallback;
import app.teamlist.TeamPlayerAdapter;
import java.util.Map;
import java.util.UUID;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.teams.PlayerFilter;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;
import ru.pelrafen.ui.main.teams.TeamCardFragment;

public final class DeferredAction implements q5.a_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public DeferredAction(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                PlayerFilterDialog.updatePositions((PlayerFilterDialog) this.f$0, (PlayerFilter) this.f$1);
                return c5.m_2.a;
            case 1:
                TeamCardFragment teamCardFragment = (TeamCardFragment) this.f$0;
                String str = (String) this.f$1;
                Object obj = TeamCardFragment.resultEmojis;
                teamCardFragment.openLink(str, false);
                return c5.m_2.a;
            case 2:
                MultiActionCallback multiActionCallback = (MultiActionCallback) this.f$0;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.f$1;
                // Removal and the empty check share one monitor. The shared callback is
                // unregistered and the static fields reset only when the last entry leaves the
                // map; with two entries registered, the first action only removes its own entry.
                synchronized (Q0.k_2.b) {
                    Map callbacks = Q0.k_2.c;
                    callbacks.remove(multiActionCallback);
                    if (callbacks.isEmpty()) {
                        M0.w_2.e().a(Q0.r_2.a, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(Q0.k_2.a);
                        Q0.k_2.f = false;
                        Q0.k_2.d = null;
                        Q0.k_2.e = false;
                    }
                }
                return c5.m_2.a;
            case 3:
                R0.c_2 constraintHolder = (R0.c_2) this.f$0;
                R0.a_2 constraintListener = (R0.a_2) this.f$1;
                S0.f_2 constraintListenerRegistry = constraintHolder.a;
                constraintListenerRegistry.getClass();
                r5.h.f(constraintListener, "listener");
                synchronized (constraintListenerRegistry.c) {
                    // The && short-circuits, so d() runs only if this listener was present and its
                    // removal emptied the set; removing an unknown listener leaves the registry
                    // untouched.
                    if (constraintListenerRegistry.d.remove(constraintListener) && constraintListenerRegistry.d.isEmpty()) {
                        constraintListenerRegistry.d();
                    }
                }
                return c5.m_2.a;
            case 4:
                // Alpha is 0.4 while allTitlesFilled() is false and 1.0 once it is true.
                float alpha = !((TeamPlayerAdapter) this.f$1).allTitlesFilled() ? 0.4F : 1.0F;
                ((AppCompatButton) this.f$0).setAlpha(alpha);
                return c5.m_2.a;
            case 5:
                N0.w_2 workManagerImpl = (N0.w_2) this.f$0;
                r0.y_2 workDatabase = workManagerImpl.c;
                r5.h.e(workDatabase, "getWorkDatabase(...)");
                UUID uuid = (UUID) this.f$1;
                workDatabase.b();
                // The finally guarantees that l() follows b() even if V0.g.a throws. o() runs only
                // when that call returns normally, and any exception skips the N0.j_2.b call after
                // the block.
                try {
                    String uuid2 = uuid.toString();
                    r5.h.e(uuid2, "toString(...)");
                    V0.g.a(workManagerImpl, uuid2);
                    workDatabase.o();
                } finally {
                    workDatabase.l();
                }
                N0.j_2.b(workManagerImpl.b, workManagerImpl.c, workManagerImpl.e);
                return c5.m_2.a;
            default:
                PlaygroundsFragment playgroundsFragment = (PlaygroundsFragment) this.f$0;
                // The id is stored on the presenter before either load starts.
                playgroundsFragment.getPresenter().setPlaygroundId(((PlaygroundItemResponse) this.f$1).getPk());
                playgroundsFragment.getPresenter().loadPlayground();
                playgroundsFragment.getPresenter().loadPlaygroundReviews(false);
                return c5.m_2.a;
        }
    }
}
