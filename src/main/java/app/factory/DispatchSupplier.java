/*
 * Runs one of seventeen fixed actions against the target supplied at construction, chosen by kind.
 * The method a() casts target to the type its branch expects, then either returns a computed value
 * or performs a side effect and returns the shared value m_2.a. Kind 0 builds a database helper
 * from a DatabaseConfig, kind 3 checks a work continuation for cycles before processing it, and
 * several kinds trigger fragment reloads. Kind and target must agree, because a mismatched target
 * fails its cast with ClassCastException.
 */
package app.factory;

import N0.p_2;
import N0.w_2;

import V0.b_2;

import app.teams.listeners.TeamEventCallback;
import app.teams.listeners.TeamRequestsListener;

import app.factory.DatabaseConfig;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;

import c5.m_2;

import com.google.android.gms.internal.measurement.O1_2;
import com.yandex.runtime.image.ImageProvider;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

import app.reminders.GameReminders;
import app.search.MarkerUtils;
import app.ui.util.DimensionUtils;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.teams.PlayerFilter;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.TeamRequestsFragment;
import ru.pelrafen.ui.main.teams.TeamSearchFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;
import ru.pelrafen.ui.main.tournaments.TournamentFragment;
import ru.pelrafen.ui.main.tournaments.TournamentsFragment;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

public final class DispatchSupplier implements q5.a_2 {
    /**
     * Values 0 to 15 have their own branch, and every other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchSupplier(final int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        m_2 unit = m_2.a;
        Object target = this.target;
        switch (this.kind) {
        case 0:
            SQLiteOpenHelper helper;
            DatabaseConfig config = (DatabaseConfig) target;
            // The no-backup directory is used only when a name is present and noBackup is set. For
            // example, name "app.db" with noBackup true becomes an absolute path under
            // getNoBackupFilesDir(). A null name goes to the else branch unchanged, and
            // SQLiteOpenHelper treats it as an in-memory database.
            if (config.databaseName != null && config.noBackup) {
                Context context = config.context;
                r5.h.f(context, "context");
                File file = context.getNoBackupFilesDir();
                r5.h.e(file, "getNoBackupFilesDir(...)");
                String absolutePath = new File(file, config.databaseName).getAbsolutePath();
                helper = new DatabaseHelper(config.context, absolutePath, new a4.c_2(3), config.dialogBuilder, config.fallback);
            } else {
                helper = new DatabaseHelper(config.context, config.databaseName, new a4.c_2(3), config.dialogBuilder, config.fallback);
            }
            // This is set on the helper before it is returned, so it takes effect when the
            // database is first opened.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
            return helper;
        case 1:
            return Integer.valueOf(((EditProfileActivity) target).getPresenter().getAllSportTypes().size());
        case 2:
            MyFriendsFragment fragment = (MyFriendsFragment) target;
            fragment.reloadFriends();
            return unit;
        case 3:
            p_2 continuation = (p_2) target;
            continuation.getClass();

            boolean accept;
            String TAG = b_2.a_3;
            // Copies continuation.f into a new set and checks whether any of its ids appears in
            // the set from p_2.b0. A single match ends the scan and throws IllegalStateException.
            HashSet hashSet = new HashSet();
            hashSet.addAll(continuation.f);
            HashSet ids = p_2.b0(continuation);
            Iterator iterator = hashSet.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (ids.contains((String) iterator.next())) {
                        accept = true;
                        break;
                    }
                } else {
                    hashSet.removeAll(continuation.f);
                    accept = false;
                    break;
                }
            }

            if (accept) {
                String message = "WorkContinuation has cycles (" + continuation + ")";
                throw new IllegalStateException(message);
            } else {
                w_2 manager = continuation.b;
                WorkDatabase db = manager.c;
                M0.b_2 executor = manager.b;
                // db.l() sits in finally, so it runs even when V0.g.b or b_2.a throws. db.o() is
                // reached only after both succeed.
                db.b();
                boolean versionMismatch;
                try {
                    V0.g.b(db, executor, continuation);
                    versionMismatch = b_2.a(continuation);
                    db.o();
                }
                finally {
                    db.l();
                }
                // This call runs only after the finally block has completed, and only when b_2.a
                // returned true.
                if (versionMismatch) {
                    N0.j_2.b(executor, manager.c, manager.e);
                }
                return unit;
            }
        case 4:
            PlayerFilter filter = (PlayerFilter) target;
            // Drops empty-string entries from the filter's position collection.
            filter.getPosition().remove("");
            return unit;
        case 5:
            TeamEventEditFragment fragment1 = (TeamEventEditFragment) target;
            fragment1.loadPlaygroundRegisterData();
            return unit;
        case 6:
            TeamEventFragment fragment2 = (TeamEventFragment) target;
            // The reload is issued with refresh false and a trailing argument of 4, the same
            // values case 7 passes.
            boolean refresh = false;
            TeamsBaseFragment.loadWithDefaults(fragment2, fragment2.getApi().getTeamEvent(fragment2.requireArguments().getLong("event_id")), refresh, new TeamEventCallback(fragment2, 4), 4);
            return unit;
        case 7:
            TeamRequestsFragment fragment3 = (TeamRequestsFragment)target;
            TeamsBaseFragment.loadWithDefaults(fragment3, fragment3.getApi().getTeamRequests(50), false, new TeamRequestsListener(fragment3, 1), 4);
            return unit;
        case 8:
            TeamSearchFragment fragment4 = (TeamSearchFragment)target;
            fragment4.loading = false;
            return unit;
        case 9:
            TournamentFragment fragment5 = (TournamentFragment)target;
            fragment5.loadTournament(false);
            return unit;
        case 10:
            TournamentsFragment fragment6 = (TournamentsFragment)target;
            fragment6.loadTournaments();
            return unit;
        case 11:
            ((q5.a_2) target).a();
            return unit;
        case 12:
            return Integer.valueOf(((RegistrationInfoActivity) target).getPresenter().getAllSportTypes().size());
        case 13:
            MarkerUtils utils = (MarkerUtils) target;
            // Inflates the marker layout with no parent and renders it to a bitmap of 50 by 70 dp
            // for use as a map image.
            View view = LayoutInflater.from((FragmentActivity) utils.context).inflate(R.layout.marker_user, null, false);
            r5.h.c(view);
            return ImageProvider.fromBitmap(GameReminders.viewToBitmap(view, DimensionUtils.dpToPx(50), DimensionUtils.dpToPx(70)));
        case 14:
            ((ComponentActivity) target).reportFullyDrawn();
            // Unlike the other side-effect branches, this one returns null rather than the unit
            // value.
            return null;
        case 15:
            return ((Iterable) target).iterator();
        default:
            // ":memory:" is SQLite's name for an in-memory database.
            return ((O1_2) target).e(":memory:");
        }
    }
}
