/*
 * Builds the team form. initContent looks up the required views, wraps them in a FormBinding and
 * attaches click handlers and a city autocomplete. When the arguments carry a TeamResponse under
 * "team", it switches to edit mode and copies that team's name, city, district, gender, age
 * category, level, shirt and logo into the views and selection sets. The gender, age and level
 * chip groups get the fragment's LinkedHashSet fields, and the shirt picker is rebuilt from
 * shirtVariant, so those fields carry the preselected choices into the widgets. For an existing
 * team the sport row shows one fixed chip, while a new team requests all sport types. Both
 * initContent and renderShirtPicker read binding, so initContent must run first.
 */
package ru.pelrafen.ui.main.teams;

import app.listeners.EventDispatcher;
import listeners.MultiClickListener;
import app.search.AddressSearcher;
import app.teamlist.ChipGroupBinder;
import app.teamlist.CitySearchWatcher;
import app.teamlist.SearchAttachListener;
import app.teamlist.StringListAdapter;
import app.teams.listeners.SportSelectClickListener;
import app.teams.listeners.SportTypeListCallback;
import app.teams.listeners.TeamFormSaveClickListener;
import app.views.FormBinding;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.f_2;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.common.ShirtView;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

import app.text.StringUtils;

/**
 * Form for creating a new team or editing the one passed in the "team" argument.
 */
public final class TeamEditFragment extends TeamsBaseFragment {
    /**
     * Assigned only in initContent. Every read checks it for null and throws the Kotlin
     * uninitialized-property exception, so any method that touches it fails if called before
     * initContent has run.
     */
    public FormBinding binding;
    /**
     * Team being edited, taken from the "team" argument in initContent. Null means create mode.
     * That decides whether the edit-mode prefill runs and whether the sport row shows a fixed chip
     * or loads the sport list.
     */
    public TeamResponse team;

    public Uri logoUri;

    public final LinkedHashSet selectedLevels = new LinkedHashSet();
    /**
     * Initial gender selection, built from "mixed". In edit mode initContent clears it and puts in
     * the team's gender only when that is non-null, so a team without a gender keeps this default.
     */
    public final LinkedHashSet selectedGenders = f_2.L(new String[]{"mixed"});
    /**
     * Same pattern for the age category, with "middle" as the starting value. It is replaced only
     * when the team reports a non-null age category.
     */
    public final LinkedHashSet selectedAgeCategories = f_2.L(new String[]{"middle"});
    /**
     * Starts empty. Unlike the gender and age sets, it is never cleared before the team's level is
     * added. A LinkedHashSet ignores a value it already holds, so adding the same level again
     * still leaves one entry.
     */
    public final LinkedHashSet selectedSkillLevels = new LinkedHashSet();
    /**
     * One-based index of the chosen shirt, matching the 1..size loop in renderShirtPicker. A new
     * team starts at 1, and an edited team takes getShirt() before the picker is drawn.
     */
    public int shirtVariant = 1;

    /**
     * Launcher for the system content picker. It is final and set exactly once, in the
     * constructor.
     */
    public final ActivityResultLauncher pickImageLauncher;

    public TeamEditFragment() {
        // AndroidX requires registerForActivityResult to be called before the fragment reaches the
        // created state, and registering in the constructor meets that rule. The GetContent
        // contract hands the chosen item's Uri, or null when the user cancels, to the
        // EventDispatcher built with this fragment.
        ActivityResultLauncher r = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new EventDispatcher(7, this)
        );
        // Throws at once if registration returned null, instead of failing later when the launcher
        // is used.
        Intrinsics.checkNotNullExpressionValue(r, "registerForActivityResult(...)");
        pickImageLauncher = r;
    }

    @Override
    public final int getLayoutId() {
        // Layout resource reported to TeamsBaseFragment through this override. Every id that
        // initContent looks up must exist in this layout, or initContent throws.
        return R.layout.fr_team_new;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        // requireView throws IllegalStateException when the fragment has no view yet, so
        // initContent only works after the layout view has been created.
        View rootView = requireView();
        // i always holds the id of the view currently being looked up. If any lookup yields null,
        // control drops out of the whole nested chain to the throw at the end, which names that
        // id. For example, if the city view is missing, i is R.id.city_view and the message ends
        // with that resource's full name.
        int i = R.id.add_game_button;
        AppCompatButton submitButton = (AppCompatButton) f_2.r(
                rootView,
                R.id.add_game_button
        );
        // Each nesting level continues only when the previous view was found. Reaching the
        // innermost block therefore means all fourteen looked-up views are non-null. Only that
        // path assigns binding and returns normally.
        if (submitButton != null) {
            i = R.id.atcContainer;
            FrameLayout citySearchSection = (FrameLayout) f_2.r(
                    rootView,
                    R.id.atcContainer
            );
            if (citySearchSection != null) {
                i = R.id.city_view;
                AppCompatAutoCompleteTextView cityView = (AppCompatAutoCompleteTextView) f_2.r(
                        rootView,
                        R.id.city_view
                );
                if (cityView != null) {
                    i = R.id.game_description_view;
                    AppCompatEditText teamNameView = (AppCompatEditText) f_2.r(
                            rootView,
                            R.id.game_description_view
                    );
                    if (teamNameView != null) {
                        i = R.id.game_duration_view;
                        AppCompatEditText districtView = (AppCompatEditText) f_2.r(
                                rootView,
                                R.id.game_duration_view
                        );
                        if (districtView != null) {
                            i = R.id.imageTypeView;
                            AppCompatImageView arrowIcon = (AppCompatImageView) f_2.r(
                                    rootView,
                                    R.id.imageTypeView
                            );
                            if (arrowIcon != null) {
                                i = R.id.imageView2;
                                AppCompatImageView icon = (AppCompatImageView) f_2.r(
                                        rootView,
                                        R.id.imageView2
                                );
                                if (icon != null) {
                                    i = R.id.messages_bottom_panel;
                                    LinearLayout shirtPickerRow = (LinearLayout) f_2.r(
                                            rootView,
                                            R.id.messages_bottom_panel
                                    );
                                    if (shirtPickerRow != null) {
                                        i = R.id.messages_container;
                                        LinearLayout genderRow = (LinearLayout) f_2.r(
                                                rootView,
                                                R.id.messages_container
                                        );
                                        if (genderRow != null) {
                                            i = R.id.poi_item_button;
                                            LinearLayout sportRow = (LinearLayout) f_2.r(
                                                    rootView,
                                                    R.id.poi_item_button
                                            );
                                            if (sportRow != null) {
                                                i = R.id.poi_title_container;
                                                LinearLayout ageCategoryButton = (LinearLayout) f_2.r(
                                                        rootView,
                                                        R.id.poi_title_container
                                                );
                                                if (ageCategoryButton != null) {
                                                    i = R.id.poi_type_container;
                                                    LinearLayout levelButton = (LinearLayout) f_2.r(
                                                            rootView,
                                                            R.id.poi_type_container
                                                    );
                                                    if (levelButton != null) {
                                                        i = R.id.tvTypeScreenLabel;
                                                        AppCompatTextView levelView = (AppCompatTextView) f_2.r(
                                                                rootView,
                                                                R.id.tvTypeScreenLabel
                                                        );
                                                        if (levelView != null) {
                                                            i = R.id.tvTypeScreenLabel2;
                                                            AppCompatTextView skillLevelView = (AppCompatTextView) f_2.r(
                                                                    rootView,
                                                                    R.id.tvTypeScreenLabel2
                                                            );
                                                            if (skillLevelView != null) {
                                                                // The root view is cast to LinearLayout, so the
                                                                // layout's root must be a LinearLayout or this
                                                                // throws ClassCastException. The order of the
                                                                // constructor arguments decides which FormBinding
                                                                // field (panelOne, hintText, divider and so on) each
                                                                // view ends up in. The rest of the method reaches
                                                                // the views only through those fields.
                                                                this.binding = new FormBinding(
                                                                        (LinearLayout) rootView,
                                                                        submitButton,
                                                                        citySearchSection,
                                                                        cityView,
                                                                        teamNameView,
                                                                        districtView,
                                                                        arrowIcon,
                                                                        icon,
                                                                        shirtPickerRow,
                                                                        genderRow,
                                                                        sportRow,
                                                                        ageCategoryButton,
                                                                        levelButton,
                                                                        levelView,
                                                                        skillLevelView
                                                                );

                                                                // getArguments returns null when the fragment was
                                                                // created without a Bundle. Missing arguments, a
                                                                // missing key, or a "team" value of another type all
                                                                // leave team null, which puts the form in create
                                                                // mode.
                                                                Bundle args = getArguments();
                                                                Serializable serializable = args != null
                                                                        ? args.getSerializable("team")
                                                                        : null;

                                                                TeamResponse existingTeam = serializable instanceof TeamResponse
                                                                        ? (TeamResponse) serializable
                                                                        : null;

                                                                team = existingTeam;

                                                                FormBinding formBinding = binding;
                                                                // binding was assigned a few lines above, so this
                                                                // check and the identical ones after it cannot throw
                                                                // inside initContent. They only re-read the field
                                                                // before each use.
                                                                if (formBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The three click listeners are all
                                                                // TeamFormSaveClickListener instances built with
                                                                // this fragment, differing only in the integer
                                                                // passed alongside. What each click does is decided
                                                                // inside the listener from that value, so the wiring
                                                                // here only chooses which view gets which instance.
                                                                TeamFormSaveClickListener teamFormSaveClickListener = new TeamFormSaveClickListener(this, 0);
                                                                ((AppCompatImageView) formBinding.panelOne).setOnClickListener(teamFormSaveClickListener);

                                                                FormBinding formBinding2 = binding;
                                                                if (formBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                TeamFormSaveClickListener genderClick = new TeamFormSaveClickListener(this, 1);
                                                                ((FrameLayout) formBinding2.optionsPanel).setOnClickListener(genderClick);

                                                                FormBinding formBinding3 = binding;
                                                                if (formBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                TeamFormSaveClickListener sportClick = new TeamFormSaveClickListener(this, 2);
                                                                formBinding3.submitButton.setOnClickListener(sportClick);

                                                                FormBinding formBinding4 = binding;
                                                                if (formBinding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The autocomplete view from the binding serves as
                                                                // the city field. CitySearchWatcher receives the
                                                                // handler, this view, the searcher and the adapter
                                                                // together, so those four objects form one search
                                                                // setup per initContent call.
                                                                AppCompatAutoCompleteTextView cityView2 = (AppCompatAutoCompleteTextView) formBinding4.hintText;
                                                                AddressSearcher addressSearcher = new AddressSearcher();
                                                                // One main-thread Handler is passed to both the text
                                                                // watcher and the attach-state listener, so both
                                                                // work on the same handler and message queue.
                                                                Handler cityHandler = new Handler(Looper.getMainLooper());
                                                                StringListAdapter cityAdapter = new StringListAdapter(
                                                                        cityView2.getContext(),
                                                                        R.layout.item_list,
                                                                        R.id.item_text
                                                                );
                                                                // The adapter starts with an empty Kotlin list, so
                                                                // no suggestions appear until something replaces
                                                                // items.
                                                                cityAdapter.items = EmptyList.INSTANCE;
                                                                // A threshold of 1 makes the view start filtering
                                                                // after the first typed character, instead of the
                                                                // platform default of two.
                                                                cityView2.setThreshold(1);
                                                                cityView2.setAdapter(cityAdapter);
                                                                // View.setTag(int, Object) requires the key to be an
                                                                // application resource id, which R.id.item_text is.
                                                                // The searcher is stored on the view under that key,
                                                                // so code that holds only the view can reach it.
                                                                cityView2.setTag(R.id.item_text, addressSearcher);
                                                                cityView2.addTextChangedListener(
                                                                        new CitySearchWatcher(cityHandler, cityView2, addressSearcher, cityAdapter)
                                                                );
                                                                // The attach-state listener is built with the same
                                                                // handler as the watcher, which ties that handler to
                                                                // the city view's attach and detach events.
                                                                cityView2.addOnAttachStateChangeListener(
                                                                        new SearchAttachListener(0, cityHandler)
                                                                );

                                                                // These locals alias the selection-set fields. The
                                                                // edit-mode prefill and the chip binding below
                                                                // therefore work on the very instances the fields
                                                                // hold.
                                                                TeamResponse teamExisting = team;
                                                                LinkedHashSet skillLevels = selectedSkillLevels;
                                                                LinkedHashSet ageCategories = selectedAgeCategories;
                                                                LinkedHashSet genders = selectedGenders;
                                                                // Runs in edit mode only. Everything in this block
                                                                // copies the team's values into the form. In create
                                                                // mode the views keep their layout defaults and the
                                                                // sets keep their initial contents.
                                                                if (teamExisting != null) {
                                                                    FormBinding formBinding6 = binding;
                                                                    if (formBinding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Replaces the layout's title with the edit-mode
                                                                    // caption.
                                                                    formBinding6.titleText.setText("Изменить команду");

                                                                    // The team's name goes into the edit text held in
                                                                    // divider, and the city into the autocomplete view.
                                                                    // TextView.setText notifies registered TextWatchers,
                                                                    // so setting the city also passes through the
                                                                    // CitySearchWatcher attached above.
                                                                    FormBinding formBinding7 = binding;
                                                                    if (formBinding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((AppCompatEditText) formBinding7.divider).setText(teamExisting.getName());

                                                                    FormBinding formBinding8 = binding;
                                                                    if (formBinding8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((AppCompatAutoCompleteTextView) formBinding8.hintText).setText(teamExisting.getCity());

                                                                    FormBinding formBinding9 = binding;
                                                                    if (formBinding9 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // District comes from the team as-is into the input
                                                                    // field.
                                                                    formBinding9.inputField.setText(teamExisting.getDistrict());

                                                                    // A null gender leaves the default in place. A
                                                                    // non-null one replaces the whole set, so exactly
                                                                    // one gender starts selected. For example, a team
                                                                    // with gender g turns {"mixed"} into {g}.
                                                                    String gender = teamExisting.getGender();
                                                                    if (gender != null) {
                                                                        genders.clear();
                                                                        genders.add(gender);
                                                                    }

                                                                    // Same replace-or-keep rule as gender. A non-null
                                                                    // age category empties the set first, so the
                                                                    // "middle" default never survives alongside the
                                                                    // team's value.
                                                                    String age = teamExisting.getAgeCategory();
                                                                    if (age != null) {
                                                                        ageCategories.clear();
                                                                        ageCategories.add(age);
                                                                    }

                                                                    // The level is added only if it is neither null nor
                                                                    // blank according to StringUtils.isBlank. A team
                                                                    // whose level is only spaces therefore starts with
                                                                    // no level chip selected, and since the set is not
                                                                    // cleared, any entry already present stays.
                                                                    String level = teamExisting.getLevel();
                                                                    if (level != null) {
                                                                        String clean = StringUtils.isBlank(level) ? null : level;
                                                                        if (clean != null) {
                                                                            skillLevels.add(clean);
                                                                        }
                                                                    }

                                                                    // Copied before renderShirtPicker runs below, so the
                                                                    // team's shirt is the one drawn as picked.
                                                                    shirtVariant = teamExisting.getShirt();

                                                                    String logoUrl = teamExisting.getLogo();
                                                                    // A null or empty logo URL skips loading and leaves
                                                                    // the image view as the layout set it. Otherwise
                                                                    // Glide loads the URL asynchronously,
                                                                    // circle-cropped, into panelTwo, with the request
                                                                    // tied to this fragment's lifecycle through
                                                                    // Glide.with(this).
                                                                    if (logoUrl != null && logoUrl.length() != 0) {
                                                                        com.bumptech.glide.RequestBuilder requestBuilder = Glide.with(this)
                                                                                .load(teamExisting.getLogo())
                                                                                .circleCrop();
                                                                        FormBinding fbLogo = binding;
                                                                        if (fbLogo == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        requestBuilder.into((AppCompatImageView) fbLogo.panelTwo);
                                                                    }

                                                                    FormBinding fbEdit = binding;
                                                                    if (fbEdit == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // 0 is View.VISIBLE. The subtitle view is only made
                                                                    // visible, and only given a click handler, in edit
                                                                    // mode. That MultiClickListener is built with the
                                                                    // edited team itself as well as this fragment.
                                                                    fbEdit.subtitleText.setVisibility(0);

                                                                    FormBinding fbEditClick = binding;
                                                                    if (fbEditClick == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    MultiClickListener actionClickListener = new MultiClickListener(this, 3, teamExisting);
                                                                    fbEditClick.subtitleText.setOnClickListener(actionClickListener);
                                                                }

                                                                FormBinding formBinding10 = binding;
                                                                if (formBinding10 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Each chip group gets its option map from
                                                                // TeamResponse.Companion together with the
                                                                // fragment's own selection set. The chips therefore
                                                                // start from whatever the defaults and the edit-mode
                                                                // prefill left in that set. The gender and age
                                                                // groups pass 32 as the last argument, while the
                                                                // level group passes 48.
                                                                ChipGroupBinder.bind(
                                                                        formBinding10.footerRow,
                                                                        TeamResponse.Companion.getGENDERS(),
                                                                        genders,
                                                                        false,
                                                                        null,
                                                                        32
                                                                );

                                                                FormBinding formBinding11 = binding;
                                                                if (formBinding11 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ChipGroupBinder.bind(
                                                                        (LinearLayout) formBinding11.leftButton,
                                                                        TeamResponse.Companion.getAGES(),
                                                                        ageCategories,
                                                                        false,
                                                                        null,
                                                                        32
                                                                );

                                                                FormBinding formBinding12 = binding;
                                                                if (formBinding12 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ChipGroupBinder.bind(
                                                                        formBinding12.actionRow,
                                                                        TeamResponse.Companion.getLEVELS(),
                                                                        skillLevels,
                                                                        false,
                                                                        null,
                                                                        48
                                                                );
                                                                // Called after shirtVariant may have been
                                                                // overwritten from the team, so the picked shirt
                                                                // matches the edited team. In create mode shirt 1 is
                                                                // picked.
                                                                renderShirtPicker();

                                                                // Re-reads team to choose how the sport row is
                                                                // filled. For an existing team, a one-entry map
                                                                // under key "x" holds the sport title, or "" when
                                                                // the title is null. It is bound with "x"
                                                                // preselected, so the row shows just that single
                                                                // chip.
                                                                TeamResponse pickedTeam = team;
                                                                if (pickedTeam != null) {
                                                                    FormBinding formBinding15 = binding;
                                                                    if (formBinding15 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    LinearLayout sportButton = (LinearLayout) formBinding15.rightButton;
                                                                    String sportTitle = pickedTeam.getSportTypeTitle();
                                                                    // The sport type of an existing team is shown as a single preselected chip
                                                                    Map map = MapsKt.mapOf(
                                                                            new Pair("x", sportTitle != null ? sportTitle : "")
                                                                    );
                                                                    ChipGroupBinder.bind(
                                                                            sportButton,
                                                                            map,
                                                                            f_2.L(new String[]{"x"}),
                                                                            false,
                                                                            null,
                                                                            32
                                                                    );
                                                                } else {
                                                                    // A new team's sport row is not filled here.
                                                                    // getApi().getAllSportTypes() is passed to the base
                                                                    // class's loadWithDefaults, and the
                                                                    // SportTypeListCallback built with this fragment
                                                                    // receives the result.
                                                                    TeamsBaseFragment.loadWithDefaults(this, getApi().getAllSportTypes(), false, new SportTypeListCallback(this, 0), 6);
                                                                }
                                                                // Normal exit. Falling out of the nested chain
                                                                // instead means one of the required views was
                                                                // missing.
                                                                return;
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
        }

        // getResourceName turns the id left in i into its full resource name for the message.
        // initContent throws NullPointerException rather than returning, because nothing after the
        // lookups can run without every view.
        String missingResourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * Rebuilds the shirt picker row from scratch. It reads binding, so calling it before
     * initContent has assigned binding throws.
     */
    public final void renderShirtPicker() {
        FormBinding formBinding = binding;
        // The row is emptied first, so calling this again after shirtVariant changes replaces the
        // shirts instead of appending a second set.
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) formBinding.header).removeAllViews();
        // Converts 56 dp and 4 dp to pixels, truncating toward zero. At density 1.5 that gives 84
        // px and 6 px; at density 2.75 it gives 154 px and 11 px.
        int sizePx = (int) (56 * getResources().getDisplayMetrics().density);
        int marginPx = (int) (4 * getResources().getDisplayMetrics().density);
        List variants = ShirtView.variants;
        // Shirts are numbered 1..size of ShirtView.variants. With an empty list, the 1 <= end test
        // fails and the row stays empty after the clear. With three variants, shirts 1, 2 and 3
        // are added, and the method returns right after 3 because start == end.
        int end = ShirtView.variants.size();
        if (1 <= end) {
            int start = 1;
            while (true) {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this must run while attached.
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ShirtView shirtView = new ShirtView(context, null);
                shirtView.setVariant(start);
                // Only the shirt whose index equals shirtVariant is marked picked. If shirtVariant
                // lies outside 1..size, no shirt is.
                shirtView.setPicked(start == shirtVariant);
                // Each shirt is a square of sizePx. Start and end margins of marginPx on every
                // shirt put twice that margin, 8 dp, between neighbours.
                ViewGroup.MarginLayoutParams shirtLayoutParams = new LinearLayout.LayoutParams(sizePx, sizePx);
                shirtLayoutParams.setMarginStart(marginPx);
                shirtLayoutParams.setMarginEnd(marginPx);
                shirtView.setLayoutParams(shirtLayoutParams);
                // Each listener is built with the current value of start, so a click on a shirt
                // refers to that shirt's own index, not to the loop's final value.
                shirtView.setOnClickListener(new SportSelectClickListener(this, start));
                FormBinding formBinding2 = binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) formBinding2.header).addView(shirtView);
                // The exit test runs before the increment, so the last shirt built has index equal
                // to size and the loop makes no extra pass.
                if (start == end) {
                    return;
                }
                start++;
            }
        }
    }
}
