/*
 * Bottom-sheet dialog where the user edits tournament filters: an address input with search
 * suggestions, a from/to date pair, a from/to range pair, and chip groups for sports, organizers,
 * ages and genders. The caller sets filterState, sportTypes, organizers and dateCallback on the
 * instance before showing it. onCreateView inflates the layout and gathers its views into a
 * FilterBinding. onViewCreated copies the incoming state, binds the controls to that copy, and
 * attaches listeners that open date pickers, apply the copy or reset it. Because these fields are
 * not saved, a dialog rebuilt from saved state closes itself.
 */
package app.profile.edit;

import ru.pelrafen.R;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import app.dialogs.BaseDialogFragment;
import kotlin.jvm.functions.Function1;
import app.mvp.glue.ChangeListenerFactory;
import app.mvp.glue.MultiActionClickListener;
import app.profile.DialogShowListener;
import colors.ColorResolver;
import app.search.AddressSearcher;
import app.teamlist.ChipGroupBinder;
import app.teamlist.CitySearchWatcher;
import app.teamlist.SearchAttachListener;
import app.teamlist.StringListAdapter;
import app.text.StringUtils;
import app.reminders.GameReminders;
import app.views.FilterBinding;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;

public final class TournamentFilterDialog extends BaseDialogFragment {
    /**
     * Set in onCreateView and null until then, so bindFilters and onViewCreated depend on the view
     * having been created.
     */
    public FilterBinding binding;
    public ProfileEditState filterState = new ProfileEditState();
    /**
     * Expected to hold SportTypeResponse items; onViewCreated casts each element to that type.
     */
    public List sportTypes = EmptyList.INSTANCE;
    /**
     * Typed as Object but read as a Map of organizer id to name. bindFilters and onViewCreated
     * cast it, so any other type throws ClassCastException.
     */
    public Object organizers = MapsKt.emptyMap();
    // receives the edited filter state
    public Function1 dateCallback = new ChangeListenerFactory(12);

    /**
     * Fills the four chip groups from the dialog's binding, pairing each set of choices with a
     * list in the edited state: sport titles with hobbies, organizers with languages, ages with
     * skills, and genders with goals. Only the sports group passes true as the fourth argument. It
     * must run after onCreateView has set binding.
     */
    public static final void bindFilters(TournamentFilterDialog dialog, LinkedHashMap sportTitles, ProfileEditState state) {
        // trailing arguments keep the binder's defaults
        ChipGroupBinder.bind(dialog.binding.sportsLayout, sportTitles, state.hobbies, true, null, 48);
        ChipGroupBinder.bind(dialog.binding.organizersLayout, (Map) dialog.organizers, state.languages, false, null, 48);
        LinearLayout agesLayout = dialog.binding.agesLayout;
        TeamResponse.Companion companion = TeamResponse.Companion;
        // Age and gender choices come from fixed tables on TeamResponse.Companion, not from
        // caller-supplied data.
        ChipGroupBinder.bind(agesLayout, companion.getAGES(), state.skills, false, null, 48);
        ChipGroupBinder.bind(dialog.binding.gendersLayout, companion.getGENDERS(), state.goals, false, null, 48);
    }

    // Shows a "yyyy-MM-dd" date as "dd.MM.yyyy", or nothing if it has another form.
    public static void setDateText(EditText editText, String date) {
        List parts = StringUtils.split(date, new String[]{"-"});
        String text;
        // The three parts are written in reverse order and joined by dots. Any other part count
        // clears the field instead of leaving old text in it.
        if (parts.size() == 3) {
            Object day = parts.get(2);
            Object month = parts.get(1);
            Object year = parts.get(0);
            text = day + "." + month + "." + year;
        } else {
            text = "";
        }
        editText.setText(text);
    }

    /**
     * Opens a date picker that starts at initial when that value splits into exactly three parts,
     * read as year, month and day, and otherwise starts at the current date. The chosen date is
     * passed to callback through a DatePickerListener.
     */
    public final void showDatePicker(String initial, Function1 callback) {
        Calendar calendar = Calendar.getInstance();
        List parts = StringUtils.split(initial, new String[]{"-"});
        if (parts.size() != 3) {
            parts = null;
        }
        if (parts != null) {
            // Calendar months are zero-based, so the month part is decremented: a month part of 03
            // becomes 2. A non-numeric part makes parseInt throw NumberFormatException.
            calendar.set(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)) - 1,
                    Integer.parseInt((String) parts.get(2)));
        }
        AlertDialog dialog = new DatePickerDialog(requireContext(), R.style.DatePickerDialogTheme, new DatePickerListener(callback),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        GameReminders.tintDialogButtons(dialog);
        // Each button is recolored only when the dialog returns it; a null button is skipped.
        TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextColor(ColorResolver.getColor(requireContext(), R.color.accent_text));
        }
        TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextColor(ColorResolver.getColor(requireContext(), R.color.accent_text));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL, so only the theme changes. The style is set in
        // onCreate, before the dialog is built.
        setStyle(0, R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog can return null, so the show listener is attached only when a dialog
            // exists.
            dialog.setOnShowListener(new DialogShowListener(8));
        }
        // attachToRoot is false, so the inflated root is returned to the framework rather than
        // added to container.
        View view = inflater.inflate(R.layout.dialog_tournament_filter, container, false);
        // missingId is updated before each lookup, so when a result is null the exception names
        // the id that failed. Lookups run in a fixed order and stop at the first null.
        int missingId = R.id.addressInput;
        AppCompatAutoCompleteTextView addressInput = (AppCompatAutoCompleteTextView) com.bumptech.glide.f_2.r(view, R.id.addressInput);
        if (addressInput != null) {
            missingId = R.id.applyButton;
            AppCompatButton applyButton = (AppCompatButton) com.bumptech.glide.f_2.r(view, R.id.applyButton);
            if (applyButton != null) {
                missingId = R.id.resetButton;
                AppCompatButton resetButton = (AppCompatButton) com.bumptech.glide.f_2.r(view, R.id.resetButton);
                if (resetButton != null) {
                    missingId = R.id.dateFromInput;
                    AppCompatEditText dateFromInput = (AppCompatEditText) com.bumptech.glide.f_2.r(view, R.id.dateFromInput);
                    if (dateFromInput != null) {
                        missingId = R.id.dateToInput;
                        AppCompatEditText dateToInput = (AppCompatEditText) com.bumptech.glide.f_2.r(view, R.id.dateToInput);
                        if (dateToInput != null) {
                            missingId = R.id.rangeFromInput;
                            AppCompatEditText rangeFromInput = (AppCompatEditText) com.bumptech.glide.f_2.r(view, R.id.rangeFromInput);
                            if (rangeFromInput != null) {
                                missingId = R.id.rangeToInput;
                                AppCompatEditText rangeToInput = (AppCompatEditText) com.bumptech.glide.f_2.r(view, R.id.rangeToInput);
                                if (rangeToInput != null) {
                                    missingId = R.id.agesLayout;
                                    LinearLayout agesLayout = (LinearLayout) com.bumptech.glide.f_2.r(view, R.id.agesLayout);
                                    if (agesLayout != null) {
                                        missingId = R.id.gendersLayout;
                                        LinearLayout gendersLayout = (LinearLayout) com.bumptech.glide.f_2.r(view, R.id.gendersLayout);
                                        if (gendersLayout != null) {
                                            missingId = R.id.organizersLayout;
                                            LinearLayout organizersLayout = (LinearLayout) com.bumptech.glide.f_2.r(view,
                                                    R.id.organizersLayout);
                                            if (organizersLayout != null) {
                                                missingId = R.id.sportsLayout;
                                                LinearLayout sportsLayout = (LinearLayout) com.bumptech.glide.f_2.r(view,
                                                        R.id.sportsLayout);
                                                if (sportsLayout != null) {
                                                    missingId = R.id.organizersScroll;
                                                    HorizontalScrollView organizersScroll = (HorizontalScrollView) com.bumptech.glide.f_2.r(view,
                                                            R.id.organizersScroll);
                                                    if (organizersScroll != null) {
                                                        missingId = R.id.organizersTitle;
                                                        AppCompatTextView organizersTitle = (AppCompatTextView) com.bumptech.glide.f_2.r(view,
                                                                R.id.organizersTitle);
                                                        if (organizersTitle != null) {
                                                            // The layout's root must be a NestedScrollView, or
                                                            // this cast fails.
                                                            NestedScrollView root = (NestedScrollView) view;
                                                            binding = new FilterBinding(root, addressInput,
                                                                    applyButton, resetButton, dateFromInput, dateToInput,
                                                                    rangeFromInput, rangeToInput, agesLayout,
                                                                    gendersLayout, organizersLayout, sportsLayout,
                                                                    organizersScroll, organizersTitle);
                                                            return root;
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // not restored after recreation
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        // edit a copy so the caller's state changes only when applied
        ProfileEditState current = this.filterState;
        // The lists are copied element by element into the new state's own lists, so changes to
        // the copy's lists leave the original lists untouched. Scalar fields are copied by
        // reference.
        ProfileEditState state = new ProfileEditState();
        state.name = current.name;
        state.hobbies.addAll(current.hobbies);
        state.city = current.city;
        state.country = current.country;
        state.languages.addAll(current.languages);
        state.skills.addAll(current.skills);
        state.goals.addAll(current.goals);
        state.email = current.email;
        state.phone = current.phone;
        LinkedHashMap sportTitles = new LinkedHashMap<>();
        for (SportTypeResponse sportType : (List<SportTypeResponse>) sportTypes) {
            // Sport types without an id are skipped. The id becomes the map key as text, a null
            // title becomes an empty string, and a repeated id overwrites the earlier title.
            if (sportType.getId() != null) {
                String id = String.valueOf(sportType.getId());
                String title = sportType.getTitle();
                if (title == null) {
                    title = "";
                }
                sportTitles.put(id, title);
            }
        }
        bindFilters(this, sportTitles, state);
        int organizersVisibility;
        // With no organizers, the organizers title and its scroll row are hidden together.
        if (((Map) this.organizers).isEmpty()) {
            organizersVisibility = View.GONE;
        } else {
            organizersVisibility = View.VISIBLE;
        }
        ((AppCompatTextView) binding.organizersTitle).setVisibility(organizersVisibility);
        ((HorizontalScrollView) binding.organizersScroll).setVisibility(organizersVisibility);
        // In the state, name fills the address input. city and country hold the from and to dates
        // as hyphen-separated year, month and day text, and email and phone hold the from and to
        // range values.
        binding.addressInput.setText(state.name);
        AppCompatAutoCompleteTextView addressInput = binding.addressInput;
        AddressSearcher searcher = new AddressSearcher();
        Handler handler = new Handler(Looper.getMainLooper());
        StringListAdapter adapter = new StringListAdapter(addressInput.getContext(), R.layout.item_dropdown_simple, R.id.dropdownText);
        adapter.items = EmptyList.INSTANCE;
        // A threshold of 1 lets suggestions appear after the first typed character. The searcher
        // is also stored as a tag keyed by R.id.dropdownText, and the same main-thread handler
        // goes to both the text watcher and the attach listener.
        addressInput.setThreshold(1);
        addressInput.setAdapter(adapter);
        addressInput.setTag(R.id.dropdownText, searcher);
        addressInput.addTextChangedListener(new CitySearchWatcher(handler, addressInput, searcher, adapter));
        addressInput.addOnAttachStateChangeListener(new SearchAttachListener(0, handler));
        setDateText(binding.dateFromInput, state.city);
        setDateText(binding.dateToInput, state.country);
        // The date fields open pickers through FormClickListener actions 0 and 1, and both work on
        // the edited copy.
        FormClickListener dateFromListener = new FormClickListener(0, state, this);
        binding.dateFromInput.setOnClickListener(dateFromListener);
        FormClickListener dateToListener = new FormClickListener(1, state, this);
        binding.dateToInput.setOnClickListener(dateToListener);
        binding.rangeFromInput.setText(state.email);
        binding.rangeToInput.setText(state.phone);
        // Apply and reset receive the edited copy rather than filterState, and reset also gets
        // sportTitles.
        FormClickListener applyListener = new FormClickListener(state, this);
        binding.applyButton.setOnClickListener(applyListener);
        MultiActionClickListener resetListener = new MultiActionClickListener(state, this, sportTitles, 6);
        binding.resetButton.setOnClickListener(resetListener);
    }
}
