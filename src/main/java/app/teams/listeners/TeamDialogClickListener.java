/*
 * Shared dialog button handler whose mode decides how the host and the three generic slots are
 * cast and used. Mode 0 checks a shirt number typed into an EditText and passes it to a callback.
 * Mode 1 reads two score fields and sends the event score. Any other mode sends an ask-to-play
 * request for a slot from the registration activity and hands its result to the activity. Callers
 * must pass objects of the types the chosen mode casts to, or a ClassCastException follows.
 */
package app.teams.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;

import com.bumptech.glide.e_2;

import java.util.List;
import java.util.Objects;

import app.mvp.glue.ChangeListenerFactory;
import app.ui.registration.RegistrationErrorConsumer;
import kotlin.jvm.functions.Function1;
import lambdas.SubscriptionConsumer;
import schedulers.SchedulersProvider;
import operators.SubscribeOnSource;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import observable.core.LocationSingle;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Scheduler;
import schedulers.AppSchedulers;
import kotlin.text.StringsKt;

import ru.pelrafen.data.model.remote.resposne.Schedule;
import ru.pelrafen.data.model.remote.resposne.SlotTeam;
import ru.pelrafen.data.model.remote.resposne.SlotTeamEvent;
import ru.pelrafen.data.model.remote.teams.TeamEventInviteRequest;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamEventScoreRequest;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it, so an EditText or
     * the registration activity can be passed.
     */
    public final KeyEvent.Callback host;

    public final Object first;

    public final Object second;

    public final Object third;

    public TeamDialogClickListener(KeyEvent.Callback host, Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                Object defaultFlag = TeamCardFragment.resultEmojis;
                EditText input = (EditText) host;
                TeamCardFragment fragment = (TeamCardFragment) first;
                List usedNumbers = (List) second;
                Function1 onPicked = (Function1) third;
                // Blank or non-numeric text gives null. Null skips both checks below and reaches
                // the callback as null.
                final Integer number = StringsKt.toIntOrNull(input.getText().toString());

                if (number != null) {
                    // For example, 0 or 100 fail here and show the range message, while 1 and 99
                    // pass.
                    IntProgression range = new IntRange(1, 99);
                    if (1 > number || number > range.getLast()) {
                        e_2.W(fragment, "Номер — число от 1 до 99");
                        return;
                    }
                }

                // With used numbers [7, 10], entering 7 shows the already-taken message and the
                // callback is not called.
                if (number != null && usedNumbers.contains(number)) {
                    e_2.W(fragment, "Номер " + number + " в этой команде уже занят");
                    return;
                }

                onPicked.invoke(number);

                return;
            }

            case 1: {
                EditText myScoreInput = (EditText) host;
                EditText opponentScoreInput = (EditText) first;
                TeamEventFragment fragment = (TeamEventFragment) second;
                TeamEventResponse event = (TeamEventResponse) third;

                // Both scores must parse: a blank or non-numeric value in either field shows the
                // prompt and sends nothing.
                final Integer myScore = StringsKt.toIntOrNull(myScoreInput.getText().toString());
                final Integer opponentScore = StringsKt.toIntOrNull(opponentScoreInput.getText().toString());

                if (myScore == null || opponentScore == null) {
                    e_2.W(fragment, "Введите счёт обеих команд");
                } else {
                    TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().setTeamEventScore(event.getPk(),
                                    new TeamEventScoreRequest(myScore, opponentScore)),
                            false, new ChangeListenerFactory(9), 6);
                }

                return;
            }
            default:
                int defaultIndex = RegistrationOnGameActivity.DEFAULT_INDEX;
                RegistrationOnGameActivity activity = (RegistrationOnGameActivity) host;
                SlotTeamEvent slot = (SlotTeamEvent) first;
                SlotTeam team = (SlotTeam) second;
                Schedule schedule = (Schedule) third;
                // Progress is shown before the request starts, and nothing in this method hides it
                // again.
                activity.showProgress(true);

                BasePresenter presenter = activity.getPresenter();
                AppService appService = activity.appService;

                if (appService != null) {
                    LocationSingle<SlotTeamEvent> request = appService.askToPlay(
                            slot.getPk(),
                            new TeamEventInviteRequest(team.getPk())
                    );
                    // The work is subscribed on AppSchedulers.background and observed on
                    // SchedulersProvider.mainThread(). requireNonNull stops here if the background
                    // scheduler is unset.
                    Scheduler scheduler = AppSchedulers.background;
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // Success goes to SubscriptionConsumer mode 9 with the activity, schedule and
                    // team, and failures go to RegistrationErrorConsumer mode 1. The subscription
                    // is handed to the presenter.
                    presenter.addSubscription(new SubscribeOnSource(request, scheduler, 1)
                            .observeOn(SchedulersProvider.mainThread()).subscribe(
                            new SubscriptionConsumer(activity, schedule, team, 9),
                            new RegistrationErrorConsumer(activity, 1)
                    ));
                } else {
                    // If appService is unset, this throws after showProgress(true) has already
                    // run.
                    Intrinsics.throwUninitializedPropertyAccessException("appService");
                    throw null;
                }
        }
    }
}
