/*
 * One click listener shared by many screens: the kind chooses how target is cast and what a click
 * does. Most kinds close a screen, or go back through the screen's navigator and skip the call
 * when no navigator is returned. Others reset a player filter, request location, clear a text
 * field, toggle password visibility, or return the gallery's selected paths.
 */
package app.listeners;

import app.teams.listeners.PlayerFilterDialog;
import app.views.FragmentNavigator;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import d3.u_2;

import ru.pelrafen.data.model.remote.teams.PlayerFilter;
import ru.pelrafen.ui.main.bookings.BookingsFragment;
import ru.pelrafen.ui.main.coaches.CoachFragment;
import ru.pelrafen.ui.main.coaches.CoachesFragment;
import ru.pelrafen.ui.main.playgrounds.add.gallery.GalleryActivity;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;
import ru.pelrafen.ui.main.playgrounds.registration.friends.InviteFriendsActivity;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment;
import ru.pelrafen.ui.main.teams.TeamRequestsFragment;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * target must be the type its kind expects, such as EditProfileActivity for 0 or
     * InviteFriendsActivity for any kind above 12, otherwise onClick throws ClassCastException.
     */
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((EditProfileActivity) target).finish();
                break;
            case 1:
                ((MyFriendsFragment) target).requestLocation();
                break;
            case 2:
                PlayerFilterDialog playerFilterDialog = (PlayerFilterDialog) target;
                // A fresh PlayerFilter is sent to the listener before dismissing, so the screen
                // receives the reset filter even though the dialog closes.
                playerFilterDialog.onFilterChanged.invoke(new PlayerFilter());
                playerFilterDialog.dismiss();
                break;
            case 3:
                FragmentNavigator navigatorReq = ((TeamRequestsFragment) target).getNavigator();
                // getNavigator may return null, and then the click does nothing.
                if (navigatorReq != null) {
                    navigatorReq.goBack();
                }
                break;
            case 4:
                ((com.google.android.material.datepicker.k_2) target).k();
                throw null;
            case 5:
                d3.c_2 ann = (d3.c_2) target;
                EditText editText = ann.i;
                // The field is cleared only when it exists; ann.q() runs after clearing and only
                // in that case.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    ann.q();
                }
                break;
            case 6:
                ((d3.i_2) target).u();
                break;
            case 7:
                u_2 toggleDelegate = (u_2) target;
                TextView textView = toggleDelegate.f;
                if (textView != null) {
                    // The selection end is read before the transformation method is swapped and
                    // restored afterwards, so toggling keeps the cursor where it was. A negative
                    // value, meaning no selection, is not restored.
                    int currentSelection = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.f;
                    // If the text is currently masked, removing the method shows it; any other
                    // state, including having no method, switches to masking.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.f.setTransformationMethod(null);
                    } else {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (currentSelection >= 0) {
                        toggleDelegate.f.setSelection(currentSelection);
                    }
                    toggleDelegate.q();
                }
                break;
            case 8:
                FragmentNavigator navigator = ((BookingsFragment) target).getNavigator();
                if (navigator != null) {
                    navigator.goBack();
                }
                break;
            case 9:
                FragmentNavigator navigator2 = ((CoachFragment) target).getNavigator();
                if (navigator2 != null) {
                    navigator2.goBack();
                }
                break;
            case 10:
                FragmentNavigator navigator3 = ((CoachesFragment) target).getNavigator();
                if (navigator3 != null) {
                    navigator3.goBack();
                }
                break;
            case 11:
                int defaultIndex = GalleryActivity.defaultIndex;
                GalleryActivity galleryActivity = (GalleryActivity) target;
                galleryActivity.returnSelectedPaths();
                break;
            case 12:
                FragmentNavigator navigator4 = ((SetupPlaygroundFragment) target).getNavigator();
                if (navigator4 != null) {
                    navigator4.goBack();
                }
                break;
            default:
                int defaultId = InviteFriendsActivity.DEFAULT_ID;
                ((InviteFriendsActivity) target).finish();
                break;
        }
    }
}
