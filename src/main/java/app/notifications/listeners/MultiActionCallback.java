/*
 * Implements one-argument callbacks for many unrelated screens and data steps. The kind fixed at
 * construction picks the branch, and invoke casts target and argument to the types that branch
 * expects before using the incoming value. Branches cover notification dismissal, sport-type and
 * sport picking, ad and team results, tournament and city lists, a registration date dialog, and
 * several database-connection steps, including two workspec updates. A kind paired with targets of
 * the wrong type fails with a ClassCastException when invoked. Kind 4 chains to kind 5 by building
 * a new instance; kind 13 returns a row value and every other branch returns Unit.INSTANCE.
 */
package app.notifications.listeners;

import M0.F_2;

import S4.o;

import U0.n_2;
import U0.v_2;

import W5.B_2;

import Y5.t_2;
import Y5.u_2;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.MultiTypeAdapter;
import app.teams.listeners.SelectionClickListener;
import app.datepicker.DateSelectionDialog;
import dialogs.DialogHost;
import app.views.FragmentNavigator;
import app.teamlist.AddSportDialogHelper;
import app.teamlist.TeamEventDispatcher;
import app.ui.registration.RegistrationActions;

import d5.k_2;
import d5.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.PlaygroundRegisterDataResponse;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.model.remote.resposne.SignupData;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.teams.AdResponse;
import ru.pelrafen.data.model.remote.teams.TeamRequestResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;
import ru.pelrafen.ui.main.profile.notifications.NotificationsFragment;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.TeamEditFragment;
import ru.pelrafen.ui.main.teams.TeamRequestsFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;
import ru.pelrafen.ui.main.tournaments.TournamentsFragment;

// Shared callback holder: `kind` selects which callback body runs.
public final class MultiActionCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 20 have their own branches, and every other value runs
     * the registration date branch.
     */
    public final int kind;
    /**
     * Object the branch acts on, such as a fragment, dialog, adapter or list; its runtime type
     * must match what the chosen kind casts it to.
     */
    public final Object target;
    /**
     * Extra value captured with the callback, such as a notice string, a filter map, a team or a
     * work spec id; kind 3 is the one branch that checks it for null.
     */
    public final Object argument;

    public MultiActionCallback(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                View view = (View) value;
                // Invoking with null throws here; the other branches that call
                // checkNotNullParameter behave the same way.
                Intrinsics.checkNotNullParameter(view, "wrapper");
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                // The wrapper is removed before the dismiss request is sent, so it disappears
                // whatever the request's outcome. Both results of the request go to
                // NotificationsConsumer, with kinds 0 and 1.
                com.bumptech.glide.f_2.w(notificationsFragment).removeView(view);
                notificationsFragment.updateEmptyState();
                BasePresenter presenter = notificationsFragment.getPresenter();
                AppService appService = notificationsFragment.appService;
                // Reading appService before it is set throws UninitializedPropertyAccessException,
                // so no request is built. The view has already been removed by then.
                if (appService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appService");
                    throw null;
                }
                // The request is built from one Pair whose key is notice and whose value is the
                // argument string.
                J4.d_2<Object> dismissRequest = appService.dismissNotice(y_2.h0(new Pair("notice", (String) argument)));
                io.reactivex.rxjava3.core.Scheduler scheduler = Z4.e_2.b;
                Objects.requireNonNull(scheduler, "scheduler is null");
                presenter.addSubscription(new o(dismissRequest, scheduler, 1).f(I4.b_2.a())
                        .g(new NotificationsConsumer(notificationsFragment, 0), new NotificationsConsumer(notificationsFragment, 1)));
                return Unit.INSTANCE;
            case 1:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "list");
                ArrayList sportTypes = new ArrayList<>();
                // Only entries with a non-null id are offered. For example, three types where one
                // lacks an id give two titles, joined with the fixed entry into items.
                for (Object item : (Iterable) list) {
                    if (((SportTypeResponse) item).getId() != null) {
                        sportTypes.add(item);
                    }
                }
                Collection anySport = (Collection) android.support.v4.media.session.a_2.C("\u041b\u044e\u0431\u043e\u0439 \u0432\u0438\u0434 \u0441\u043f\u043e\u0440\u0442\u0430");
                // Titles come from the filtered list in the same order, so title i belongs to
                // element i of sportTypes. SelectionClickListener receives that filtered list
                // together with the fragment and the argument string.
                ArrayList titles = new ArrayList<>(d5.m_2.Z(sportTypes));
                for (SportTypeResponse sportType : (ArrayList<SportTypeResponse>) sportTypes) {
                    String title = sportType.getTitle();
                    // A null title becomes an empty label, so the String array handed to the
                    // builder holds no null entries.
                    if (title == null) {
                        title = "";
                    }
                    titles.add(title);
                }
                ArrayList items = k_2.p0(anySport, titles);
                BoardFragment boardFragment = (BoardFragment) target;
                C3.a_2 builder = new C3.a_2(boardFragment.requireContext());
                ((f.f_2) builder.p).d = "\u0412\u0438\u0434 \u0441\u043f\u043e\u0440\u0442\u0430";
                builder.f((CharSequence[]) items.toArray(new String[0]), new SelectionClickListener(sportTypes, boardFragment, (String) argument));
                builder.g("\u041e\u0442\u043c\u0435\u043d\u0430", null);
                builder.j();
                return Unit.INSTANCE;
            case 2:
                AdResponse adResponse = (AdResponse) value;
                Intrinsics.checkNotNullParameter(adResponse, "it");
                ((androidx.appcompat.app.AlertDialog) target).dismiss();
                // Runs after an ad is returned. The dialog in target is dismissed first; then the
                // fragment shows a toast, drops pendingAd and calls loadAds(false).
                BoardFragment boardFragment2 = (BoardFragment) argument;
                boardFragment2.showToast("\u041e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0435 \u043e\u043f\u0443\u0431\u043b\u0438\u043a\u043e\u0432\u0430\u043d\u043e");
                boardFragment2.pendingAd = null;
                boardFragment2.loadAds(false);
                return Unit.INSTANCE;
            case 3:
                TeamResponse teamResponse = (TeamResponse) value;
                Intrinsics.checkNotNullParameter(teamResponse, "t");
                // The default team event is posted before any navigation, whatever the argument.
                TeamEventDispatcher.postDefaultEvent();
                BaseFragment teamEditFragment = (TeamEditFragment) target;
                FragmentNavigator navigator = teamEditFragment.getActivityComponent();
                if (navigator != null) {
                    navigator.goBack();
                }
                // The returned team's card is opened by its pk only when argument is null, and
                // only after goBack. With a non-null argument, the branch ends after going back.
                // Nothing opens if the navigator is null.
                if ((TeamResponse) argument == null) {
                    FragmentNavigator navigator2 = navigator;
                    if (navigator2 != null) {
                        Object companion = TeamCardFragment.Companion;
                        navigator2.open(cards.TeamCardFactory.create(teamResponse.getPk()));
                    }
                }
                return Unit.INSTANCE;
            case 4:
                TeamResponse teamResponse2 = (TeamResponse) value;
                Intrinsics.checkNotNullParameter(teamResponse2, "team");
                TeamsBaseFragment teamRequestsFragment = (TeamRequestsFragment) target;
                TeamEventDispatcher.postDefaultEvent();
                // Only requests whose kind equals invite load the profile; other kinds stop after
                // the event is posted. The profile result goes to a new kind-5 callback carrying
                // the accepted team.
                if (Intrinsics.areEqual(((TeamRequestResponse) argument).getKind(), "invite")) {
                    // the last argument is the default-argument mask
                    TeamsBaseFragment.loadWithDefaults(teamRequestsFragment, teamRequestsFragment.getApi().getProfile(), false,
                            new MultiActionCallback(teamRequestsFragment, 5, teamResponse2), 4);
                }
                return Unit.INSTANCE;
            case 5:
                ProfileResponse profileResponse = (ProfileResponse) value;
                Intrinsics.checkNotNullParameter(profileResponse, "profile");
                // Reached through kind 4: target is the TeamRequestsFragment and argument is the
                // team passed along from that request.
                AddSportDialogHelper.showAddSportDialog((TeamRequestsFragment) target, (TeamResponse) argument, profileResponse);
                return Unit.INSTANCE;
            case 6:
                List list2 = (List) value;
                Intrinsics.checkNotNullParameter(list2, "it");
                TournamentsFragment tournamentsFragment = (TournamentsFragment) target;
                tournamentsFragment.adapter.w(list2);
                // The empty message depends on the argument map: an empty map picks the first
                // fixed text and a non-empty map the second. Both binding reads below throw if
                // binding was never set.
                String text = ((HashMap) argument).isEmpty() ? "\u0422\u0443\u0440\u043d\u0438\u0440\u043e\u0432 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442" : "\u041f\u043e \u0437\u0430\u043f\u0440\u043e\u0441\u0443 \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e";
                FragmentNavigator fragmentNavigator = tournamentsFragment.binding;
                if (fragmentNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) fragmentNavigator.emptyText).setText(text);
                FragmentNavigator fragmentNavigator2 = tournamentsFragment.binding;
                if (fragmentNavigator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) fragmentNavigator2.emptyText).setVisibility(list2.isEmpty() ? 0 : 8);
                return Unit.INSTANCE;
            case 7:
                Q0.c_2 changeEvent = (Q0.c_2) value;
                ((B_2) target).e(null);
                ((t_2) ((u_2) argument)).k(changeEvent);
                return Unit.INSTANCE;
            // Kinds 8 to 12, 15 and 16 share one shape: the connection must be non-null, and it is
            // forwarded together with the argument to c on field b of the target.
            case 8:
                z0.a_2 sQLiteConnection = (z0.a_2) value;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                ((U0.c_2) target).b.c(sQLiteConnection, (U0.a_2) argument);
                return Unit.INSTANCE;
            case 9:
                z0.a_2 sQLiteConnection2 = (z0.a_2) value;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                ((U0.e_2) target).b.c(sQLiteConnection2, (U0.d_2) argument);
                return Unit.INSTANCE;
            case 10:
                z0.a_2 sQLiteConnection3 = (z0.a_2) value;
                Intrinsics.checkNotNullParameter(sQLiteConnection3, "_connection");
                ((U0.i_2) target).b.c(sQLiteConnection3, (U0.g) argument);
                return Unit.INSTANCE;
            case 11:
                z0.a_2 sQLiteConnection4 = (z0.a_2) value;
                Intrinsics.checkNotNullParameter(sQLiteConnection4, "_connection");
                ((U0.l_2) target).b.c(sQLiteConnection4, (U0.k_2) argument);
                return Unit.INSTANCE;
            case 12:
                z0.a_2 sQLiteConnection5 = (z0.a_2) value;
                Intrinsics.checkNotNullParameter(sQLiteConnection5, "_connection");
                ((n_2) target).b.c(sQLiteConnection5, (U0.m_2) argument);
                return Unit.INSTANCE;
            case 13:
                F_2 workState = (F_2) target;
                String workSpecId = (String) argument;
                z0.a_2 sQLiteConnection8 = (z0.a_2) value;
                Intrinsics.checkNotNullParameter(sQLiteConnection8, "_connection");
                // The statement is closed in finally, so a failed bind or execute still releases
                // it.
                z0.c_2 statement = sQLiteConnection8.W("UPDATE workspec SET state=? WHERE id=?");
                int updatedRows;
                try {
                    // Parameters are 1-based: index 1 binds the state converted by m2.e_2.J, and
                    // index 2 binds the work spec id.
                    statement.d(1, m2.e_2.J(workState));
                    statement.G(2, workSpecId);
                    statement.R();
                    // This value is read from the connection after executing and before the
                    // statement closes. It is returned as the result of invoke, boxed to Integer.
                    updatedRows = com.bumptech.glide.e_2.C(sQLiteConnection8);
                } finally {
                    statement.close();
                }
                return updatedRows;
            case 14:
                M0.g output = (M0.g) target;
                String workSpecId2 = (String) argument;
                z0.a_2 sQLiteConnection9 = (z0.a_2) value;
                Intrinsics.checkNotNullParameter(sQLiteConnection9, "_connection");
                // Follows the same pattern as kind 13 for the output column: index 1 binds the
                // value derived from target, index 2 binds the id, and the statement closes in
                // finally. Unlike kind 13, this branch returns Unit.
                z0.c_2 statement2 = sQLiteConnection9.W("UPDATE workspec SET output=? WHERE id=?");
                try {
                    M0.g empty = M0.g.b;
                    statement2.f(1, com.bumptech.glide.e_2.X(output));
                    statement2.G(2, workSpecId2);
                    statement2.R();
                } finally {
                    statement2.close();
                }
                return Unit.INSTANCE;
            case 15:
                z0.a_2 sQLiteConnection6 = (z0.a_2) value;
                Intrinsics.checkNotNullParameter(sQLiteConnection6, "_connection");
                ((U0.t_2) target).b.c(sQLiteConnection6, (U0.p_2) argument);
                return Unit.INSTANCE;
            case 16:
                z0.a_2 sQLiteConnection7 = (z0.a_2) value;
                Intrinsics.checkNotNullParameter(sQLiteConnection7, "_connection");
                ((v_2) target).b.c(sQLiteConnection7, (U0.u_2) argument);
                return Unit.INSTANCE;
            case 17:
                // The throwable is not inspected; for any error, the runnable in argument is
                // removed from target.q.
                Throwable th = (Throwable) value;
                ((X5.d_2) target).q.removeCallbacks((l3.a_2) argument);
                return Unit.INSTANCE;
            case 18:
                // The throwable is not inspected; target.g(null) runs for any error.
                Throwable th2 = (Throwable) value;
                ((e6.c_2) target).g(null);
                return Unit.INSTANCE;
            case 19:
                AppCompatTextView appCompatTextView = (AppCompatTextView) value;
                Intrinsics.checkNotNullParameter(appCompatTextView, "it");
                // first selected sport type, or null when none is selected
                Object selected = null;
                // Scans the adapter's d list in order and stops at the first selected item. With
                // none selected, onSelected receives null.
                for (Object item : ((MultiTypeAdapter) target).d) {
                    if (((SportTypeResponse) item).isSelected()) {
                        selected = item;
                        break;
                    }
                }
                SportTypeResponse sportTypeResponse = (SportTypeResponse) selected;
                DialogHost dialogHost = (DialogHost) argument;
                // dismiss is called before onSelected is invoked with the chosen sport type.
                dialogHost.dismiss();
                dialogHost.onSelected.invoke(sportTypeResponse);
                return Unit.INSTANCE;
            case 20:
                List list3 = (List) value;
                Intrinsics.checkNotNullParameter(list3, "cities");
                // The target list and the adapter receive the same cities in the same order, so an
                // adapter position indexes the target list too.
                ArrayList arrayList = (ArrayList) target;
                arrayList.clear();
                arrayList.addAll(list3);
                ArrayAdapter arrayAdapter = (ArrayAdapter) argument;
                arrayAdapter.clear();
                arrayAdapter.addAll(list3);
                arrayAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                RelativeLayout relativeLayout = (RelativeLayout) value;
                int i = RegistrationOnGameActivity.classInit;
                Intrinsics.checkNotNullParameter(relativeLayout, "it");
                // checkNotNull throws when signupData or its available dates are null, so the
                // dialog is never shown without a date list.
                SignupData signupData = ((PlaygroundRegisterDataResponse) argument).getSignupData();
                List<String> availableDates = signupData != null ? signupData.getAvailableDates() : null;
                Intrinsics.checkNotNull(availableDates);
                RegistrationOnGameActivity registrationOnGameActivity = (RegistrationOnGameActivity) target;
                DateSelectionDialog dateSelectionDialog = new DateSelectionDialog();
                dateSelectionDialog.availableDates = availableDates;
                // onDateSelected is a RegistrationActions of kind 3 bound to the activity, and the
                // dialog is shown with a null tag.
                dateSelectionDialog.onDateSelected = new RegistrationActions(registrationOnGameActivity, 3);
                dateSelectionDialog.show(registrationOnGameActivity.getSupportFragmentManager(), null);
                return Unit.INSTANCE;
        }
    }
}
