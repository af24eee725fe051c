/*
 * Handles clicks on the profile editing screen; the kind given at construction selects which
 * action i runs on the clicked view passed in. The actions are: picking a photo after a permission
 * request, removing the photo, opening a birth-date picker, gathering the form into the
 * presenter's update request and saving, forwarding the add-sport icon to its button, and adding a
 * blank sport row. Every branch works through the activity's presenter, views and sport type
 * adapter, then returns c5.m_2.a.
 */
package app.listeners;

import ru.pelrafen.R;
import utils.ExceptionLogger;

import app.callbacks.CallbackRegistry;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Build;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import converters.PointConverter;
import app.repository.BaseRepository;
import app.reminders.GameReminders;
import app.teamlist.TeamPlayerAdapter;
import app.util.ToastHelper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import ru.pelrafen.data.model.local.SportTypeModel;
import ru.pelrafen.data.model.remote.request.UpdateProfileRequest;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;

public final class EditProfileClickHandler implements q5.l_2 {
    public final int kind;
    public final EditProfileActivity activity;

    public EditProfileClickHandler(EditProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object i(Object obj) {
        EditProfileActivity activity = this.activity;
        c5.m_2 unit = c5.m_2.a;
        switch (this.kind) {
            case 0: {
                AppCompatImageView imageView = (AppCompatImageView) obj;
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                r5.h.f(imageView, "it");
                activity.getClass();
                // Storage permissions depend on the API level: 33 and up requests none, 29 to 32
                // only READ_EXTERNAL_STORAGE, and older versions both read and write.
                String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{} : Build.VERSION.SDK_INT >= 29 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                CallbackRegistry permissionListener = new CallbackRegistry(activity, Arrays.copyOf(permissions, permissions.length));
                permissionListener.callbacks.add(new PhotoChoiceCallback(permissionListener, activity, 0));
                permissionListener.send();
                break;
            }
            case 1: {
                AppCompatImageView imageView2 = (AppCompatImageView) obj;
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                r5.h.f(imageView2, "it");
                // Removing the photo hides the remove button, sets the presenter's photo to null
                // and empties the image view, so the screen and the data agree.
                ExceptionLogger.hide(PointConverter.removePhotoButton(activity));
                activity.getPresenter().setPhoto(null);
                PointConverter.photoView(activity).setImageDrawable(null);
                break;
            }
            case 2: {
                AppCompatEditText editText = (AppCompatEditText) obj;
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                r5.h.f(editText, "it");
                Calendar calendar = Calendar.getInstance();
                String date = activity.getPresenter().getDateOfBirth();
                // A date set on the presenter wins over the one stored on the activity, so a date
                // picked earlier in this session is where the dialog reopens.
                String date2 = date != null ? date : activity.dateOfBirth;
                if (date2 != null) {
                    Object parsed;
                    try {
                        parsed = activity.dateFormat.parse(date2);
                    } catch (Throwable error) {
                        // Parse errors are kept as a failure value instead of being thrown; the
                        // check below turns them into null, so an unparsable date leaves the
                        // calendar at the current time.
                        parsed = ExceptionLogger.failure(error);
                    }
                    Date date3 = (Date) (!(parsed instanceof kotlin.Result.Failure) ? parsed : null);
                    if (date3 != null) {
                        calendar.setTime(date3);
                    }
                }
                // Kind 0 sends the chosen date back to this edit profile screen; Calendar fields
                // 1, 2 and 5 give the dialog its starting year, month and day.
                AlertDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, new BirthDateListener(calendar, activity, 0), calendar.get(1), calendar.get(2), calendar.get(5));
                GameReminders.tintDialogButtons(datePickerDialog);
                // Button -2 is the dialog's negative button and -1 its positive one; both get the
                // accent text colour.
                datePickerDialog.getButton(-2).setTextColor(BaseRepository.getColor(R.color.accent_text));
                datePickerDialog.getButton(-1).setTextColor(BaseRepository.getColor(R.color.accent_text));
                break;
            }
            case 3: {
                AppCompatButton appCompatButton = (AppCompatButton) obj;
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                r5.h.f(appCompatButton, "it");
                // The presenter's extra request is filled field by field from the form, then
                // updateUser sends it with the names, about text, Instagram and the sport rows.
                UpdateProfileRequest extra = activity.getPresenter().getExtra();
                extra.setCity(y5.g.N0(String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etCity)).getText())).toString());
                extra.setHeight(y5.n_2.l0(String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etHeight)).getText())));
                String gender = (String) d5.k_2.k0(activity.genders);
                // A null result is stored as an empty string, so the request never carries a null
                // gender.
                if (gender == null) {
                    gender = "";
                }
                extra.setGender(gender);
                extra.setWeight(y5.n_2.l0(String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etWeight)).getText())));
                String name = (String) d5.k_2.k0(activity.hands);
                if (name == null) {
                    name = "";
                }
                extra.setHand(name);
                extra.setExperience(y5.g.N0(String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etExperience)).getText())).toString());
                // The flag is true whenever the lookingForTeam collection holds any entry.
                extra.setLookingForTeam(!activity.lookingForTeam.isEmpty());
                extra.setTelegram(y5.g.N0(String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etTelegram)).getText())).toString());
                String phone = GameReminders.normalizePhone(String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etWhatsApp)).getText()));
                String whatsapp = null;
                // The "+7" prefix is added only to a non-empty normalized number; for example a
                // result of 12345 becomes "+712345", while an empty result leaves whatsapp as an
                // empty string.
                if (phone.length() != 0) {
                    whatsapp = "+7"+phone;
                }
                extra.setWhatsapp((whatsapp != null) ? whatsapp : "");
                extra.setVkontakte(y5.g.N0(String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etVkontakte)).getText())).toString());
                activity.getPresenter().setNickname(y5.g.F0(y5.g.N0(String.valueOf(PointConverter.nicknameInput(activity).getText())).toString(), "@"));
                activity.getPresenter().updateUser(String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etFirstName)).getText()), String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etLastName)).getText()), String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etAbout)).getText()), String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etInstagram)).getText()), activity.getSportTypeAdapter().items);
                break;
            }
            case 4: {
                AppCompatImageView imageView3 = (AppCompatImageView) obj;
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                r5.h.f(imageView3, "it");
                r5.h.f(activity, "<this>");
                ((AppCompatButton) activity.findViewById(R.id.btnAddSport)).performClick();
                break;
            }
            default: {
                AppCompatButton btn = (AppCompatButton) obj;
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                r5.h.f(btn, "it");
                // Order matters: the limit is checked first, and a new blank row is added only
                // when every existing row has a title. Otherwise a toast asks the user to pick a
                // sport in the empty row first.
                if (activity.getSportTypeAdapter().isLimitReached()) {
                    ToastHelper.show("Все виды спорта уже добавлены");
                } else if (activity.getSportTypeAdapter().allTitlesFilled()) {
                    TeamPlayerAdapter adapter = activity.getSportTypeAdapter();
                    adapter.addItem(new SportTypeModel());
                    adapter.d();
                } else {
                    ToastHelper.show("Сначала выберите вид спорта в пустой строке");
                }
                break;
            }
        }
        return unit;
    }
}
