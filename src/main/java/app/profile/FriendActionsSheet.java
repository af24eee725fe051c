/*
 * Bottom sheet offering one friendship action for a profile, plus a close button. The caller
 * assigns status and listener before showing it. onViewCreated reads status to choose which button
 * to show, and for an incoming request it relabels the add button. All four buttons then get a
 * FriendActionsClickListener with codes 0 to 3, which dismiss this sheet and report the chosen
 * action back through the listener.
 */
package app.profile;

import ru.pelrafen.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.navigation.Destinations;
import utils.ExceptionLogger;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.FriendStatus;

public final class FriendActionsSheet extends BottomSheetDialogFragment {
    public SheetListener listener;
    /**
     * Compared against FriendStatus values; null or an unmatched value falls through to the plain
     * add-friend button.
     */
    public String status;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is customized.
        setStyle(0, R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new DialogShowListener(0));
        }
        // Inflated without a parent view, so layout attributes on the root that depend on a parent
        // are not applied.
        return getLayoutInflater().inflate(R.layout.sheet_friend_actions, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String str = this.status;
        // Only the action that fits the current friendship status is shown.
        if (Intrinsics.areEqual(str, FriendStatus.ACCEPTED.getStatus())) {
            View view2 = getView();
            ExceptionLogger.show((AppCompatButton) (view2 == null ? null : view2.findViewById(R.id.btnDeleteFriend)));
        } else if (Intrinsics.areEqual(str, FriendStatus.REQUESTED.getStatus())) {
            View view3 = getView();
            ExceptionLogger.show((AppCompatButton) (view3 == null ? null : view3.findViewById(R.id.btnCancelRequest)));
        } else if (Intrinsics.areEqual(str, FriendStatus.INCOMING.getStatus())) {
            ExceptionLogger.show(Destinations.addFriendButton(this));
            Destinations.addFriendButton(this).setText("Принять заявку в друзья");
        } else {
            ExceptionLogger.show(Destinations.addFriendButton(this));
        }
        // Listeners go on all four buttons regardless of which one was shown above.
        View view4 = getView();
        ExceptionLogger.setOnClick((AppCompatButton) (view4 == null ? null : view4.findViewById(R.id.btnCancelRequest)), new FriendActionsClickListener(this, 0));
        View view5 = getView();
        ExceptionLogger.setOnClick((AppCompatButton) (view5 == null ? null : view5.findViewById(R.id.btnDeleteFriend)), new FriendActionsClickListener(this, 1));
        ExceptionLogger.setOnClick(Destinations.addFriendButton(this), new FriendActionsClickListener(this, 2));
        View view6 = getView();
        ExceptionLogger.setOnClick((AppCompatButton) (view6 != null ? view6.findViewById(R.id.btnClose) : null), new FriendActionsClickListener(this, 3));
    }
}
