/*
 * Runs one of three result or tap handlers chosen by `kind`, each using the untyped `target`,
 * `payload` and `flag` values as that kind expects. Kind 0 switches the user's team in a game and
 * refreshes the details screen. Kind 1 finishes saving a team event and decides which screens to
 * open next. Any other kind applies one page of team-search results, but only if it still matches
 * the current query.
 */
package app.mygames.listeners;

import app.teamlist.TeamEventDispatcher;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mvp.glue.ChangeListenerFactory;

import app.views.FragmentNavigator;
import app.views.FormBinding;

import crash.CrashContext;

import adapters.MyGamesListAdapter;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamListResponse;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.main.coaches.CoachesFragment;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.TeamSearchFragment;

public final class TeamActionCallback implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final boolean flag;

    /**
     * Always builds a kind-1 instance, with the event being edited as `payload`; null means the
     * form had no existing event.
     */
    public TeamActionCallback(TeamEventEditFragment fragment, boolean z, TeamEventResponse eventResponse) {
        kind = 1;
        target = fragment;
        flag = z;
        payload = eventResponse;
    }

    /**
     * `target` and `payload` must match what `kind` casts them to: an activity and a game for kind
     * 0, or a search fragment and a query string for the default case.
     */
    public TeamActionCallback(int i, Object target, Object payload, boolean z) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = 8;
        Unit unit = Unit.INSTANCE;
        boolean z = flag;
        Object obj = payload;
        Object obj2 = target;
        // Used as the team number in kind 0 and as a show/hide flag in the search case.
        int i2 = 1;
        switch (kind) {
            case 0:
                AppCompatTextView it = (AppCompatTextView) p0;
                int i3 = MyGameDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                MyGameDetailsActivity myGameDetailsActivity = (MyGameDetailsActivity) obj2;
                AppService appService = myGameDetailsActivity.appService;
                if (appService != null) {
                    MyGamesResponse myGamesResponse = (MyGamesResponse) obj;
                    Long id = myGamesResponse.getId();
                    // `flag` true requests team 1 and false requests team 2.
                    if (!z) {
                        i2 = 2;
                    }
                    // The request body is a one-entry map under key "team", and the updated game
                    // goes to `MyGameDetailsCallback` kind 0 to redraw the screen.
                    myGameDetailsActivity.launch(appService.switchGameTeam(id, MapsKt.mapOf(new Pair("team", Integer.valueOf(i2)))), new MyGameDetailsCallback(myGameDetailsActivity, 0));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appService");
                throw null;
            case 1:
                TeamEventResponse it2 = (TeamEventResponse) p0;
                Intrinsics.checkNotNullParameter(it2, "saved");
                // Posted for every saved event, before any navigation happens.
                TeamEventDispatcher.postDefaultEvent();
                List<TeamEventResponse.SkippedWeek> seriesSkipped = it2.getSeriesSkipped();
                TeamEventEditFragment teamEventEditFragment = (TeamEventEditFragment) obj2;
                if (seriesSkipped != null) {
                    // An empty list is set to null here so that no toast appears when no weeks
                    // were skipped.
                    if (((Collection) seriesSkipped).isEmpty()) {
                        seriesSkipped = null;
                    }
                    if (seriesSkipped != null) {
                        // A limit of -1 joins every skipped week separated by "; ", so the "..."
                        // marker is never added.
                        String o0 = CollectionsKt.joinToString((Iterable) seriesSkipped, "; ", "", "", -1, "...", (Function1) new ChangeListenerFactory(i));
                        Toast.makeText(teamEventEditFragment.requireContext().getApplicationContext(), "Пропущены недели: " + o0, 1).show();
                    }
                }
                FragmentNavigator activityComponent = teamEventEditFragment.getActivityComponent();
                if (activityComponent != null) {
                    // The back stack is cleared first, so any screens opened below sit on an empty
                    // stack.
                    activityComponent.popAll();
                }
                // When `flag` is set, the saved event opens in opponent-search mode, reusing this
                // fragment's own `sport_type` argument.
                if (z && activityComponent != null) {
                    long pk = it2.getPk();
                    long j = teamEventEditFragment.requireArguments().getLong("sport_type");
                    TeamEventFragment teamEventFragment = new TeamEventFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("event_id", pk);
                    bundle.putLong("sport_type", j);
                    bundle.putBoolean("find_opponent", true);
                    teamEventFragment.setArguments(bundle);
                    activityComponent.open(teamEventFragment);
                }
                // Only when no existing event was passed in; a checked box then also opens the
                // coaches screen. If `flag` is also set, both screens open, with the event screen
                // first.
                if (((TeamEventResponse) obj) == null) {
                    FormBinding binding = teamEventEditFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((AppCompatCheckBox) binding.rightButton).isChecked() && activityComponent != null) {
                        long pk2 = it2.getPk();
                        CoachesFragment coachesFragment = new CoachesFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("event_id", pk2);
                        coachesFragment.setArguments(bundle2);
                        activityComponent.open(coachesFragment);
                    }
                }
                return unit;
            default:
                TeamListResponse it3 = (TeamListResponse) p0;
                Intrinsics.checkNotNullParameter(it3, "list");
                TeamSearchFragment teamSearchFragment = (TeamSearchFragment) obj2;
                // Cleared before the staleness check, so even a discarded response ends the
                // loading state.
                teamSearchFragment.loading = false;
                // `payload` is the query this page was requested for; if the user has typed
                // something else since, the results are dropped.
                if (((String) obj).equals(teamSearchFragment.getQuery())) {
                    if (((String) obj).length() > 0) {
                        CrashContext binding2 = teamSearchFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) binding2.historyContainer).setVisibility(8);
                    }
                    MyGamesListAdapter myGamesListAdapter = teamSearchFragment.adapter;
                    // `flag` true replaces the list (a first page) and false appends to it.
                    if (z) {
                        myGamesListAdapter.setItems(it3.getResults());
                    } else {
                        myGamesListAdapter.addAll((Collection) it3.getResults());
                    }
                    // A null `next` link means there are no further pages; `page` advances only
                    // for responses that are applied.
                    teamSearchFragment.hasResults = it3.getNext() != null;
                    teamSearchFragment.page++;
                    CrashContext binding3 = teamSearchFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // `i2` stays 1 only when the adapter is empty and the query is non-empty. For
                    // example, query "ab" with 0 items shows the empty text (0 = VISIBLE), while
                    // an empty query always hides it (8 = GONE).
                    if (myGamesListAdapter.getItemCount() != 0 || ((String) obj).length() <= 0) {
                        i2 = 0;
                    }
                    ((AppCompatTextView) binding3.emptyText).setVisibility(i2 != 0 ? 0 : 8);
                }
                return unit;
        }
    }
}
