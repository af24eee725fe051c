/*
 * Shows a message counting the invited friends and calls listener when the sheet goes away. The OK
 * button only dismisses, so tapping it and swiping the sheet away both reach onDismiss, which is
 * the one place listener is called.
 */
package invitefriends;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.FriendResponse;

/**
 * Tells how many friends were invited to the game; closing it (the button or a swipe) goes to
 * listener, which closes the invite screen.
 */
public final class SuccessInviteFriendsBottomSheet extends BottomSheetDialogFragment {
    public List<FriendResponse> friends;
    public M4.a_2 listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sheet_success_invite, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null friends list is shown as zero invites.
        int count = friends == null ? 0 : friends.size();
        ((AppCompatTextView) view.findViewById(R.id.tvMessage)).setText(getString(R.string.invites_sent, count));
        ((AppCompatButton) view.findViewById(R.id.btnOk)).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // listener has to be set before the sheet closes; if it is unset, closing does nothing
        // more.
        if (listener != null) {
            try {
                listener.accept(this);
            } catch (Throwable e) {
                // accept may throw a checked Throwable, which onDismiss cannot declare, so it is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
    }
}
