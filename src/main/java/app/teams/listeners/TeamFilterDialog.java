/*
 * A bottom-sheet dialog for filtering teams by sport, gender, age, level, city, district and
 * player count. The caller sets filter and sportTypes before showing it. The view is inflated and
 * bound by hand, and onViewCreated then copies the four chip selections into a separate pending
 * TeamFilter, so chip taps change only that copy. Typing a city feeds an address search whose
 * suggestions appear in a dropdown. The accept and reset listeners get the pending copy and the
 * dialog, and reset also gets the sport map.
 */
package app.teams.listeners;

import ru.pelrafen.R;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dialogs.BaseDialogFragment;
import app.mvp.glue.ChangeListenerFactory;
import app.mvp.glue.MultiActionClickListener;
import listeners.MultiClickListener;
import app.profile.DialogShowListener;
import app.search.AddressSearcher;
import app.teamlist.ChipGroupBinder;
import app.teamlist.CitySearchWatcher;
import app.teamlist.SearchAttachListener;
import app.teamlist.StringListAdapter;
import app.views.TeamFilterBinding;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.teams.TeamFilter;
import ru.pelrafen.data.model.remote.teams.TeamResponse;

public final class TeamFilterDialog extends BaseDialogFragment {
    /**
     * This is set in onCreateView and stays null until then, so onViewCreated relies on
     * onCreateView having returned normally.
     */
    public TeamFilterBinding binding;
    /**
     * The filter currently applied, which the caller replaces before showing. onViewCreated only
     * reads it.
     */
    public TeamFilter filter = new TeamFilter();
    public q5.l_2 cityCallback = new ChangeListenerFactory(11);
    /**
     * Sport types for building the sport chips. Any entry with a null id is left out.
     */
    public List sportTypes = d5.t_2.o;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is created, so that the BottomSheetTheme
        // applies to it.
        setStyle(0, R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new DialogShowListener(7));
        }
        View inflate = inflater.inflate(R.layout.dialog_team_filter, container, false);
        // missingId is moved forward before each lookup. If a lookup returns null, the exception
        // names the view that was not found; for example, a layout without inputCity fails with
        // that resource name.
        int missingId = ru.pelrafen.R.id.buttonAccept;
        AppCompatButton appCompatButton = (AppCompatButton) com.bumptech.glide.f_2.r(inflate, ru.pelrafen.R.id.buttonAccept);
        if (appCompatButton != null) {
            missingId = ru.pelrafen.R.id.buttonReset;
            AppCompatButton appCompatButton2 = (AppCompatButton) com.bumptech.glide.f_2.r(inflate, ru.pelrafen.R.id.buttonReset);
            if (appCompatButton2 != null) {
                missingId = ru.pelrafen.R.id.inputCity;
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) com.bumptech.glide.f_2.r(inflate, ru.pelrafen.R.id.inputCity);
                if (appCompatAutoCompleteTextView != null) {
                    missingId = ru.pelrafen.R.id.inputDistrict;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) com.bumptech.glide.f_2.r(inflate, ru.pelrafen.R.id.inputDistrict);
                    if (appCompatEditText != null) {
                        missingId = ru.pelrafen.R.id.inputPlayersMax;
                        AppCompatEditText appCompatEditText2 = (AppCompatEditText) com.bumptech.glide.f_2.r(inflate, ru.pelrafen.R.id.inputPlayersMax);
                        if (appCompatEditText2 != null) {
                            missingId = ru.pelrafen.R.id.inputPlayersMin;
                            AppCompatEditText appCompatEditText3 = (AppCompatEditText) com.bumptech.glide.f_2.r(inflate, ru.pelrafen.R.id.inputPlayersMin);
                            if (appCompatEditText3 != null) {
                                missingId = ru.pelrafen.R.id.layoutAges;
                                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.f_2.r(inflate, ru.pelrafen.R.id.layoutAges);
                                if (linearLayout != null) {
                                    missingId = ru.pelrafen.R.id.layoutGender;
                                    LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.f_2.r(inflate, ru.pelrafen.R.id.layoutGender);
                                    if (linearLayout2 != null) {
                                        missingId = ru.pelrafen.R.id.layoutLevels;
                                        LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.f_2.r(inflate, ru.pelrafen.R.id.layoutLevels);
                                        if (linearLayout3 != null) {
                                            missingId = ru.pelrafen.R.id.layoutSportTypes;
                                            LinearLayout linearLayout4 = (LinearLayout) com.bumptech.glide.f_2.r(inflate, ru.pelrafen.R.id.layoutSportTypes);
                                            if (linearLayout4 != null) {
                                                // The binding is created only when all ten views are
                                                // found. The root is cast to LinearLayout, so the
                                                // layout's root must be one.
                                                this.binding = new TeamFilterBinding((LinearLayout) inflate, appCompatButton, appCompatButton2, appCompatAutoCompleteTextView, appCompatEditText, appCompatEditText2, appCompatEditText3, linearLayout, linearLayout2, linearLayout3, linearLayout4);
                                                LinearLayout linearLayout5 = (LinearLayout) inflate;
                                                return linearLayout5;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup failed, and missingId then holds the ID of that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored dialog has lost its callbacks, so it is closed
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        // Only the four chip sets are copied into the pending filter. City, district and player
        // counts are only put into the text fields below.
        TeamFilter pending = new TeamFilter();
        pending.getSports().addAll(this.filter.getSports());
        pending.getGender().addAll(this.filter.getGender());
        pending.getAge().addAll(this.filter.getAge());
        pending.getLevel().addAll(this.filter.getLevel());
        // Keys are sport ids as strings and values are titles. The LinkedHashMap keeps the
        // sportTypes order for the chips, and a null title becomes "" so that its chip still
        // appears.
        Map sports = new LinkedHashMap<>();
        for (SportTypeResponse sportType : (List<SportTypeResponse>) this.sportTypes) {
            // A sport with no id is skipped, because the id is the key kept in the selection set.
            if (sportType.getId() != null) {
                String key = String.valueOf(sportType.getId());
                String title = sportType.getTitle();
                if (title == null) {
                    title = "";
                }
                sports.put(key, title);
            }
        }
        // Each chip group is bound to one of pending's sets, so taps change the copy and not
        // filter. Only the sport group passes true as the fourth argument.
        ChipGroupBinder.bind(this.binding.layoutSportTypes, sports, pending.getSports(), true, null, 48);
        TeamResponse.Companion companion = TeamResponse.Companion;
        ChipGroupBinder.bind(this.binding.layoutGender, companion.getGENDERS(), pending.getGender(), false, null, 48);
        ChipGroupBinder.bind(this.binding.layoutAges, companion.getAGES(), pending.getAge(), false, null, 48);
        ChipGroupBinder.bind(this.binding.layoutLevels, companion.getLEVELS(), pending.getLevel(), false, null, 48);
        this.binding.inputCity.setText(this.filter.getCity());
        // A single AddressSearcher is stored as a tag on the field and also given to the watcher.
        // The one main-thread handler is shared by the watcher and the attach listener.
        AppCompatAutoCompleteTextView inputCity = this.binding.inputCity;
        AddressSearcher searcher = new AddressSearcher();
        Handler handler = new Handler(Looper.getMainLooper());
        StringListAdapter adapter = new StringListAdapter(inputCity.getContext(), R.layout.item_dropdown_simple, R.id.dropdownText);
        adapter.items = d5.t_2.o;
        // With a threshold of 1, suggestions can appear after the first typed character.
        inputCity.setThreshold(1);
        inputCity.setAdapter(adapter);
        inputCity.setTag(R.id.dropdownText, searcher);
        inputCity.addTextChangedListener(new CitySearchWatcher(handler, inputCity, searcher, adapter));
        inputCity.addOnAttachStateChangeListener(new SearchAttachListener(0, handler));
        this.binding.inputDistrict.setText(this.filter.getDistrict());
        this.binding.inputPlayersMin.setText(this.filter.getPlayersMin());
        this.binding.inputPlayersMax.setText(this.filter.getPlayersMax());
        // Accept and reset both hold the pending copy. Accept also receives this dialog, and reset
        // receives the dialog and the sport map.
        this.binding.buttonAccept.setOnClickListener(new MultiClickListener(pending, 4, this));
        this.binding.buttonReset.setOnClickListener(new MultiActionClickListener(pending, this, sports, 5));
    }
}
