/*
 * Click handler for the friend actions sheet, where the int action given at construction picks
 * what happens on invoke. Codes 0, 1 and 2 dismiss the actions sheet, then, if its listener is
 * set, treat that listener as the profile sheet that opened it, dismiss that too and pass its
 * profile to the matching FriendActionsListener callback. Any other code only dismisses the
 * actions sheet. Every path returns Unit.INSTANCE, the value a Kotlin Function1 with no real
 * result hands back.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FriendActionsClickListener implements Function1 {
    public final int action;
    public final FriendActionsSheet sheet;

    public FriendActionsClickListener(FriendActionsSheet friendActionsBottomSheet, int i) {
        this.action = i;
        this.sheet = friendActionsBottomSheet;
    }

    // 0: cancel request, 1: remove friend, 2: send request, otherwise just close the sheet.
    @Override
    public final Object invoke(Object obj) {
        int which = this.action;
        switch (which) {
            case 0:
                FriendActionsSheet friendActionsSheet = this.sheet;
                friendActionsSheet.dismiss();
                SheetListener sheetListener = friendActionsSheet.listener;
                if (sheetListener != null) {
                    // The cast assumes the listener is a ProfileSheet; any other SheetListener
                    // implementation would fail here with ClassCastException.
                    ProfileSheet profileSheet = (ProfileSheet) sheetListener;
                    profileSheet.dismiss();
                    FriendActionsListener friendActionsListener = profileSheet.listener;
                    if (friendActionsListener != null) {
                        // The profile passed is read from the profile sheet at click time, not
                        // captured when this listener was built.
                        friendActionsListener.onCancelRequest(profileSheet.profile);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                FriendActionsSheet friendActionsSheet2 = this.sheet;
                friendActionsSheet2.dismiss();
                SheetListener sheetListener2 = friendActionsSheet2.listener;
                if (sheetListener2 != null) {
                    ProfileSheet profileSheet2 = (ProfileSheet) sheetListener2;
                    profileSheet2.dismiss();
                    FriendActionsListener friendActionsListener2 = profileSheet2.listener;
                    if (friendActionsListener2 != null) {
                        friendActionsListener2.onRemoveFriend(profileSheet2.profile);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                FriendActionsSheet friendActionsSheet3 = this.sheet;
                friendActionsSheet3.dismiss();
                SheetListener sheetListener3 = friendActionsSheet3.listener;
                if (sheetListener3 != null) {
                    ProfileSheet profileSheet3 = (ProfileSheet) sheetListener3;
                    profileSheet3.dismiss();
                    FriendActionsListener friendActionsListener3 = profileSheet3.listener;
                    if (friendActionsListener3 != null) {
                        friendActionsListener3.onSendRequest(profileSheet3.profile);
                    }
                }
                return Unit.INSTANCE;
            // Code 3, used for the close button, lands here, so no callback fires.
            default:
                this.sheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
