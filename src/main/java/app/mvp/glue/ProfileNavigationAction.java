/*
 * Turns taps on the profile screen's views into actions, one per kind: kinds 0, 1, 2 and 6, and
 * any kind above 6, open the games, favourites, bookings, notifications and friends screens
 * through the fragment's navigator; kind 3 asks the user to confirm logout, kind 4 asks the user
 * to confirm account deletion, and kind 5 opens profile editing. The dialogs hand their buttons to
 * ProfileDialogClickListener, DismissDialogListener and DialogShowListener, which do the follow-up
 * work. Every branch returns c5.m_2.a.
 */
package app.mvp.glue;

import ru.pelrafen.R;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.views.FragmentNavigator;

import ru.pelrafen.ui.main.bookings.BookingsFragment;
import ru.pelrafen.ui.main.favorites.FavoritesFragment;
import ru.pelrafen.ui.main.profile.ProfileFragment;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment;
import ru.pelrafen.ui.main.profile.mygames.MyGamesFragment;
import ru.pelrafen.ui.main.profile.notifications.NotificationsFragment;

public final class ProfileNavigationAction implements q5.l_2 {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileNavigationAction(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override
    public final Object i(Object obj) {
        // The cast in each branch fixes the view type that kind accepts, so passing any other
        // object makes it throw ClassCastException.
        switch (this.kind) {
            case 0:
                r5.h.f((RelativeLayout) obj, "it");
                FragmentNavigator gamesNavigator = this.fragment.getNavigator();
                // With no navigator the tap does nothing, and the branch still returns normally.
                if (gamesNavigator != null) {
                    gamesNavigator.navigate(new MyGamesFragment());
                }
                return c5.m_2.a;
            case 1:
                r5.h.f((RelativeLayout) obj, "it");
                FragmentNavigator favoritesNavigator = this.fragment.getNavigator();
                if (favoritesNavigator != null) {
                    favoritesNavigator.navigate(new FavoritesFragment());
                }
                return c5.m_2.a;
            case 2:
                r5.h.f((RelativeLayout) obj, "it");
                FragmentNavigator bookingsNavigator = this.fragment.getNavigator();
                if (bookingsNavigator != null) {
                    bookingsNavigator.navigate(new BookingsFragment());
                }
                return c5.m_2.a;
            case 3:
                r5.h.f((AppCompatTextView) obj, "it");
                ProfileFragment profileFragment = this.fragment;
                // Builds the logout question with an exit label wired to
                // ProfileDialogClickListener kind 0, which dismisses and logs out, and a cancel
                // label that only dismisses.
                C3.a_2 dialogBuilder = new C3.a_2(profileFragment.requireActivity(), R.style.AlertDialogTheme);
                f.f_2 alertParams = (f.f_2) dialogBuilder.p;
                alertParams.d = profileFragment.getString(R.string.logout_question);
                ProfileDialogClickListener logoutListener = new ProfileDialogClickListener(0, profileFragment);
                alertParams.g = alertParams.a.getText(R.string.exit);
                alertParams.h = logoutListener;
                DismissDialogListener cancelListener = new DismissDialogListener(0);
                alertParams.i = alertParams.a.getText(R.string.cancel);
                alertParams.j = cancelListener;
                dialogBuilder.b().show();
                return c5.m_2.a;
            case 4:
                r5.h.f((View) obj, "it");
                ProfileFragment profileFragment2 = this.fragment;
                profileFragment2.getClass();
                // This field is the confirmation input, and its hint shows the word that the
                // message asks the user to type.
                final EditText editText = new EditText(profileFragment2.requireContext());
                editText.setHint("УДАЛИТЬ");
                editText.setTextColor(-1);
                editText.setHintTextColor(-7829368);
                editText.setSingleLine();
                editText.setInputType(4097);
                FrameLayout frameLayout = new FrameLayout(profileFragment2.requireContext());
                // Converts 20 into pixels for this display and pads only left and right, so the
                // field is inset from the dialog edges without extra vertical space.
                int applyDimension = (int) TypedValue.applyDimension(1, 20.0f, frameLayout.getResources().getDisplayMetrics());
                frameLayout.setPadding(applyDimension, 0, applyDimension, 0);
                frameLayout.addView(editText);
                C3.a_2 dialogBuilder2 = new C3.a_2(profileFragment2.requireActivity(), R.style.AlertDialogTheme);
                f.f_2 alertParams2 = (f.f_2) dialogBuilder2.p;
                // The title asks whether to delete the account. The message warns that the
                // profile, photos, game sign-ups, requests and reviews are removed for good and
                // that captaincy passes to the longest-standing member, then asks the user to type
                // the confirmation word.
                alertParams2.d = "Удалить аккаунт?";
                alertParams2.f = "Анкета, фото, записи на игры, заявки и отзывы удалятся навсегда, вернуть их нельзя.\n\nЕсли вы капитан, команда перейдёт игроку, который дольше всех в ней.\n\nЧтобы подтвердить, напишите УДАЛИТЬ";
                alertParams2.s = frameLayout;
                // The delete button gets no listener here; its handling is set after show by
                // DialogShowListener on the positive button.
                dialogBuilder2.i("Удалить", null);
                DismissDialogListener cancelListener2 = new DismissDialogListener(1);
                alertParams2.i = alertParams2.a.getText(R.string.cancel);
                alertParams2.j = cancelListener2;
                // The show listener is set before show() so that it fires on this first showing.
                final androidx.appcompat.app.AlertDialog dialog = dialogBuilder2.b();
                dialog.setOnShowListener(new DialogShowListener(dialog, editText, profileFragment2));
                dialog.show();
                return c5.m_2.a;
            case 5:
                r5.h.f((AppCompatImageView) obj, "it");
                final ChangeListenerFactory changeListenerFactory = new ChangeListenerFactory(0);
                final ProfileFragment profileFragment3 = this.fragment;
                FragmentActivity activity = profileFragment3.getActivity();
                r5.h.c(activity);
                Intent intent = new Intent(activity, (Class<?>) EditProfileActivity.class);
                // The intent goes to ChangeListenerFactory kind 0 before launch, and the edit
                // screen's result comes back to the fragment under request code 14.
                changeListenerFactory.i(intent);
                profileFragment3.startActivityForResult(intent, 14);
                return c5.m_2.a;
            case 6:
                r5.h.f((AppCompatImageView) obj, "it");
                FragmentNavigator notificationsNavigator = this.fragment.getNavigator();
                if (notificationsNavigator != null) {
                    notificationsNavigator.navigate(new NotificationsFragment());
                }
                return c5.m_2.a;
            default:
                // Any kind above 6 falls here and opens the friends screen.
                r5.h.f((RelativeLayout) obj, "it");
                FragmentNavigator friendsNavigator = this.fragment.getNavigator();
                if (friendsNavigator != null) {
                    friendsNavigator.navigate(new MyFriendsFragment());
                }
                return c5.m_2.a;
        }
    }
}
