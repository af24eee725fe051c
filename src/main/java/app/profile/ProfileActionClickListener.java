/*
 * Click handler for the profile sheet whose action code picks the behavior. Code 0 opens the
 * profile's Instagram link, and every other code opens a FriendActionsSheet for the profile. The
 * sheet and profile are fixed at construction, so a click acts on the profile the listener was
 * built with. Both paths return Unit.INSTANCE.
 */
package app.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.E2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

public final class ProfileActionClickListener implements Function1 {
    public final int action;
    public final ProfileResponse profile;
    public final ProfileSheet sheet;

    public ProfileActionClickListener(ProfileResponse profileResponse, ProfileSheet profileBottomSheet, int i) {
        this.action = i;
        this.profile = profileResponse;
        this.sheet = profileBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileResponse profileResponse = this.profile;
        switch (this.action) {
            case 0:
                Fragment fragment = this.sheet;
                // The link string comes from E2_2.l with the handle from getInstagram, and the
                // same string is reused for the fallback intent.
                String url = E2_2.l("http://instagram.com/_u/", profileResponse.getInstagram());
                Uri parse = Uri.parse(url);
                // Prefer the Instagram app, fall back to any handler of the link.
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.setPackage("com.instagram.android");
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // Without the package restriction any installed handler can take the link; if
                    // none exists, this second start throws ActivityNotFoundException uncaught.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                return unit;
            default:
                FriendActionsSheet friendActionsSheet = new FriendActionsSheet();
                friendActionsSheet.status = profileResponse.getFriendRequestStatus();
                ProfileSheet profileSheet = this.sheet;
                // With this profile sheet as listener, FriendActionsClickListener can dismiss it
                // and call its FriendActionsListener; the child fragment manager nests the new
                // sheet under it.
                friendActionsSheet.listener = profileSheet;
                friendActionsSheet.show(profileSheet.getChildFragmentManager(), "FriendActionsBottomSheet");
                return unit;
        }
    }
}
