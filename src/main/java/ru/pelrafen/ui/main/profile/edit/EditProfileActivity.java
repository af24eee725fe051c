/*
 * Lets the user edit a profile. initViews sets up the phone field and its formatter, the click
 * handlers and the sports list, then asks the presenter to load the profile, all sport types and
 * all game levels. The presenter replies through the EditProfileView callbacks. showProfile fills
 * every field, rebuilds the hand, gender and looking-for-team chip selections and the sports rows,
 * and can add one sport passed in intent extras. The field and sport-row error methods put
 * validation messages on the form, and afterSuccessUpdateProfile closes the screen with an OK
 * result. The presenter and sportTypeAdapter fields must be assigned before initViews runs,
 * because their getters throw when a field is unset.
 */
package ru.pelrafen.ui.main.profile.edit;

import utils.ExceptionLogger;

import app.factory.DispatchSupplier;

import app.listeners.EditProfileClickHandler;
import app.listeners.EditProfileView;
import app.listeners.EventDispatcher;
import app.listeners.PhotoUploadCallback;
import app.listeners.ViewClickHandler;

import app.teamlist.ChipGroupBinder;
import app.teamlist.TeamPlayerAdapter;

import app.teams.listeners.DeferredAction;

import app.input.FocusChangeListener;

import app.registration.DeferredLayoutRunnable;

import app.reminders.GameReminders;
import app.reminders.PhoneNumberFormatter;

import app.mvp.glue.ProfileTextFormatter;

import app.util.ToastHelper;

import converters.PointConverter;

import d5.k_2;
import d5.l_2;
import d5.y_2;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import imageloading.ImageRequests;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.h;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.SportTypeModel;
import ru.pelrafen.data.model.remote.resposne.FieldPosition;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.model.remote.resposne.SportError;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.base.view.BaseActivity;

import picker.ActivityCallback;

import spacing.SpacingBuilder;
import spacing.SpacingDecoration;

public final class EditProfileActivity extends BaseActivity
        implements EditProfileView {

    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Parses the server's dateOfBirth strings in year-month-day form, such as "2001-12-24";
     * showProfile formats the parsed Date again for display.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Holds the raw date string from the last profile shown, stored before any parsing, so it
     * survives even when the birthday field stays empty.
     */
    public String dateOfBirth;
    /**
     * Holds the selected gender key for the gender chip group. showProfile clears it and adds at
     * most one value, skipping null and any value for which y5.g.C0 returns true.
     */
    public final LinkedHashSet genders = new LinkedHashSet();
    /**
     * Holds the selected hand key. It follows the same refill rule as genders, so it holds at most
     * one entry after showProfile.
     */
    public final LinkedHashSet hands = new LinkedHashSet();
    /**
     * Holds "1" only when the profile reports lookingForTeam; that is the same key the chip group
     * is bound with in showProfile.
     */
    public final LinkedHashSet lookingForTeam = new LinkedHashSet();
    /**
     * Built at the start of initViews; onActivityResult skips delivery while this is still null.
     */
    public ActivityCallback photoPicker;
    /**
     * Assigned from outside this class and read through getPresenter, which fails instead of
     * returning null.
     */
    public EditProfilePresenter presenter;
    /**
     * Assigned from outside this class; initViews reads it many times, so it must be set before
     * the activity calls initViews.
     */
    public TeamPlayerAdapter sportTypeAdapter;

    /**
     * All wiring happens before the three presenter loads at the end, so the adapter, listeners
     * and formatter are already in place whenever a load's result arrives.
     */
    @Override
    public final void initViews(Bundle savedInstanceState) {

        this.photoPicker = new ActivityCallback(this).build();
        AppCompatEditText etPhone = this.findViewById(R.id.etWhatsApp);
        h.f(etPhone, "edit");
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // The 18-character cap applies to any change to the field's text, including text set in
        // showProfile and characters the formatter inserts.
        etPhone.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(18)});
        etPhone.setOnFocusChangeListener(new FocusChangeListener(1, etPhone));
        PhoneNumberFormatter phoneFormatter = new PhoneNumberFormatter();
        phoneFormatter.previousText = "";
        // Resets the formatter to empty previous text and no recorded cursor position (-1) before
        // it sees its first change.
        phoneFormatter.cursorPosition = -1;
        etPhone.addTextChangedListener(phoneFormatter);

        ((Toolbar) this.findViewById(R.id.toolbar))
                .setNavigationOnClickListener(new ViewClickHandler(0, this));
        // Each tappable view gets the same handler class with its own code: avatar 0, photo button
        // 1, birthday field 2, save 3, add-sport icon 4, add-sport button 5 (set further down).
        ExceptionLogger.setOnClick(PointConverter.avatarView(this),
                new EditProfileClickHandler(this, 0));
        ExceptionLogger.setOnClick(PointConverter.photoButton(this),
                new EditProfileClickHandler(this, 1));
        ExceptionLogger.setOnClick((AppCompatEditText) this.findViewById(R.id.etBirthday),
                new EditProfileClickHandler(this, 2));
        ExceptionLogger.setOnClick((AppCompatButton) this.findViewById(R.id.btnSave),
                new EditProfileClickHandler(this, 3));
        ExceptionLogger.setOnClick((AppCompatImageView) this.findViewById(R.id.ivAddSport),
                new EditProfileClickHandler(this, 4));
        // The sports rows use a vertical LinearLayoutManager. Nested scrolling is turned off so
        // the list does not scroll on its own inside a scrolling parent.
        PointConverter.sportsList(this).setLayoutManager(new LinearLayoutManager(this));
        PointConverter.sportsList(this).setNestedScrollingEnabled(false);
        PointConverter.sportsList(this).setAdapter(this.getSportTypeAdapter());
        // A null item animator means row changes appear at once, without change animations.
        PointConverter.sportsList(this).setItemAnimator(null);
        RecyclerView recyclerView = PointConverter.sportsList(this);
        SpacingBuilder builder = SpacingDecoration.builder(this);
        // Applies the builder's defaults first and then sets enabled, so the decoration is built
        // from the final builder state.
        builder.applyDefaults();
        builder.enabled = true;
        recyclerView.addItemDecoration(new SpacingDecoration(builder));
        this.getSportTypeAdapter().l(R.id.tv_sport_type, R.id.tv_game_level, R.id.tv_game_position, R.id.btn_delete);
        ExceptionLogger.setOnClick((AppCompatButton) this.findViewById(R.id.btnAddSport),
                new EditProfileClickHandler(this, 5));
        this.getSportTypeAdapter().selectedItems = new DispatchSupplier(1, this);
        RecyclerView.Adapter adapter = this.getSportTypeAdapter();
        AppCompatButton button = this.findViewById(R.id.btnAddSport);
        h.f(button, "button");

        // Keeps the button state in step with the adapter's data
        DeferredAction buttonUpdater = new DeferredAction(button, 4, adapter);
        DeferredLayoutRunnable observer = new DeferredLayoutRunnable(0, buttonUpdater);
        adapter.registerAdapterDataObserver(observer);
        // Called directly once, because the observer registered above only reacts to adapter
        // notifications sent after it was registered.
        buttonUpdater.a();
        this.getSportTypeAdapter().itemClickListener = new EventDispatcher(0, this);

        // Starts three separate requests in this order; nothing here waits for one request to
        // finish before starting the next.
        this.getPresenter().getUserProfile();
        this.getPresenter().loadAllSportTypes();
        this.getPresenter().loadAllGameLevels();
    }

    /**
     * Returns the assigned presenter. An unassigned field ends in an exception here rather than
     * causing a null dereference later in a caller.
     */
    public final EditProfilePresenter getPresenter() {
        EditProfilePresenter presenter = this.presenter;
        if (presenter == null) {
            h.l("presenter");
            throw null;
        }

        return presenter;
    }

    /**
     * Same rule as getPresenter: an unassigned adapter ends in an exception instead of returning
     * null.
     */
    public final TeamPlayerAdapter getSportTypeAdapter() {
        TeamPlayerAdapter adapter = this.sportTypeAdapter;
        if (adapter == null) {
            h.l("sportTypeAdapter");
            throw null;
        }

        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles each result first. The picker then gets the request and result
        // codes, the data Intent, this activity and a PhotoUploadCallback bound to it.
        super.onActivityResult(requestCode, resultCode, data);
        ActivityCallback result = this.photoPicker;
        if (result != null) {
            result.handleResult(requestCode, resultCode, data, this,
                    new PhotoUploadCallback(0, this));
        }
    }

    @Override
    public void afterSuccessUpdateProfile() {
        // -1 is Activity.RESULT_OK, so the launching screen receives a success result before this
        // screen closes.
        this.setResult(-1);
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public void showAboutError(String joinToString) {
        // Puts the message on the about field's error indicator without moving focus, as the other
        // plain field errors do.
        h.f(joinToString, "joinToString");
        ((AppCompatEditText) this.findViewById(R.id.etAbout)).setError(joinToString);
    }

    @Override
    public void showExtraError(String text) {
        h.f(text, "text");
        com.bumptech.glide.e_2.W(this, text);
    }

    @Override
    public void showFirstNameError(String joinToString) {
        h.f(joinToString, "joinToString");
        ((AppCompatEditText) this.findViewById(R.id.etFirstName)).setError(joinToString);
    }

    @Override
    public void showInstagramError(String joinToString) {
        h.f(joinToString, "joinToString");
        ((AppCompatEditText) this.findViewById(R.id.etInstagram)).setError(joinToString);
    }

    @Override
    public void showLastNameError(String joinToString) {
        h.f(joinToString, "joinToString");
        ((AppCompatEditText) this.findViewById(R.id.etLastName)).setError(joinToString);
    }

    @Override
    public void showNicknameError(String joinToString) {
        h.f(joinToString, "joinToString");
        // Unlike the other field errors, this one also moves focus to the nickname input so the
        // message is in view.
        PointConverter.nicknameInput(this).setError(joinToString);
        PointConverter.nicknameInput(this).requestFocus();
    }

    @Override
    public void showProfile(ProfileResponse profile) {
        try {
            h.f(profile, "profile");
            // Stores the raw value before parsing is attempted, so the activity keeps the server
            // value even when the display text stays empty.
            this.dateOfBirth = profile.getDateOfBirth();
            // Parsing comes before any view is filled. A null or unparsable date leaves the birthday
            // field empty. Example: "1990-05-03" becomes "03
            // May 1990" in an English locale.
            String birthday = "";
            try {
                birthday = (new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())).format(this.dateFormat.parse(profile.getDateOfBirth()));
            } catch (Exception ignored) {
                // The birthday field stays empty.
            }
            // The avatar loads only when the profile has one, cropped to center and then to a
            // circle. The photo button is passed to ExceptionLogger.show only in that same case.
            if (profile.getAvatar() != null) {
                ((ImageRequests) com.bumptech.glide.Glide.with(this))
                        .load(profile.getAvatar())
                        .centerCrop()
                        .circleCrop()
                        .into(PointConverter.avatarView(this));
                ExceptionLogger.show(PointConverter.photoButton(this));
            }

            ((AppCompatEditText) this.findViewById(R.id.etFirstName)).setText(profile.getFirstName());
            ((AppCompatEditText) this.findViewById(R.id.etLastName)).setText(profile.getLastName());
            // A null nickname becomes an empty string, while the first and last names above are
            // passed to setText unchanged.
            TextView nicknameView = PointConverter.nicknameInput(this);
            String nickname = profile.getNickname();
            if (nickname == null) {
                nickname = "";
            }

            nicknameView.setText(nickname);
            ((AppCompatEditText) this.findViewById(R.id.etBirthday)).setText(birthday);
            ((AppCompatEditText) this.findViewById(R.id.etInstagram)).setText(profile.getInstagram());
            ((AppCompatEditText) this.findViewById(R.id.etAbout)).setText(profile.getAbout());
            ((AppCompatTextView) this.findViewById(R.id.tvPhone)).setText(profile.getPhone());
            String phone = profile.getPhone();
            // The hint gets VISIBLE (0) when the phone is non-null and y5.g.C0 returns false for
            // it, and GONE (8) otherwise. tvPhone then copies the hint's visibility, so the two
            // always show or hide together.
            boolean phoneBlank = phone == null || y5.g.C0(phone);
            ((AppCompatTextView) this.findViewById(R.id.tvPhoneHint)).setVisibility(!phoneBlank ? 0 : 8);
            ((AppCompatTextView) this.findViewById(R.id.tvPhone)).setVisibility(((AppCompatTextView) this.findViewById(R.id.tvPhoneHint)).getVisibility());
            ((AppCompatEditText) this.findViewById(R.id.etCity)).setText(profile.getCity());
            AppCompatEditText heightInput = this.findViewById(R.id.etHeight);
            Integer height = profile.getHeight();
            String heightText;
            // A null height gives an empty field; a height of 182 gives the text "182".
            if (height == null || (heightText = height.toString()) == null) {
                heightText = "";
            }
            heightInput.setText(heightText);
            ((AppCompatEditText) this.findViewById(R.id.etTelegram)).setText(profile.getTelegram());
            AppCompatEditText whatsAppInput = this.findViewById(R.id.etWhatsApp);
            String whatsapp = profile.getWhatsapp();
            // A null value goes to setText as null. A value for which y5.g.C0 returns true gives
            // an empty field. Any other value is normalized and formatted by GameReminders, and
            // the result then passes through the length filter and the PhoneNumberFormatter
            // attached in initViews.
            whatsAppInput.setText(whatsapp != null
                    ? y5.g.C0(whatsapp) ? "" : GameReminders.formatPhone(GameReminders.normalizePhone(whatsapp))
                    : null);
            ((AppCompatEditText) this.findViewById(R.id.etVkontakte)).setText(profile.getVkontakte());
            AppCompatEditText weightInput = this.findViewById(R.id.etWeight);
            String weightText = "";
            Integer weight = profile.getWeight();
            // Uses the same rule as height: with no weight the field stays empty.
            if (weight != null) {
                String value = weight.toString();
                if (value != null) {
                    weightText = value;
                }
            }
            weightInput.setText(weightText);
            ((AppCompatEditText) this.findViewById(R.id.etExperience)).setText(profile.getExperience());

            // Each selection set is cleared before it is refilled, so a repeated showProfile call
            // does not keep the previous profile's choice.
            this.hands.clear();
            String hand = profile.getHand();
            if (hand != null) {
                if (y5.g.C0(hand)) {
                    hand = null;
                }

                if (hand != null) {
                    this.hands.add(hand);
                }
            }

            // The binder receives this activity's own set object. The same trailing arguments are
            // passed for all three chip groups.
            ChipGroupBinder.bind((LinearLayout) this.findViewById(R.id.llHandsType), ProfileTextFormatter.HAND_LABELS, this.hands, false, null, 48);
            this.lookingForTeam.clear();
            if (profile.getLookingForTeam()) {
                this.lookingForTeam.add("1");
            }

            // The single option uses the key "1", matching the value added to lookingForTeam just
            // above.
            ChipGroupBinder.bind((LinearLayout) this.findViewById(R.id.llLookingForTeam), y_2.f0(new c5.g("1", "Ищу команду")), this.lookingForTeam, false, null, 48);
            this.genders.clear();
            String gender = profile.getGender();
            if (gender != null) {
                if (y5.g.C0(gender)) {
                    gender = null;
                }

                if (gender != null) {
                    this.genders.add(gender);
                }
            }

            ChipGroupBinder.bind((LinearLayout) this.findViewById(R.id.llSexes), ProfileTextFormatter.GENDER_LABELS, this.genders, false, null, 48);
            // Each returned sport becomes a SportTypeModel whose sport type, level and position
            // each carry an id and title, or null for both when that part is missing. For example,
            // a sport with no position gets SportTypeResponse(null, null) as its position. With no
            // sports at all, one blank SportTypeModel goes to the adapter instead.
            Collection<ProfileResponse.Sport> sports = profile.getSport();
            if (sports != null && !sports.isEmpty()) {
                ArrayList<SportTypeModel> models = new ArrayList<>();
                List<ProfileResponse.Sport> sportList = profile.getSport();
                if (sportList != null) {
                    for (ProfileResponse.Sport sport : sportList) {
                        SportTypeModel model = new SportTypeModel();
                        ProfileResponse.SportType sportType = sport.getSportType();
                        ProfileResponse.SportType sportTypeForTitle = sport.getSportType();
                        model.setSelectedSportType(new SportTypeResponse(
                                sportType != null ? sportType.getId() : null,
                                sportTypeForTitle != null ? sportTypeForTitle.getTitle() : null));
                        ProfileResponse.GameLevel gameLevel = sport.getGameLevel();
                        ProfileResponse.GameLevel gameLevelForTitle = sport.getGameLevel();
                        model.setSelectedGameLevel(new SportTypeResponse(
                                gameLevel != null ? gameLevel.getId() : null,
                                gameLevelForTitle != null ? gameLevelForTitle.getTitle() : null));
                        FieldPosition fieldPosition = sport.getFieldPosition();
                        FieldPosition fieldPositionForTitle = sport.getFieldPosition();
                        model.setSelectedGamePosition(new SportTypeResponse(
                                fieldPosition != null ? fieldPosition.getId() : null,
                                fieldPositionForTitle != null ? fieldPositionForTitle.getTitle() : null));
                        models.add(model);
                    }
                }
                this.getSportTypeAdapter().w(models);
            } else {
                this.getSportTypeAdapter().m(new SportTypeModel());
            }

            // The extra defaults to -1, so only a positive id starts the append. The extra is
            // removed first, so a later showProfile call on the same intent does not append the
            // sport again, even when the early return below fires.
            long addSportId = getIntent().getLongExtra("add_sport_id", -1L);
            if (addSportId > 0L) {
                this.getIntent().removeExtra("add_sport_id");
                String addSportTitle = this.getIntent().getStringExtra("add_sport_title");
                // The requested sport is already in the list
                for (SportTypeModel model : (Iterable<SportTypeModel>) this.getSportTypeAdapter().d) {
                    SportTypeResponse selectedSportType = model.getSelectedSportType();
                    if (selectedSportType != null) {
                        Long id = selectedSportType.getId();
                        if (id != null && id.longValue() == addSportId) {
                            // Returning here also skips the toast; every field above has already
                            // been filled.
                            return;
                        }
                    }
                }

                // Find the first entry without a chosen sport type
                int emptyIndex = 0;
                Iterator iterator = this.getSportTypeAdapter().d.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // -1 means every row already has a title, so no row is passed to
                        // adapter.u.
                        emptyIndex = -1;
                        break;
                    }

                    SportTypeResponse selectedSportType = ((SportTypeModel) iterator.next()).getSelectedSportType();
                    String title = selectedSportType != null ? selectedSportType.getTitle() : null;
                    if (title == null || y5.g.C0(title)) {
                        break;
                    }

                    ++emptyIndex;
                }

                // Titles "Tennis", null and "Padel" give emptyIndex 1, and that index goes to
                // adapter.u before the new model is added.
                if (emptyIndex >= 0) {
                    TeamPlayerAdapter adapter = this.getSportTypeAdapter();
                    adapter.u(emptyIndex);
                    adapter.d();
                }

                // The new row carries only the sport id and the title extra, which may be null;
                // level and position stay unset for the user to choose.
                x1.f_2 listAdapter = this.getSportTypeAdapter();
                SportTypeModel newSport = new SportTypeModel();
                newSport.setSelectedSportType(new SportTypeResponse(Long.valueOf(addSportId), addSportTitle));
                listAdapter.m(newSport);
                this.getSportTypeAdapter().d();
                // The toast names the sport from the extra, with a fixed fallback phrase when the
                // title extra is absent.
                ToastHelper.show("Выберите уровень и позицию для «"
                        + (addSportTitle == null ? "нового вида спорта" : addSportTitle) + "» и сохраните");
            }
        } catch (Throwable thrown) {
            // Any throwable from the body, checked or not, propagates unchanged. The throw keyword
            // only satisfies the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public void showSportError(List it) {
        h.f(it, "it");
        int index = 0;

        for (Object item : it) {
            int nextIndex = index + 1;
            if (index < 0) {
                l_2.Y();
                throw null;
            }

            SportError error = (SportError) item;
            SportTypeModel model = (SportTypeModel) this.getSportTypeAdapter().d.get(index);
            List<String> fieldPosition = error.getFieldPosition();
            if (fieldPosition != null) {
                model.setErrorGamePosition(k_2.o0(fieldPosition, ",", null, null, null, 62));
            }

            List<String> gameLevel = error.getGameLevel();
            if (gameLevel != null) {
                model.setErrorGameLevel(k_2.o0(gameLevel, ",", null, null, null, 62));
            }

            List<String> sportType = error.getSportType();
            if (sportType != null) {
                model.setErrorSportType(k_2.o0(sportType, ",", null, null, null, 62));
            }
            index = nextIndex;
        }

        this.getSportTypeAdapter().d();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
