/*
 * Shows a full-screen dialog for editing a player search filter. onCreateView inflates the layout
 * and gathers its views into binding, which every later step reads. onViewCreated then copies the
 * selection sets of filter into a fresh working PlayerFilter. It binds the chip groups for sport,
 * position, level, gender, stars and the looking flag to that copy, wires a city autocomplete,
 * fills the text inputs from filter, and hands the copy to the apply button. The position chips
 * depend on the chosen sport and are rebuilt by updatePositions, and filter, sportTypes and
 * levelTypes are read when the view is created, so they must be assigned before then.
 */
package app.teams.listeners;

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
import androidx.core.widget.NestedScrollView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.dialogs.BaseDialogFragment;
import app.factory.DispatchSupplier;
import app.listeners.ViewClickHandler;
import app.mvp.glue.ChangeListenerFactory;
import app.mvp.glue.ProfileTextFormatter;
import listeners.MultiClickListener;
import app.profile.DialogShowListener;
import app.search.AddressSearcher;
import app.teamlist.ChipGroupBinder;
import app.teamlist.CitySearchWatcher;
import app.teamlist.SearchAttachListener;
import app.teamlist.StringListAdapter;
import app.views.FilterBinding;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.FieldPosition;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.teams.PlayerFilter;

public final class PlayerFilterDialog extends BaseDialogFragment {

    /**
     * Set in onCreateView; every use below checks it for null and throws an uninitialized-property
     * exception, so nothing may touch it before the view exists.
     */
    public FilterBinding binding;

    /**
     * Filter shown on open; onViewCreated copies its selection sets instead of editing them, but
     * reads the city, age and height strings from it directly.
     */
    public PlayerFilter filter = new PlayerFilter();

    /**
     * Sport types offered as chips; each entry is cast to SportTypeResponse, and the chosen
     * entry's field positions feed updatePositions.
     */
    public List sportTypes = d5.t_2.o;

    /**
     * Level options, turned into chips by the same id-to-title conversion as sports, so each entry
     * must also be a SportTypeResponse.
     */
    public List levelTypes = d5.t_2.o;

    public Function1 onFilterChanged = new ChangeListenerFactory(4);

    /**
     * Builds an ordered id-to-title map from SportTypeResponse entries, skipping any with a null
     * id and using an empty title when the title is null. Order follows the list, and a repeated
     * id keeps its first position but takes the later title. Example: id 3 "Football", null id
     * "X", id 5 with no title gives {"3"="Football", "5"=""}.
     */
    public static final LinkedHashMap toSportMap(List list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (SportTypeResponse sportTypeResponse : (List<SportTypeResponse>) list) {
            if (sportTypeResponse.getId() != null) {
                String valueOf = String.valueOf(sportTypeResponse.getId());
                String title = sportTypeResponse.getTitle();
                if (title == null) {
                    title = "";
                }
                linkedHashMap.put(valueOf, title);
            }
        }
        return linkedHashMap;
    }

    /**
     * Rebuilds the position chips for the sport selected in playerFilter. It takes the first sport
     * type whose id string equals the key derived from the sport selection and collects that
     * sport's positions with the same id and title rules as toSportMap. It then trims
     * playerFilter's positions to those ids, so positions from another sport are dropped. With no
     * matching sport, or one without positions, every selected position is cleared and a single
     * placeholder chip asking to choose a sport first is shown.
     */
    public static final void updatePositions(PlayerFilterDialog dialog, PlayerFilter playerFilter) {
        Object obj;
        // Linear search that leaves obj null when no sport type matches.
        Iterator it2 = ((Iterable) dialog.sportTypes).iterator();
        while (true) {
            if (it2.hasNext()) {
                obj = it2.next();
                // A sport type with a null id compares here as the string "null".
                if (String.valueOf(((SportTypeResponse) obj).getId()).equals(d5.k_2.k0(playerFilter.getSport()))) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        SportTypeResponse sportTypeResponse = (SportTypeResponse) obj;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (sportTypeResponse != null) {
            List<FieldPosition> fieldPositions = sportTypeResponse.getFieldPositions();
            if (fieldPositions != null) {
                for (FieldPosition fieldPosition : fieldPositions) {
                    if (fieldPosition.getId() != null) {
                        String valueOf = String.valueOf(fieldPosition.getId());
                        String title = fieldPosition.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        linkedHashMap.put(valueOf, title);
                    }
                }
            }
        }
        // Runs before the placeholder is added; otherwise a selected placeholder key would survive
        // the trim as if it were a valid position.
        playerFilter.getPosition().retainAll(linkedHashMap.keySet());
        if (linkedHashMap.isEmpty()) {
            linkedHashMap.put("", "сначала выберите вид спорта");
        }
        FilterBinding filterBinding = dialog.binding;
        if (filterBinding != null) {
            // Bound to playerFilter's position set, the same set trimmed above, with a
            // DispatchSupplier built around that working copy.
            ChipGroupBinder.bind(filterBinding.positionGroup, linkedHashMap, playerFilter.getPosition(), false, new DispatchSupplier(4, playerFilter), 16);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle only affects a dialog created after the call, so it belongs in onCreate, before
        // the dialog exists.
        setStyle(0, R.style.AppTheme_Dialogs_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog can be null here when the fragment is not shown as a dialog; the show
            // listener is then simply skipped.
            dialog.setOnShowListener(new DialogShowListener(6));
        }
        View inflate = layoutInflater.inflate(R.layout.dialog_player_filter, viewGroup, false);
        // i10 always holds the id of the view being looked up, so the exception at the end names
        // the first lookup that came back null.
        int i10 = R.id.applyButton;
        AppCompatButton appCompatButton = (AppCompatButton) com.bumptech.glide.f_2.r(inflate, R.id.applyButton);
        if (appCompatButton != null) {
            i10 = R.id.clearButton;
            AppCompatButton appCompatButton2 = (AppCompatButton) com.bumptech.glide.f_2.r(inflate, R.id.clearButton);
            if (appCompatButton2 != null) {
                i10 = R.id.filterAgeMin;
                AppCompatEditText appCompatEditText = (AppCompatEditText) com.bumptech.glide.f_2.r(inflate, R.id.filterAgeMin);
                if (appCompatEditText != null) {
                    i10 = R.id.filterAgeMax;
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) com.bumptech.glide.f_2.r(inflate, R.id.filterAgeMax);
                    if (appCompatEditText2 != null) {
                        i10 = R.id.filterCity;
                        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) com.bumptech.glide.f_2.r(inflate, R.id.filterCity);
                        if (appCompatAutoCompleteTextView != null) {
                            i10 = R.id.filterHeightMin;
                            AppCompatEditText appCompatEditText3 = (AppCompatEditText) com.bumptech.glide.f_2.r(inflate, R.id.filterHeightMin);
                            if (appCompatEditText3 != null) {
                                i10 = R.id.filterHeightMax;
                                AppCompatEditText appCompatEditText4 = (AppCompatEditText) com.bumptech.glide.f_2.r(inflate, R.id.filterHeightMax);
                                if (appCompatEditText4 != null) {
                                    i10 = R.id.filterPosition;
                                    LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.f_2.r(inflate, R.id.filterPosition);
                                    if (linearLayout != null) {
                                        i10 = R.id.filterSport;
                                        LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.f_2.r(inflate, R.id.filterSport);
                                        if (linearLayout2 != null) {
                                            i10 = R.id.filterLevel;
                                            LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.f_2.r(inflate, R.id.filterLevel);
                                            if (linearLayout3 != null) {
                                                i10 = R.id.filterGender;
                                                LinearLayout linearLayout4 = (LinearLayout) com.bumptech.glide.f_2.r(inflate, R.id.filterGender);
                                                if (linearLayout4 != null) {
                                                    i10 = R.id.filterStars;
                                                    LinearLayout linearLayout5 = (LinearLayout) com.bumptech.glide.f_2.r(inflate, R.id.filterStars);
                                                    if (linearLayout5 != null) {
                                                        i10 = R.id.filterLooking;
                                                        LinearLayout linearLayout6 = (LinearLayout) com.bumptech.glide.f_2.r(inflate, R.id.filterLooking);
                                                        if (linearLayout6 != null) {
                                                            // The layout's root is the scroll view itself, which
                                                            // becomes the fragment's view and the binding's
                                                            // first member.
                                                            NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                            this.binding = new FilterBinding(nestedScrollView, appCompatButton, appCompatButton2, appCompatEditText, appCompatEditText2, appCompatAutoCompleteTextView, appCompatEditText3, appCompatEditText4, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6);
                                                            return nestedScrollView;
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
        // Reached only when one of the lookups above yields null; view creation fails with the
        // resource name of that view.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10));
        throw new NullPointerException(concat);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A non-null bundle means the fragment is being recreated; this class restores none of its
        // fields from it, so the dialog closes instead of showing default data.
        if (bundle != null) {
            dismissAllowingStateLoss();
            return;
        }
        // Working copy of the selection sets: the chip groups below are bound to this copy and
        // never to filter's own sets, and the apply listener receives this copy.
        PlayerFilter playerFilter = new PlayerFilter();
        playerFilter.getSport().addAll(this.filter.getSport());
        playerFilter.getLevel().addAll(this.filter.getLevel());
        playerFilter.getPosition().addAll(this.filter.getPosition());
        playerFilter.getGender().addAll(this.filter.getGender());
        playerFilter.getStars().addAll(this.filter.getStars());
        playerFilter.getLooking().addAll(this.filter.getLooking());
        FilterBinding filterBinding = this.binding;
        if (filterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Sport chips are bound first and updatePositions runs right after, because the position
        // list is derived from the sport selection; DeferredAction gets this dialog and the
        // working copy.
        ChipGroupBinder.bind((LinearLayout) filterBinding.sportGroup, toSportMap(this.sportTypes), playerFilter.getSport(), false, new DeferredAction(this, 0, playerFilter), 16);
        updatePositions(this, playerFilter);
        FilterBinding filterBinding2 = this.binding;
        if (filterBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Level types reuse toSportMap; unlike the sport group, no change callback is passed.
        ChipGroupBinder.bind(filterBinding2.levelGroup, toSportMap(this.levelTypes), playerFilter.getLevel(), false, null, 48);
        FilterBinding filterBinding3 = this.binding;
        if (filterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ChipGroupBinder.bind(filterBinding3.genderGroup, ProfileTextFormatter.GENDER_LABELS, playerFilter.getGender(), false, null, 48);
        FilterBinding filterBinding4 = this.binding;
        if (filterBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Star ratings use keys "1" to "5", each labelled with that many star characters.
        ChipGroupBinder.bind((LinearLayout) filterBinding4.starsGroup, d5.y_2.f0(new Pair("1", "★"), new Pair("2", "★★"), new Pair("3", "★★★"), new Pair("4", "★★★★"), new Pair("5", "★★★★★")), playerFilter.getStars(), false, null, 48);
        FilterBinding filterBinding5 = this.binding;
        if (filterBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A single option with key "1", labelled as looking for a team.
        ChipGroupBinder.bind(filterBinding5.lookingGroup, d5.y_2.f0(new Pair("1", "Ищет команду")), playerFilter.getLooking(), false, null, 48);
        FilterBinding filterBinding6 = this.binding;
        if (filterBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = filterBinding6.cityInput;
        // The searcher, the adapter and one main-looper Handler are shared by the text watcher and
        // the attach listener registered below.
        AddressSearcher addressSearcher = new AddressSearcher();
        Handler handler = new Handler(Looper.getMainLooper());
        StringListAdapter stringListAdapter = new StringListAdapter(appCompatAutoCompleteTextView.getContext(), R.layout.item_dropdown_simple, R.id.dropdownText);
        stringListAdapter.items = d5.t_2.o;
        // Suggestions are requested from the first typed character.
        appCompatAutoCompleteTextView.setThreshold(1);
        appCompatAutoCompleteTextView.setAdapter(stringListAdapter);
        // The searcher is also stored on the input as a tag under the dropdownText id, so code
        // holding only the view can reach it.
        appCompatAutoCompleteTextView.setTag(R.id.dropdownText, addressSearcher);
        appCompatAutoCompleteTextView.addTextChangedListener(new CitySearchWatcher(handler, appCompatAutoCompleteTextView, addressSearcher, stringListAdapter));
        appCompatAutoCompleteTextView.addOnAttachStateChangeListener(new SearchAttachListener(0, handler));
        FilterBinding filterBinding7 = this.binding;
        if (filterBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text inputs are filled from filter itself, since the working copy holds only the
        // selection sets.
        filterBinding7.cityInput.setText(this.filter.getCity());
        FilterBinding filterBinding8 = this.binding;
        if (filterBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterBinding8.ageMinInput.setText(this.filter.getAgeMin());
        FilterBinding filterBinding9 = this.binding;
        if (filterBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterBinding9.ageMaxInput.setText(this.filter.getAgeMax());
        FilterBinding filterBinding10 = this.binding;
        if (filterBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterBinding10.heightMinInput.setText(this.filter.getHeightMin());
        FilterBinding filterBinding11 = this.binding;
        if (filterBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterBinding11.heightMaxInput.setText(this.filter.getHeightMax());
        FilterBinding filterBinding12 = this.binding;
        if (filterBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Apply receives the working copy and the dialog; clear receives only the dialog.
        filterBinding12.applyButton.setOnClickListener(new MultiClickListener(playerFilter, 2, this));
        FilterBinding filterBinding13 = this.binding;
        if (filterBinding13 != null) {
            filterBinding13.clearButton.setOnClickListener(new ViewClickHandler(2, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
