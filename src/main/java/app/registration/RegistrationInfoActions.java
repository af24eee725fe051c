/*
 * Dispatches one of six screen actions by a code fixed at construction: 0 relaunches MainActivity
 * as a fresh task, 1 validates and submits registration, 2 asks for storage permissions to pick a
 * photo, 3 builds a birth-date picker, 4 removes the chosen photo, and any other code adds an
 * empty sport row. Each branch works through the shared activity, its presenter and its sport-type
 * adapter.
 */
package app.registration;

import app.repository.BaseRepository;

import app.callbacks.CallbackRegistry;
import app.listeners.BirthDateListener;
import app.listeners.PhotoChoiceCallback;

import utils.ExceptionLogger;

import app.mvp.glue.ChangeListenerFactory;

import app.reminders.GameReminders;

import app.teamlist.TeamPlayerAdapter;

import app.util.ToastHelper;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import c5.m_2;

import java.util.Arrays;
import java.util.Calendar;

import q5.l_2;

import kotlin.jvm.internal.h;

import y5.g;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.SportTypeModel;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

/**
 * Click handlers of the registration info screen; {@code action} selects which one runs.
 */
public final class RegistrationInfoActions implements l_2 {
    /**
     * Any value outside 0 to 4 falls to the default branch, so it acts as the add-sport-row
     * action.
     */
    public final int action;
    public final RegistrationInfoActivity activity;

    public RegistrationInfoActions(RegistrationInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The argument is cast in each branch to the view that was clicked: an image view for 0, 2 and
     * 4, a button for 1 and the default, and an edit text for 3. Any other type throws
     * ClassCastException.
     */
    @Override
    public final Object i(Object obj) {
        RegistrationInfoActivity activity = this.activity;
        m_2 unit = m_2.a;
        switch (this.action) {
            case 0: {
                AppCompatImageView view = (AppCompatImageView) obj;
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                h.f(view, "it");
                // The factory receives the finished intent before startActivity, so any change it
                // makes takes effect at launch.
                ChangeListenerFactory intentSetup = new ChangeListenerFactory(15);
                new Intent(activity, MainActivity.class);
                Intent intent = new Intent(activity, MainActivity.class);
                // new task and clear task
                intent.setFlags(268468224);
                intentSetup.i(intent);
                activity.startActivity(intent);
                return unit;
            }
            case 1: {
                AppCompatButton button = (AppCompatButton) obj;
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                h.f(button, "it");
                // The checks stop at the first failure. The first name comes first, tested with
                // g.C0 on the field from a_2.q, and then the date of birth. A click therefore
                // shows at most one toast ("Enter a name" or "Enter date of birth"), and nothing
                // is sent until both pass.
                if (g.C0(String.valueOf(android.support.v4.media.session.a_2.q(activity).getText()))) {
                    Toast.makeText(activity, "Укажите имя", 0).show();
                    android.support.v4.media.session.a_2.q(activity).requestFocus();
                    return unit;
                } else if (activity.getPresenter().getDateOfBirth() == null) {
                    Toast.makeText(activity, "Укажите дату рождения", 0).show();
                    return unit;
                } else {
                    // nickname is stored trimmed and without a leading "@"
                    String nickname = g.F0(g.N0(String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etNickname)).getText())).toString(), "@");
                    // The nickname reaches the presenter through a setter because registrationUser
                    // takes only the four text values and the sport list. It must be set before
                    // that call.
                    activity.getPresenter().setNickname(nickname);
                    String firstName = String.valueOf(android.support.v4.media.session.a_2.q(activity).getText());
                    String lastName = String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etLastName)).getText());
                    String instagram = String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etAbout)).getText());
                    String about = String.valueOf(((AppCompatEditText) activity.findViewById(R.id.etInstagram)).getText());
                    activity.getPresenter().registrationUser(firstName, lastName, instagram, about, activity.getSportTypeAdapter().items);
                    return unit;
                }
            }
            case 2: {
                AppCompatImageView view = (AppCompatImageView) obj;
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                h.f(view, "it");
                // storage permissions depend on the Android version
                int sdkInt = Build.VERSION.SDK_INT;
                String[] permissions;
                // From API 33 the array is empty, from 29 to 32 it holds only the read permission,
                // and below 29 it holds read and write. For example, API 30 asks for one
                // permission.
                if (sdkInt >= 33) {
                    permissions = new String[0];
                } else if (sdkInt >= 29) {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
                CallbackRegistry request = new CallbackRegistry(activity, Arrays.copyOf(permissions, permissions.length));
                PhotoChoiceCallback callback = new PhotoChoiceCallback(request, activity, 1);
                // The callback is added before the request is sent.
                request.callbacks.add(callback);
                request.send();
                return unit;
            }
            case 3: {
                AppCompatEditText dateField = (AppCompatEditText) obj;
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                h.f(dateField, "it");
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker
                // therefore opens on today's month and day in year Y−20, where Y is the current
                // year. BirthDateListener gets the same Calendar instance.
                instance.add(1, -20);
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, new BirthDateListener(instance, activity, 1), instance.get(1), instance.get(2), instance.get(5));
                // The upper limit is the current moment, so no future birth date can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                GameReminders.tintDialogButtons(datePickerDialog);
                // Buttons -2 and -1 are the dialog's negative and positive buttons. They get the
                // accent text color after tintDialogButtons has run.
                datePickerDialog.getButton(-2).setTextColor(BaseRepository.getColor(R.color.accent_text));
                datePickerDialog.getButton(-1).setTextColor(BaseRepository.getColor(R.color.accent_text));
                return unit;
            }
            case 4: {
                AppCompatImageView view = (AppCompatImageView) obj;
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                h.f(view, "it");
                h.f(activity, "<this>");
                ExceptionLogger.hide((AppCompatImageView) activity.findViewById(R.id.buttonPhotoRemove));
                // The photo must be cleared in the presenter as well as on screen: after the user
                // is created, RegistrationInfoSubscriber starts an avatar upload only when
                // getPhoto() is non-null.
                activity.getPresenter().setPhoto(null);
                ((AppCompatImageView) activity.findViewById(R.id.imageProfile)).setImageDrawable(null);
                return unit;
            }
            default: {
                AppCompatButton button = (AppCompatButton) obj;
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                h.f(button, "it");
                // A row is added only when the limit is not reached and allTitlesFilled holds.
                // Otherwise a toast explains the refusal: "All sport types have already been
                // added" or "First choose a sport type in the empty row".
                if (activity.getSportTypeAdapter().isLimitReached()) {
                    ToastHelper.show("Все виды спорта уже добавлены");
                    return unit;
                } else if (!activity.getSportTypeAdapter().allTitlesFilled()) {
                    ToastHelper.show("Сначала выберите вид спорта в пустой строке");
                    return unit;
                } else {
                    TeamPlayerAdapter sportTypeAdapter = activity.getSportTypeAdapter();
                    sportTypeAdapter.addData(new SportTypeModel());
                    // The whole data set is reported as changed after addData so that the list
                    // redraws with the new row.
                    sportTypeAdapter.notifyDataSetChanged();
                    return unit;
                }
            }
        }
    }
}
