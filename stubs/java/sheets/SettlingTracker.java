package sheets;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Stand-in for the side sheet's settling tracker (internal to Material): posts one settling pass
 * at a time on the sheet's view toward the target state.
 */
public class SettlingTracker {
    public SideSheetBehavior behavior;
    public ViewDragHelper dragHelper;
    public View view;
    /** The posted pass (the app's DispatchRunnable kind 12 on this tracker). */
    public Runnable settlingPass;
    public int targetState;
    public boolean settlingPosted;

    public void continueSettlingToState(int targetState) {
        if (view == null) {
            return;
        }
        this.targetState = targetState;
        if (!settlingPosted) {
            view.postOnAnimation(settlingPass);
            settlingPosted = true;
        }
    }
}
