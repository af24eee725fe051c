/*
 * Screen form that creates a team training event, or reschedules an existing one passed as the
 * "event" argument. initContent checks and binds the layout and wires the click, text and check
 * listeners. It then either shows the event's playground or starts a playground search.
 * showPlayground stores the chosen playground and loads its registration data for the sport type
 * and date. The playground id and the date and time sets are fields shared by these methods and
 * the listener objects. saveTeamEvent sends them as a create request for "team_id", or as an
 * update of the existing event.
 */
package ru.pelrafen.ui.main.teams;

import ru.pelrafen.R;
import adapters.MultiTypeAdapter;

import J4.d_2;

import S4.y_2;

import app.listeners.EventDispatcher;

import app.teams.listeners.PlaygroundKeepListener;
import listeners.PlaygroundRegisterMapper;
import app.teams.listeners.SearchTextWatcher;
import app.teams.listeners.TeamEventEditCallback;
import app.teams.listeners.TeamEventEditClickListener;

import app.mygames.listeners.TeamActionCallback;

import app.teamlist.DateFormatter;

import toggles.PlaygroundCheckListener;

import app.views.FormBinding;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import d5.k_2;
import d5.l_2;

import y5.g;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Locale;

import ru.pelrafen.data.model.remote.resposne.PlaygroundRegisterDataResponse;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamEventWriteRequest;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamEventEditFragment extends TeamsBaseFragment {
    /**
     * Assigned only in initContent, and every other method dereferences it, so none of them may
     * run before initContent has finished.
     */
    public FormBinding binding;
    /**
     * Null while the search list is showing, set by showPlayground. loadPlaygroundRegisterData
     * does nothing while it is null, and saveTeamEvent sends it as it stands.
     */
    public Integer playgroundPk;
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_team_place, null, 5);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only read here, to restore the keep-place checkbox when a playground is shown. Being a set,
     * it holds each playground id at most once.
     */
    public final LinkedHashSet<Integer> checkedPlaygrounds = new LinkedHashSet<>();
    /**
     * Insertion-ordered sets without duplicates. Edit mode seeds each with the event's single date
     * or time, and the value k_2.k0 takes from them is what the register-data and write requests
     * send.
     */
    public final LinkedHashSet<String> dates = new LinkedHashSet<>();
    public final LinkedHashSet<String> times = new LinkedHashSet<>();
    /**
     * Sent in the write request only when creating. An update always sends null in its place.
     */
    public Integer playgroundId = null;

    /**
     * Returns null when there are no arguments, no "event" key, or a value of another type, and
     * null means create mode. The bundle is read again on each call.
     */
    public final TeamEventResponse getEventArgument() {
        Bundle args = getArguments();
        Serializable obj = args != null ? args.getSerializable("event") : null;
        if (obj instanceof TeamEventResponse) {
            return (TeamEventResponse) obj;
        }
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_team_event_edit;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        View root = requireView();
        // Every view of the layout has to be present before the binding is built
        int[] requiredIds = {R.id.btnAddSport, R.id.eventFindOpponentButton, R.id.eventCoachCheck, R.id.eventWeeklyCheck, R.id.eventKeepPlaceCheck, R.id.eventTimePanel, R.id.eventPlaceSearch,
                R.id.iconAction, R.id.playersRecycler, R.id.eventDates, R.id.eventTimes, R.id.eventNotice, R.id.eventMapLink, R.id.eventPlaceText, R.id.eventForm,
                R.id.titleText};
        // The check runs before any cast or binding, so a missing view fails here with its
        // resource name rather than later as a cast or null error.
        for (int id : requiredIds) {
            if (f_2.r(root, id) == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        AppCompatImageView addButton = (AppCompatImageView) f_2.r(root, R.id.iconAction);
        this.binding = new FormBinding((LinearLayout) root,
                (AppCompatButton) f_2.r(root, R.id.btnAddSport),
                (AppCompatButton) f_2.r(root, R.id.eventFindOpponentButton),
                (AppCompatCheckBox) f_2.r(root, R.id.eventCoachCheck),
                (AppCompatCheckBox) f_2.r(root, R.id.eventWeeklyCheck),
                (AppCompatCheckBox) f_2.r(root, R.id.eventKeepPlaceCheck),
                (LinearLayout) f_2.r(root, R.id.eventTimePanel),
                (AppCompatEditText) f_2.r(root, R.id.eventPlaceSearch),
                addButton,
                (RecyclerView) f_2.r(root, R.id.playersRecycler),
                (LinearLayout) f_2.r(root, R.id.eventDates),
                (LinearLayout) f_2.r(root, R.id.eventTimes),
                (AppCompatTextView) f_2.r(root, R.id.eventNotice),
                (AppCompatTextView) f_2.r(root, R.id.eventMapLink),
                (AppCompatTextView) f_2.r(root, R.id.eventPlaceText),
                (AppCompatTextView) f_2.r(root, R.id.titleText));
        addButton.setOnClickListener(new TeamEventEditClickListener(this, 0));
        FormBinding binding = this.binding;
        ((RecyclerView) binding.divider).setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) this.binding.divider).setAdapter(this.adapter);
        this.adapter.listener = new EventDispatcher(8, this);
        ((AppCompatTextView) this.binding.panelOne).setOnClickListener(new TeamEventEditClickListener(this, 1));
        this.binding.subtitleText.setOnClickListener(new TeamEventEditClickListener(this, 2));
        this.binding.inputField.addTextChangedListener(new SearchTextWatcher(this, 0));
        // After the submit listener, leftButton is shown only in create mode (0, VISIBLE, when
        // there is no event argument; 8, GONE, otherwise). The check boxes bound as rightButton
        // and optionsPanel copy its visibility, so all three always match.
        this.binding.submitButton.setOnClickListener(new TeamEventEditClickListener(this, 3));
        ((AppCompatButton) this.binding.leftButton).setOnClickListener(new TeamEventEditClickListener(this, 4));
        ((AppCompatButton) this.binding.leftButton).setVisibility(getEventArgument() == null ? 0 : 8);
        ((AppCompatCheckBox) this.binding.rightButton)
                .setVisibility(((AppCompatButton) this.binding.leftButton).getVisibility());
        ((AppCompatCheckBox) this.binding.optionsPanel)
                .setVisibility(((AppCompatButton) this.binding.leftButton).getVisibility());
        ((AppCompatCheckBox) this.binding.optionsPanel)
                .setOnCheckedChangeListener(new PlaygroundCheckListener(1, this));
        TeamEventResponse existingEvent = getEventArgument();
        // Edit mode retitles the form and seeds dates and times, skipping null values. If the
        // event has no playground, it is shown with pk 0 and a null name and address.
        if (existingEvent != null) {
            ((AppCompatTextView) this.binding.panelTwo).setText("Перенести тренировку");
            String date = existingEvent.getDate();
            if (date != null) {
                this.dates.add(date);
            }
            String time = existingEvent.getTime();
            if (time != null) {
                this.times.add(time);
            }
            TeamEventResponse.Place playground = existingEvent.getPlayground();
            int selectedId = playground != null ? playground.getPk() : 0;
            TeamEventResponse.Place playground2 = existingEvent.getPlayground();
            String selectedName = playground2 != null ? playground2.getTitle() : null;
            TeamEventResponse.Place playground3 = existingEvent.getPlayground();
            showPlayground(selectedName, selectedId, playground3 != null ? playground3.getAddress() : null);
        } else {
            // Create mode starts with no playground, so the search list is shown and loaded at
            // once.
            showPlaygroundSearch();
        }
    }

    @Override
    public final void onDestroyView() {
        // Passing null removes every pending callback and message on this handler, so nothing
        // posted earlier runs against a view that has been torn down.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Returns the form to search state by clearing the chosen playground, hiding the chosen-place
     * views and showing the search input and list. submitButton and leftButton stay disabled, with
     * the button dimmed to alpha 0.4, until showPlayground is called again. It then refreshes the
     * list.
     */
    public final void showPlaygroundSearch() {
        this.playgroundPk = null;
        ((AppCompatTextView) this.binding.panelOne).setVisibility(8);
        ((AppCompatCheckBox) this.binding.hintText).setVisibility(8);
        this.binding.header.setVisibility(8);
        this.binding.inputField.setVisibility(0);
        this.binding.subtitleText.setVisibility(0);
        ((RecyclerView) this.binding.divider).setVisibility(0);
        this.binding.submitButton.setEnabled(false);
        ((AppCompatButton) this.binding.leftButton).setEnabled(false);
        ((AppCompatButton) this.binding.leftButton).setAlpha(0.4f);
        searchPlaygroundsNearby();
    }

    /**
     * Blank input sends a null name. The sport type is wrapped in brackets, so sport_type 3 gives
     * "[3]". TeamEventEditCallback variant 1 handles the response.
     */
    public final void searchPlaygroundsNearby() {
        String trim = g.N0(String.valueOf(this.binding.inputField.getText())).toString();
        String name = trim.length() > 0 ? trim : null;
        // Most recent last known location of the enabled providers, only with a granted location permission
        Location location = null;
        Context context = getContext();
        if (context != null) {
            // Either the fine or the coarse permission is enough; 0 is
            // PackageManager.PERMISSION_GRANTED.
            boolean permissionGranted = false;
            for (Object permission : (Iterable<?>) l_2.V(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"})) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, (String) permission) == 0) {
                    permissionGranted = true;
                    break;
                }
            }
            if (permissionGranted) {
                Object systemService = context.getSystemService("location");
                LocationManager manager = systemService instanceof LocationManager
                        ? (LocationManager) systemService : null;
                if (manager != null) {
                    try {
                        Location latest = null;
                        // Only enabled providers are asked. The fix with the larger getTime wins,
                        // so a gps fix at 1000 loses to a network fix at 2000, and providers with
                        // no last fix are skipped.
                        for (String provider : manager.getProviders(true)) {
                            Location lastKnown = manager.getLastKnownLocation(provider);
                            if (lastKnown != null && (latest == null || latest.getTime() < lastKnown.getTime())) {
                                latest = lastKnown;
                            }
                        }
                        location = latest;
                    } catch (SecurityException ignored) {
                        // searched without a location
                    }
                }
            }
        }
        // Locale.US keeps a dot as the decimal separator on any device locale. For example,
        // 55.7512441 and 37.6184 become "[55.751244, 37.618400]". Without a location the parameter
        // is null.
        String coordinates = location != null
                ? String.format(Locale.US, "[%.6f, %.6f]", location.getLatitude(), location.getLongitude())
                : null;
        TeamsBaseFragment.loadWithDefaults(this,
                getApi().getAllPlaygrounds(null, null, name, "[" + requireArguments().getLong("sport_type") + "]",
                        null, null, null, null, null, null, null, null, null, null, null, null, coordinates, 1,
                        requireArguments().getLong("team_id"), null, null, null),
                false, new TeamEventEditCallback(this, 1), 4);
    }

    /**
     * Stores the pk, shows the formatted name and address, and swaps the search views for the
     * chosen-place views.
     */
    public final void showPlayground(String name, int playgroundPk, String address) {
        this.playgroundPk = Integer.valueOf(playgroundPk);
        ((AppCompatTextView) this.binding.panelOne).setText(DateFormatter.format(name, address, null));
        ((AppCompatTextView) this.binding.panelOne).setVisibility(0);
        this.binding.inputField.setVisibility(8);
        this.binding.subtitleText.setVisibility(8);
        ((RecyclerView) this.binding.divider).setVisibility(8);
        this.binding.footerRow.setVisibility(0);
        ((AppCompatCheckBox) this.binding.hintText).setOnCheckedChangeListener(null);
        ((AppCompatCheckBox) this.binding.hintText)
                .setChecked(this.checkedPlaygrounds.contains(Integer.valueOf(playgroundPk)));
        ((AppCompatCheckBox) this.binding.hintText).setVisibility(0);
        PlaygroundKeepListener keepListener = new PlaygroundKeepListener(this, playgroundPk);
        ((AppCompatCheckBox) this.binding.hintText).setOnCheckedChangeListener(keepListener);
        loadPlaygroundRegisterData();
    }

    /**
     * Does nothing until a playground is chosen. The request for the playground, sport type and
     * date is wrapped with PlaygroundRegisterMapper in y_2 and handled by TeamEventEditCallback
     * variant 2.
     */
    public final void loadPlaygroundRegisterData() {
        if (this.playgroundPk != null) {
            int playgroundPk = this.playgroundPk.intValue();
            long sportTypeId = requireArguments().getLong("sport_type");
            String date = (String) k_2.k0(this.dates);
            d_2<PlaygroundRegisterDataResponse> requestSingle = getApi().getPlaygroundRegisterData(playgroundPk, sportTypeId, date);
            PlaygroundRegisterMapper mapper = PlaygroundRegisterMapper.INSTANCE;
            y_2 mappedSingle = new y_2(requestSingle, mapper, 1);
            TeamsBaseFragment.loadWithDefaults(this, mappedSingle, false, new TeamEventEditCallback(this, 2), 6);
        }
    }

    /**
     * Creates under "team_id" when there is no event argument and otherwise updates the existing
     * event by its pk. TeamActionCallback receives the close flag and the existing event, which is
     * null when creating.
     */
    public final void saveTeamEvent(boolean close) {
        TeamEventResponse existingEvent = getEventArgument();
        TeamEventWriteRequest req = new TeamEventWriteRequest(this.playgroundPk, (String) k_2.k0(this.dates), (String) k_2.k0(this.times), existingEvent == null ? this.playgroundId : null);
        AppService api = getApi();
        TeamsBaseFragment.loadWithDefaults(this, existingEvent == null ? api.createTeamEvent(requireArguments().getLong("team_id"), req) : api.updateTeamEvent(existingEvent.getPk(), req), false, new TeamActionCallback(this, close, existingEvent), 6);
    }
}
