/*
 * Shows one of the user's booked games: the presenter loads the game by the id in the intent, and
 * the MyGamesResponse comes back through afterSuccessGetMyGame, which fills the screen. That
 * method uses the game's start time and visit flag to choose which of the presence,
 * confirm-presence, coordinates, sign-up and team-switch controls appear, and it fills a two-tab
 * pager with the white and black rosters. Presence confirmation goes through requestLocation,
 * which needs the rxPermissions object built in initViews, and through launch, which runs a
 * location request off the UI thread. After a confirmed visit, afterSuccessConfirmEntry reads the
 * presenter's currentGame to cancel that game's reminder, and both the confirm and delete outcomes
 * set the activity result.
 */
package ru.pelrafen.ui.main.profile.mygames.details;

import utils.ExceptionLogger;

import dialogs.ErrorConfirmGameDialog;
import dialogs.SuccessConfirmGameDialog;

import schedulers.AppSchedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.mvp.glue.MultiActionClickListener;
import app.mygames.listeners.MyGameActionCallback;
import app.mygames.listeners.MyGameDetailsCallback;
import app.mygames.listeners.MyGameErrorConsumer;
import app.mygames.listeners.MyGameView;
import app.mygames.listeners.PermissionLocationConsumer;
import app.mygames.listeners.PrintStackTraceConsumer;
import app.mygames.listeners.TeamActionCallback;
import app.reminders.GameReminders;
import operators.SubscribeOnSource;
import io.reactivex.rxjava3.core.Scheduler;
import app.tasks.DispatchRunnable;
import app.ui.registration.TeamSection;
import app.ui.util.DimensionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.gms.internal.measurement.M1_2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import schedulers.SchedulersProvider;

import imageloading.ImageRequests;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import checks.NullChecks;

import helper.PermissionHelper;

import moxy.presenter.InjectPresenter;

import observable.core.LocationSingle;

import kotlin.jvm.functions.Function1;

import rxpermission.RxPermissions;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundPicture;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.resposne.Team;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.base.view.BaseActivity;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;

import adapters.TeamsAdapter;

import app.text.StringUtils;

public final class MyGameDetailsActivity extends BaseActivity implements MyGameView {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Created in initViews. requestLocation throws while this is still null, so initViews must run
     * before any presence confirmation.
     */
    public RxPermissions rxPermissions;

    public AppService appService;

    /**
     * Built on the first loaded game and then kept, so later loads only replace its sections and
     * notify the views instead of wiring the pager and tabs again.
     */
    public TeamsAdapter teamsAdapter;

    /**
     * Set by Moxy through the generated presenters binder and read through getPresenter, which
     * fails while this is still null.
     */
    @InjectPresenter
    public MyGameDetailsPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_game_details;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Loading starts only when the intent carries a game id. Without one the screen is never
        // filled.
        if (getIntent() != null && getIntent().hasExtra("bundle_game_id")) {
            getPresenter().getMyGameDetails(getIntent().getLongExtra("bundle_game_id", -1L));
        }
        ExceptionLogger.setClickListener(findViewById(R.id.ivBack), new MyGameDetailsCallback(this, 2));
        // The permission requester is bound to this activity's support fragment manager and stored
        // for requestLocation.
        RxPermissions permissionRequester = new RxPermissions();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        permissionRequester.helper = new PermissionHelper(permissionRequester, supportFragmentManager);
        rxPermissions = permissionRequester;
    }

    @Override
    public final void afterFailedConfirmEntry(String errorMessage) {
        // The server's failure text becomes the dialog message, and a MyGameErrorConsumer bound to
        // this activity is set as the dialog's listener.
        ErrorConfirmGameDialog dialog = new ErrorConfirmGameDialog();
        dialog.message = errorMessage;
        dialog.listener = new MyGameErrorConsumer(this, 0);
        dialog.show(getSupportFragmentManager(), "ErrorConfirmGameDialog");
    }

    @Override
    public final void afterSuccessConfirmEntry() {
        // currentGame is whatever the presenter last stored, for example through visitGame. Its
        // reminder is cancelled by id, and a missing game or id just skips that step.
        MyGamesResponse currentGame = getPresenter().getCurrentGame();
        if (currentGame != null) {
            Number id = currentGame.getId();
            if (id != null) {
                GameReminders.cancelGameReminder(this, id.longValue(), true);
            }
        }
        // Reports RESULT_OK to the starting activity, as afterSuccessDeleteEntry also does, before
        // the success dialog is shown.
        setResult(Activity.RESULT_OK);
        new SuccessConfirmGameDialog().show(getSupportFragmentManager(), "SuccessConfirmGameDialog");
    }

    @Override
    public final void afterSuccessDeleteEntry() {
        // Reports RESULT_OK and closes this screen at once.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void afterSuccessGetMyGame(MyGamesResponse item) {
        try {
            NullChecks.checkParameterNotNull(item, "item");
            // The first format parses the game's date field. The second, taken from a string
            // resource, formats the start time shown to the user.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            DateFormat simpleDateFormat2 = new SimpleDateFormat(getString(R.string.game_date_format), Locale.getDefault());
            PlaygroundItemResponse playground = item.getPlayground();
            List<PlaygroundPicture> playgroundPictures = playground != null ? playground.getPlaygroundPictures() : null;

            AppCompatImageView imageView = (AppCompatImageView) findViewById(R.id.iv_field);
            // Only the first playground picture is shown. With no playground, no picture list or
            // an empty list, the URL given to Glide is null.
            PlaygroundPicture firstOrNull = playgroundPictures != null
                    ? (PlaygroundPicture) CollectionsKt.firstOrNull(playgroundPictures)
                    : null;

            ((ImageRequests) Glide.with(this))
                    .load(firstOrNull != null ? firstOrNull.getPictureUrl() : null)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(16))))
                    .into(imageView);
            // TimeZone.getTimeZone returns GMT for an unknown id instead of null, so the
            // default-zone fallback applies only when the game has no time zone string.
            String timeZone = item.getTimeZone();
            TimeZone timeZone2 = timeZone != null ? TimeZone.getTimeZone(timeZone) : null;
            if (timeZone2 == null) {
                timeZone2 = TimeZone.getDefault();
            }
            // Both formats and the calendar use the same zone, so the date, hour and minute are
            // read and shown in the game's own zone.
            simpleDateFormat.setTimeZone(timeZone2);
            simpleDateFormat2.setTimeZone(timeZone2);

            // The game time comes as "HH:mm..."; hours and minutes are cut out around the first ':'
            Calendar calendar = Calendar.getInstance(timeZone2);
            String time = item.getTime();
            String substring;
            if (time != null) {
                String timeForSeparator = item.getTime();
                Integer separatorIndex = timeForSeparator != null
                        ? StringUtils.indexOf(timeForSeparator, ":", 0, false, 6)
                        : null;
                NullChecks.checkNotNull(separatorIndex);
                // The hour is everything before the first ':'. For "18:30:00" the separator is at
                // index 2, so the hour is substring(0, 2) = "18".
                substring = time.substring(0, separatorIndex.intValue());
            } else {
                substring = null;
            }
            String time2 = item.getTime();
            String substring2;
            if (time2 != null) {
                String timeForStart = item.getTime();
                Integer startSeparator = timeForStart != null
                        ? StringUtils.indexOf(timeForStart, ":", 0, false, 6)
                        : null;
                NullChecks.checkNotNull(startSeparator);
                int start = startSeparator.intValue() + 1;
                String timeForEnd = item.getTime();
                Integer endSeparator = timeForEnd != null
                        ? StringUtils.indexOf(timeForEnd, ":", 0, false, 6)
                        : null;
                NullChecks.checkNotNull(endSeparator);
                // The minute is the two characters after the first ':', from index+1 to index+3.
                // For "18:30:00" that is substring(3, 5) = "30".
                substring2 = time2.substring(start, endSeparator.intValue() + 3);
            } else {
                substring2 = null;
            }
            // The date is parsed as midnight in the game's zone. A ParseException here passes
            // through the catch below.
            calendar.setTime(simpleDateFormat.parse(item.getDate()));
            Integer hour = substring != null ? Integer.parseInt(substring) : null;
            NullChecks.checkNotNull(hour);
            // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so the calendar now
            // holds the game's start instant.
            calendar.set(11, hour.intValue());
            Integer minute = substring2 != null ? Integer.parseInt(substring2) : null;
            NullChecks.checkNotNull(minute);
            calendar.set(12, minute.intValue());

            // The result is minutes until the start: positive for a future game and negative once
            // it has begun. toMinutes truncates toward zero.
            long millis = (calendar.getTimeInMillis() - new Date().getTime());
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);

            // Every optional control is hidden first, so a repeated call starts from a clean state
            // and only the branches below turn controls back on.
            ExceptionLogger.hideView(findViewById(R.id.btnSignUp));
            ExceptionLogger.hideView(findViewById(R.id.layoutPresence));
            ExceptionLogger.hideView(findViewById(R.id.layoutConfirmPresence));
            ExceptionLogger.hideView(findViewById(R.id.btnCoordinates));
            ExceptionLogger.hideView(a_2.v(this));

            // Presence can be confirmed only while the visit flag is unset and the start lies
            // between 60 minutes ago and 60 minutes ahead. A game starting in 30 minutes gives 30
            // and qualifies, while one that started 90 minutes ago gives -90 and does not.
            final boolean canVisit = (item.isVisited() == null) && -60 <= minutes && minutes < 61;
            // The branches are exclusive. A visited game shows the presence block, a game inside
            // the window shows confirmation and coordinates, and a game more than an hour away
            // shows sign-up. A false flag within the hour, or a game that started over an hour
            // ago, shows none of them.
            if (NullChecks.areEqual(item.isVisited(), Boolean.TRUE)) {
                ExceptionLogger.showView(findViewById(R.id.layoutPresence));
            } else if (canVisit) {
                ExceptionLogger.showView(findViewById(R.id.layoutConfirmPresence));
                ExceptionLogger.showView(findViewById(R.id.btnCoordinates));
            } else if (minutes > 60) {
                ExceptionLogger.showView(findViewById(R.id.btnSignUp));
            }

            // The confirm-presence extra starts a location request automatically, but only inside
            // the window. The extra is removed first so that a replayed or repeated load does not
            // ask again.
            if (canVisit && getIntent().getBooleanExtra("bundle_confirm_presence", false)) {
                getIntent().removeExtra("bundle_confirm_presence");
                requestLocation(item);
            }

            // Team switching is offered only for an unvisited game that has not started and has a
            // team number. Team 2 counts as black and any other number as white, which picks both
            // the label and the flag passed to TeamActionCallback.
            if (!NullChecks.areEqual(item.isVisited(), Boolean.TRUE) && minutes > 0 && item.getTeamNumber() != null) {
                Integer teamNumber = item.getTeamNumber();
                final boolean isBlackTeam = teamNumber != null && teamNumber.intValue() == 2;
                ExceptionLogger.showView(a_2.v(this));
                a_2.v(this).setText(isBlackTeam ? "Вы в чёрных · перейти к белым" : "Вы в белых · перейти к чёрным");
                ExceptionLogger.setClickListener(a_2.v(this), new TeamActionCallback(0, this, item, isBlackTeam));
            }

            // Each action button gets a MyGameActionCallback over this game with its own code: 0
            // here for coordinates, then 1 to 4 for the buttons at the end.
            ExceptionLogger.setClickListener(findViewById(R.id.btnCoordinates), new MyGameActionCallback(this, item, 0));

            ((TextView) findViewById(R.id.tv_game_time_start)).setText(simpleDateFormat2.format(calendar.getTime()));
            TextView textView = (TextView) findViewById(R.id.tvGameType);
            SportTypeResponse sportType = item.getSportType();
            textView.setText(sportType != null ? sportType.getTitle() : null);
            ((TextView) findViewById(R.id.tvTitle)).setText(playground != null ? playground.getTitle() : null);
            ((TextView) findViewById(R.id.tvAddress)).setText(playground != null ? playground.getAddress() : null);
            ((AppCompatImageView) findViewById(R.id.ivAddressMap)).setOnClickListener(new MultiActionClickListener(this, item, playground, 1));

            Team teams = item.getTeams();
            // Records whether the adapter is being created now, which decides below between
            // first-time wiring and a refresh.
            boolean isNewAdapter = teamsAdapter == null;
            TeamsAdapter adapter = teamsAdapter;
            if (adapter == null) {
                adapter = new TeamsAdapter(this);
                adapter.showHeaders = true;
                teamsAdapter = adapter;
            }
            Team.White white = teams != null ? teams.getWhite() : null;
            List<Team.Player> players = white != null ? white.getPlayers() : null;
            Team.White white2 = teams != null ? teams.getWhite() : null;
            List<Team.Player> players2 = white2 != null ? white2.getPlayers() : null;
            Integer whiteCount = players2 != null ? players2.size() : null;
            // Each section title is the team string filled with the player count. The count is
            // null when the team or its player list is missing.
            TeamSection teamSection = new TeamSection(getString(R.string.team_white, whiteCount), players);
            Team.Black black = teams != null ? teams.getBlack() : null;
            List<Team.Player> players3 = black != null ? black.getPlayers() : null;
            Team.Black black2 = teams != null ? teams.getBlack() : null;
            List<Team.Player> players4 = black2 != null ? black2.getPlayers() : null;
            Integer blackCount = players4 != null ? players4.size() : null;
            // White is always the first section and black the second, matching tab indices 0 and
            // 1.
            adapter.sections = ArraysKt.asList(new TeamSection[]{teamSection, new TeamSection(getString(R.string.team_black, blackCount), players3)});
            Integer teamNumber2 = item.getTeamNumber();
            // Tab 1 is chosen for team 2, and tab 0 for any other number or a null one.
            final int targetTab = teamNumber2 != null && teamNumber2.intValue() == 2 ? 1 : 0;
            // A new adapter is attached to the pager, and the tab layout is bound to the pager
            // once. On later loads the adapter and tabs are only notified of the changed data.
            if (isNewAdapter) {
                a_2.x(this).setAdapter(adapter);
                a_2.u(this).setViewPager(a_2.x(this));
                GameReminders.bindTabsToPager(a_2.u(this), a_2.x(this));
            } else {
                adapter.notifyDataSetChanged();
                a_2.u(this).notifyDataSetChanged();
            }
            // On a refresh the tab is left alone when the pager already shows the player's team.
            if (isNewAdapter || a_2.x(this).getCurrentItem() != targetTab) {
                // Switch to the player's team tab without animation
                SlidingTabLayout tabLayout = a_2.u(this);
                tabLayout.setCurrentTab(targetTab, false);
            }
            GameReminders.postTabSync(a_2.u(this), a_2.x(this));
            a_2.x(this).post(new DispatchRunnable(3, this));

            ExceptionLogger.setClickListener(findViewById(R.id.btnSignUp), new MyGameActionCallback(this, item, 1));
            ExceptionLogger.setClickListener(findViewById(R.id.btnDeleteEntry), new MyGameActionCallback(this, item, 2));
            ExceptionLogger.setClickListener(findViewById(R.id.btnReSignUp), new MyGameActionCallback(this, item, 3));
            ExceptionLogger.setClickListener(findViewById(R.id.ivLogs), new MyGameActionCallback(this, item, 4));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Requests fine location permission and passes the result, with this game, to a
     * PermissionLocationConsumer. Errors go only to PrintStackTraceConsumer. The subscription is
     * registered with the presenter through addSubscription.
     */
    public final void requestLocation(MyGamesResponse myGamesResponse) {
        BasePresenter presenter = getPresenter();
        RxPermissions rxPermissions = this.rxPermissions;
        if (rxPermissions != null) {
            presenter.addSubscription(rxPermissions.request("android.permission.ACCESS_FINE_LOCATION").subscribe(new PermissionLocationConsumer(this, myGamesResponse, 1), PrintStackTraceConsumer.INSTANCE));
        } else {
            // Reached only if initViews has not run yet.
            NullChecks.throwUninitializedProperty("rxPermissions");
            throw null;
        }
    }

    /**
     * Progress is shown before subscribing. The request runs on the io scheduler and its result is
     * delivered on the UI scheduler, and errors go to MyGameErrorConsumer.
     */
    public final void launch(LocationSingle locationSingle, Function1 resultHandler) {
        showProgress(true);
        BasePresenter presenter = getPresenter();
        Scheduler scheduler = AppSchedulers.io;
        // Fails at once with a NullPointerException if the io scheduler field is unset, before
        // anything is subscribed.
        Objects.requireNonNull(scheduler, "scheduler is null");
        presenter.addSubscription(new SubscribeOnSource(locationSingle, scheduler, 1).observeOn(SchedulersProvider.uiScheduler()).subscribe(new M1_2(this, 9, resultHandler), new MyGameErrorConsumer(this, 2)));
    }

    /** Opens the playground's sign-up screen for this game's playground. */
    public final void openGame(MyGamesResponse game) {
        PlaygroundItemResponse playground = game.getPlayground();
        Intent intent = new Intent(this, RegistrationOnGameActivity.class);
        // Sends -1 when the game has no playground or the playground has no id. Number.intValue
        // narrows a larger id to int.
        intent.putExtra("bundle_playground_id", playground != null && playground.getId() != null ? playground.getId().intValue() : -1);
        startActivity(intent);
    }

    /**
     * Returns the injected presenter, or throws through throwUninitializedProperty if Moxy has not
     * set it yet.
     */
    public final MyGameDetailsPresenter getPresenter() {
        MyGameDetailsPresenter myGameDetailsPresenter = this.presenter;
        if (myGameDetailsPresenter != null) {
            return myGameDetailsPresenter;
        }
        NullChecks.throwUninitializedProperty("presenter");
        throw null;
    }

    // Lets checked exceptions such as ParseException pass without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
