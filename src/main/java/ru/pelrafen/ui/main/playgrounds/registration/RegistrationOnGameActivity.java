/*
 * Screen for signing up to a game at one playground. It starts by passing the playground id from
 * the intent to the presenter and asking for the playground details. The answers then arrive in
 * order: showPlaygroundData picks a sport type and requests the signup data, and
 * showPlaygroundRegisterData picks the first time slot. That slot goes to updateTeamView, which
 * rebuilds the white and black team tabs and then calls updateEventView to show any team event and
 * its request buttons. The shared hourPrice field switches the screen into a paid-request mode.
 * afterSuccessRegistrationOnGame refreshes the user's games, sets an OK result and shows a
 * confirmation dialog.
 */
package ru.pelrafen.ui.main.playgrounds.registration;

import ru.pelrafen.R;
import utils.ExceptionLogger;

import app.factory.SwitchSupplier;

import actions.ContextAction;

import J4.d_2;

import S4.o;

import Z4.e_2;

import app.network.ApiError;

import adapters.MyGamesListAdapter;

import app.notifications.listeners.MultiActionCallback;

import pager.PageChangeListenerAdapter;

import app.reminders.GameReminders;

import app.reminders.RxCallbacks;

import app.ui.registration.ItemSelectListener;

import app.ui.registration.RegistrationActions;

import app.ui.registration.RegistrationErrorConsumer;

import app.ui.registration.RegistrationView;

import app.ui.registration.RegistrationDialog;

import app.ui.registration.TeamRequestClickListener;

import app.ui.registration.TeamSection;

import app.adapter.MultiItemAdapter;

import d5.i_2;

import d5.k_2;

import d5.l_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.h;

import sporttypes.ScrollingPagerState;

import app.navigation.Destinations;

import app.util.ToastHelper;

import moxy.presenter.InjectPresenter;

import consumers.SliderHost;

import adapters.TeamsAdapter;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundRegisterDataResponse;
import ru.pelrafen.data.model.remote.resposne.Schedule;
import ru.pelrafen.data.model.remote.resposne.SignupData;
import ru.pelrafen.data.model.remote.resposne.SlotRequest;
import ru.pelrafen.data.model.remote.resposne.SlotTeam;
import ru.pelrafen.data.model.remote.resposne.SlotTeamEvent;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.resposne.Team;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.view.BaseActivity;

public final class RegistrationOnGameActivity extends BaseActivity implements RegistrationView {

    /**
     * Read only by afterSuccessRegistrationOnGame. It is not assigned here, so it must be set
     * before a registration succeeds.
     */
    public AppService appService;

    public static final int DEFAULT_INDEX = 0;
    /** The same value under the names its listeners read. */
    public static final int Companion = DEFAULT_INDEX, classInit = DEFAULT_INDEX;

    @InjectPresenter
    public RegistrationOnGamePresenter presenter;

    public ScrollingPagerState adapter;
    public MultiItemAdapter adapterTime;
    /**
     * Stays null unless showPlaygroundData sees an owner with a positive hour price. Once set, it
     * hides the team event block and the teams block, and it skips marking foreign sport types. It
     * must therefore be set before those steps run.
     */
    public Integer hourPrice;
    public TeamsAdapter teamsAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_registration_on_game;
    }


    @Override
    public final void initViews(Bundle savedInstanceState) {
        // A missing extra arrives at the presenter as -1.
        getPresenter().setPlaygroundId(getIntent().getIntExtra("bundle_playground_id", -1));
        ((RecyclerView) findViewById(R.id.rvSports)).setAdapter(getAdapter());
        ((RecyclerView) findViewById(R.id.rvSports)).setItemAnimator(null);
        // The second argument tells the shared listener class which list it serves: 0 for sports
        // here, 1 for time slots below.
        getAdapter().itemClickListener = new ItemSelectListener(this, 0);

        ((RecyclerView) findViewById(R.id.rvTime)).setAdapter(getAdapterTime());
        ((RecyclerView) findViewById(R.id.rvTime)).setItemAnimator(null);
        getAdapterTime().itemClickListener = new ItemSelectListener(this, 1);
        // Starts the load chain. showPlaygroundData receives the details and itself requests the
        // signup data, so later steps depend on this call.
        getPresenter().getPlaygroundDetails();

        Typeface.createFromAsset(getAssets(), "fonts/SFProDisplay-Semibold.ttf");
        ExceptionLogger.setOnClick((AppCompatImageView) findViewById(R.id.backButton), new RegistrationActions(this, 0));
        ExceptionLogger.setOnClick((RelativeLayout) findViewById(R.id.inviteFriendsBlock), new RegistrationActions(this, 1));
        ExceptionLogger.setOnClick((AppCompatButton) findViewById(R.id.registerButton), new RegistrationActions(this, 2));

        // If no time is selected yet, both team sections start with null player lists.
        // updateTeamView replaces them once a slot is chosen.
        Schedule selectedTime = getPresenter().getSelectedTime();
        Team teams = selectedTime != null ? selectedTime.getTeams() : null;
        teamsAdapter = new TeamsAdapter(this);
        // These titles are built without the player count argument. updateTeamView later passes
        // the count.
        getTeamsAdapter().sections = l_2.T(new TeamSection[]{
                new TeamSection(getString(R.string.team_white),
                        teams != null && teams.getWhite() != null ? teams.getWhite().getPlayers() : null),
                new TeamSection(getString(R.string.team_black),
                        teams != null ? teams.getBlack() != null ? teams.getBlack().getPlayers() : null : null)
        });
        Destinations.pager(this).setAdapter(getTeamsAdapter());
        ViewPager pager = Destinations.pager(this);
        SliderHost sliderHost = new SliderHost(8);
        // Each page selection is reported back to this activity through the action with index 4.
        sliderHost.onPageSelected = new RegistrationActions(this, 4);
        pager.addOnPageChangeListener(new PageChangeListenerAdapter(sliderHost));

        getTeamsAdapter().notifyDataSetChanged();
        Destinations.tabs(this).setViewPager(Destinations.pager(this));
        GameReminders.bindTabsToPager(
                Destinations.tabs(this), Destinations.pager(this)
        );
    }


    /**
     * Hides the button when there is no team. Otherwise it labels the button with the team name
     * and attaches a request listener that carries the team, the event and the slot. The final 1
     * here, compared with 0 on the withdraw button in updateEventView, selects which action the
     * listener takes.
     */
    public final void bindTeamButton(
            AppCompatButton button,
            SlotTeam team,
            Schedule schedule,
            SlotTeamEvent teamEvent
    ) {
        button.setVisibility(team == null ? View.GONE : View.VISIBLE);
        if (team == null) return;

        button.setText("Сыграть за «" + team.getName() + "»");
        button.setOnClickListener(new TeamRequestClickListener(this, team, teamEvent, schedule, 1));
    }

    /**
     * Fills the team event block for one time slot. It shows the title, the line of who is going,
     * the user's status and the join or withdraw buttons.
     */
    public final void updateEventView(Schedule item) {
        SlotTeamEvent slotTeamEvent = item.getTeamEvent();
        // In paid mode (hourPrice set) the block stays hidden even when the slot has a team event.
        boolean isSlotTeamEvent = slotTeamEvent != null && hourPrice == null;
        ((LinearLayout) findViewById(R.id.teamEventBlock)).setVisibility(isSlotTeamEvent ? View.VISIBLE : View.GONE);
        ((AppCompatTextView) findViewById(R.id.tvChooseTeam))
                .setText(isSlotTeamEvent ? "Или сами — за белых или чёрных" : "Выберите команду");
        if (!isSlotTeamEvent || slotTeamEvent == null) return;

        SlotTeam home = slotTeamEvent.getHome();
        SlotTeam away = slotTeamEvent.getAway();
        ((AppCompatTextView) findViewById(R.id.tvTeamEventTitle)).setText(away != null
                ? "Матч: «" + (home != null ? home.getName() : null) + "» — «" + away.getName() + "»"
                : "Тренировка команды «" + (home != null ? home.getName() : null) + "»");
        // A missing going count prints as 0. Example: home "Lions" with 5 going and away "Tigers"
        // with null gives "Идут: «Lions» — 5, «Tigers» — 0".
        String goingLine = away != null
                ? "Идут: «" + (home != null ? home.getName() : null) + "» — " + (home != null && home.getGoing() != null ? home.getGoing() : 0)
                + ", «" + away.getName() + "» — " + (away.getGoing() != null ? away.getGoing() : 0)
                : "Идут: " + (home != null && home.getGoing() != null ? home.getGoing() : 0);
        SlotTeam[] slotTeams = new SlotTeam[]{home, away};
        Iterator iterator1 = i_2.e0(slotTeams).iterator();

        // The team (home or away) that took the user in as a guest
        SlotTeam slotTeam;
        Long guestTeam;
        // Walks the home and away teams until one has a pk equal to the event's guest team id.
        // With no guest team id the loop runs out of candidates and slotTeam ends null.
        do {
            if (!iterator1.hasNext()) {
                slotTeam = null;
                break;
            }

            slotTeam = (SlotTeam) iterator1.next();
            guestTeam = slotTeamEvent.getGuestTeam();
        }
        while (guestTeam == null || slotTeam.getPk() != guestTeam.longValue());

        SlotTeam myTeamTeam = slotTeam;
        String teamName = myTeamTeam != null ? myTeamTeam.getName() : null;
        String status;
        // Status priority: the user's own team first, then the team that took them as a guest,
        // then a pending request, and finally an invitation to ask. For a past event the last case
        // gives no status.
        if (slotTeamEvent.getMyTeam() != null) {
            status = "Это ваша команда — отметьтесь «буду» в её календаре";
        } else if (teamName != null) {
            status = "Капитан взял вас: вы играете за «" + teamName + "»";
        } else {
            SlotRequest slotRequest = slotTeamEvent.getMyRequest();
            if (slotRequest != null) {
                status = "Вы попросились в «" + (slotRequest != null ? slotRequest.getTeamName() : null) + "», ждём ответа капитана";
            } else {
                status = slotTeamEvent.isPast() ? null : "Можно попроситься в команду — капитан получит заявку и решит";
            }
        }

        ((AppCompatTextView) findViewById(R.id.tvTeamEventStatus))
                .setText(k_2.o0(i_2.e0(new String[]{goingLine, status}), "\n", null, null, null, 62));
        // Join buttons appear only when the user has no team, no guest team and no pending
        // request, and the event is not past.
        boolean showRequest = slotTeamEvent.getMyTeam() == null && slotTeamEvent.getGuestTeam() == null && slotTeamEvent.getMyRequest() == null && !slotTeamEvent.isPast();
        SlotTeam homeTeam = showRequest ? home : null;
        // The white button is bound to the home team and the black button to the away team.
        this.bindTeamButton(Destinations.joinWhiteButton(this), homeTeam, item, slotTeamEvent);
        SlotTeam awayTeam = showRequest ? away : null;
        this.bindTeamButton((AppCompatButton) findViewById(R.id.btnJoinBlack), awayTeam, item, slotTeamEvent);
        SlotRequest myRequest = slotTeamEvent.getMyRequest();
        // A pending request hid the white button above because showRequest is false. The button is
        // shown again here as a withdraw action for that request.
        if (myRequest != null) {
            Destinations.joinWhiteButton(this).setVisibility(View.VISIBLE);
            Destinations.joinWhiteButton(this).setText("Отозвать просьбу");
            Destinations.joinWhiteButton(this).setOnClickListener(new TeamRequestClickListener(this, myRequest, slotTeamEvent, item, 0));
        }

    }


    /**
     * Sets up paid mode, then the sport type list. It selects one sport type in the presenter
     * before asking for the signup data.
     */
    @Override
    public final void showPlaygroundData(PlaygroundDetailsResponse item) {
        if (item.getOwner() != null) {
            Integer itemHourPrice = item.getHourPrice();
            // A null price counts as 0, so only a positive price enables paid mode. Example: a
            // price of 1500 gives the button "Отправить заявку · 1500 ₽/час" and hides the teams
            // block.
            if ((itemHourPrice != null ? itemHourPrice : 0) > 0) {
                hourPrice = item.getHourPrice();
                ((LinearLayout) findViewById(R.id.teamsBlock)).setVisibility(View.GONE);
                ((AppCompatButton) findViewById(R.id.registerButton)).setText("Отправить заявку · " + item.getHourPrice() + " ₽/час");
            }
        }

        List<Long> mySportTypes = item.getMySportTypes();
        List<SportTypeResponse> stList = item.getSportTypes();
        if (stList == null) {
            stList = new ArrayList<>();
        }

        // Sport types are marked foreign against the user's sport type ids only when that list is
        // present and the screen is not in paid mode. Otherwise every item keeps its own flag.
        if (mySportTypes != null && hourPrice == null) {
            for (SportTypeResponse sportTypeResponse : stList) {
                sportTypeResponse.setForeign(!k_2.f0((Iterable) mySportTypes, sportTypeResponse.getId()));
            }
        }


        Iterator iterator = ((Iterable) stList).iterator();
        Object element;
        // Finds the first sport type that is not foreign. If every one is foreign, the fallback
        // below picks one from the list anyway.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        }
        while (((SportTypeResponse) element).isForeign());

        SportTypeResponse sportTypeResponse = (SportTypeResponse) element;
        if (sportTypeResponse == null) {
            sportTypeResponse = (SportTypeResponse) k_2.l0(stList);
        }

        if (sportTypeResponse != null) {
            sportTypeResponse.setSelected(true);
            getPresenter().setSelectedSportType(sportTypeResponse.getId());
        }

        // The fallback can land on a foreign sport type, so the user is asked to add that sport to
        // their profile.
        if (sportTypeResponse != null && sportTypeResponse.isForeign()) {
            ToastHelper.show("Сначала добавьте в профиль вид спорта этой площадки");
        }

        // The list is handed over after the selected flag is set, so the chosen item arrives
        // already selected. The signup data request follows.
        this.getAdapter().setItems(stList);
        this.getPresenter().getPlaygroundRegisterData();
    }

    /**
     * Parses the server's current date, shows it, and selects the first time slot. The whole body
     * is wrapped so that a parse failure is rethrown unchecked.
     */
    @Override
    public final void showPlaygroundRegisterData(PlaygroundRegisterDataResponse item) {
        try {
            // The first two formats split the date for display into day with month name and year.
            // The third reads the server string in yyyy-MM-dd form.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM", Locale.getDefault());
            SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.getDefault());
            SimpleDateFormat sdfjs = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SignupData signupData = item.getSignupData();
            String currentDate = signupData != null ? signupData.getCurrentDate() : null;
            h.c(currentDate);
            Date currentDateDate = sdfjs.parse(currentDate);
            SignupData signupData1 = item.getSignupData();
            String currentDate1 = signupData1 != null ? signupData1.getCurrentDate() : null;
            h.c(currentDate1);
            this.getPresenter().setSelectedDate(currentDate1);
            ((AppCompatTextView) findViewById(R.id.tvDate))
                    .setText(Html.fromHtml(this.getString(R.string.registration_date, sdf.format(currentDateDate), sdfYear.format(currentDateDate))));
            SignupData signupData2 = item.getSignupData();
            List<Schedule> schedule = signupData2 != null ? signupData2.getSchedule() : null;
            // The first schedule slot becomes the default. Its team view is built before the
            // presenter records it as selected.
            Schedule setItem = schedule != null ? (Schedule) k_2.l0(schedule) : null;
            if (setItem != null) {
                setItem.setSelected(true);
                this.updateTeamView(setItem);
                this.getPresenter().setSelectedTime(setItem);
            }

            MyGamesListAdapter adapterTime = this.getAdapterTime();
            SignupData signupData3 = item.getSignupData();
            // The time list receives the whole schedule, or null when there is no signup data.
            adapterTime.setItems(signupData3 != null ? (List) signupData3.getSchedule() : null);
            ExceptionLogger.setOnClick((RelativeLayout) findViewById(R.id.dateBlock), new MultiActionCallback(this, 21, item));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds both team tabs with their player lists. A missing count becomes 0 in the tab title.
     * The method then refreshes the tabs and the team event block for the same slot.
     */
    @Override
    public final void updateTeamView(Schedule item) {
        Team teams = item.getTeams();
        List<Team.Player> whiteTeam = teams != null && teams.getWhite() != null ? teams.getWhite().getPlayers() : null;
        Team teams1 = item.getTeams();
        int whiteCount = teams1 != null && teams1.getWhite() != null && teams1.getWhite().getCount() != null ? teams1.getWhite().getCount() : 0;
        TeamSection whiteTeamSection = new TeamSection(this.getString(R.string.team_white, whiteCount), whiteTeam);
        List<Team.Player> blackTeam = teams != null && teams.getBlack() != null ? teams.getBlack().getPlayers() : null;
        Team teams2 = item.getTeams();
        int blackCount = teams2 != null && teams2.getBlack() != null && teams2.getBlack().getCount() != null ? teams2.getBlack().getCount() : 0;
        TeamSection blackTeamSection = new TeamSection(this.getString(R.string.team_black, blackCount), blackTeam);
        this.getTeamsAdapter().sections = l_2.T(new TeamSection[]{whiteTeamSection, blackTeamSection});
        this.getTeamsAdapter().notifyDataSetChanged();
        Destinations.tabs(this).notifyDataSetChanged();
        // The tab strip is re-synced with the pager after its data changes.
        GameReminders.postTabSync(Destinations.tabs(this), Destinations.pager(this));
        updateEventView(item);
    }

    /**
     * Runs after the presenter reports a successful registration.
     */
    @Override
    public final void afterSuccessRegistrationOnGame(PlaygroundDetailsResponse playgroundDetailsResponse) {
        AppService appService = this.appService;
        if (appService == null) {
            h.l("appService");
        }
        Context applicationContext = this.getApplicationContext();

        // Refresh the user's games in the background
        d_2<List<MyGamesResponse>> myGames = appService.getMyGames();
        io.reactivex.rxjava3.core.Scheduler scheduler = e_2.b;
        // Fails at once with "scheduler is null" rather than later inside the chain.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Games that load are passed to ContextAction with the application context. Errors go to
        // the shared error consumer.
        new o(myGames, scheduler, 1).f(I4.b_2.a()).g(new ContextAction(applicationContext, 1), RxCallbacks.errorConsumer);
        // The map reloads its markers on this result (request code 13).
        setResult(RESULT_OK);
        // The dialog shows the registered playground. Its failure action routes back to this
        // activity.
        RegistrationDialog dialog = new RegistrationDialog();
        dialog.item = playgroundDetailsResponse;
        dialog.failedAction = new RegistrationErrorConsumer(this, 0);
        dialog.show(getSupportFragmentManager(), "SuccessRegistrationOnGameDialog");
    }

    /**
     * Hides the progress indicator and shows an error dialog. The message comes from
     * ApiError.errors when available. Any other throwable, or an ApiError without a message, falls
     * back to a generic retry text.
     */
    public static final void showRegistrationError(RegistrationOnGameActivity activity, Throwable error) {
        activity.showProgress(false);
        String message;
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            BaseErrors errors = apiError.errors;
            message = errors != null ? errors.getError() : null;
        } else {
            message = null;
        }

        activity.showErrorDialog(message == null ? "Не получилось. Попробуйте ещё раз" : message, new SwitchSupplier(6));
    }


    /**
     * The four getters guard their fields before returning them. Only teamsAdapter is assigned in
     * this class, in initViews, so the others must be set from outside before first use.
     */
    public final ScrollingPagerState getAdapter() {
        ScrollingPagerState adapter = this.adapter;
        if (adapter == null) {
            h.l("adapter");
        }
        return adapter;
    }


    public final MultiItemAdapter getAdapterTime() {
        MultiItemAdapter adapterTime = this.adapterTime;
        if (adapterTime == null) {
            h.l("adapterTime");
        }
        return adapterTime;
    }


    public final RegistrationOnGamePresenter getPresenter() {
        RegistrationOnGamePresenter registrationOnGamePresenter = this.presenter;
        if (registrationOnGamePresenter == null) {
            h.l("presenter");
        }
        return registrationOnGamePresenter;
    }


    public final TeamsAdapter getTeamsAdapter() {
        TeamsAdapter teamsAdapter = this.teamsAdapter;
        if (teamsAdapter == null) {
            h.l("teamsAdapter");
        }
        return teamsAdapter;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable pass through unchanged. The RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
