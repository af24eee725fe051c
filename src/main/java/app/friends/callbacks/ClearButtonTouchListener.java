/*
 * Routes touch events for several unrelated widgets through one listener, choosing the handler by
 * the mode fixed at construction and casting target to the type that mode expects. Modes 0, 1 and
 * 3 treat an ACTION_UP near the right edge of a search field as a tap on its right-hand drawable
 * and empty the field. Mode 0 also resets the drawables, drops focus and hides the keyboard. Mode
 * 2 arms or cancels a delayed runnable based on where the press lands. Any other mode forwards
 * outside touches to a PowerSpinnerView listener, and only the clear-button modes and the spinner
 * mode can report the event as consumed.
 */
package app.friends.callbacks;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener;
import com.skydoves.powerspinner.PowerSpinnerView;

import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressFragment;
import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment;
import ru.pelrafen.ui.main.search.SearchPlaceFragment;

import app.ui.util.DimensionUtils;

import app.reminders.GameReminders;

/**
 * Touch handlers: clear buttons of search fields, popup resizing and spinner outside touches.
 */
public final class ClearButtonTouchListener implements View.OnTouchListener {
    /**
     * The mode fixes the target type: 0 MyFriendsFragment, 1 SearchPlaceFragment, 2 l.y0_2, 3
     * SearchAddressFragment, otherwise PowerSpinnerView.
     */
    public final int mode;
    /**
     * Cast to the type named for mode on every event, so a target of another type fails with
     * ClassCastException when touched.
     */
    public final Object target;

    public ClearButtonTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kept as 0 or 1 and turned into the boolean return; 1 means the release landed in the
        // clear zone and the event is consumed.
        int handled;
        switch (mode) {
            case 0:
                handled = 0;
                if (motionEvent != null) {
                    // Action 1 is ACTION_UP, so the field is cleared on release, not on press.
                    if (motionEvent.getAction() == 1) {
                        MyFriendsFragment fragment = (MyFriendsFragment) target;
                        // Index 2 of getCompoundDrawables is the right-hand drawable; it is null
                        // while the clear icon is not set, which makes the check below fail.
                        Drawable drawable = app.navigation.Destinations.searchInput(fragment).getCompoundDrawables()[2];
                        // A release over the right-hand drawable counts as a tap on the clear button.
                        if (drawable != null && motionEvent.getRawX() >= app.navigation.Destinations.searchInput(fragment).getRight() - drawable.getBounds().width() - DimensionUtils.dpToPx(25)) {
                            app.navigation.Destinations.searchInput(fragment).setText("");
                            // Leaves only the left drawable, so the right-hand slot stays empty
                            // until FriendsResultHandler mode 0 sets it again for non-empty text.
                            app.navigation.Destinations.searchInput(fragment).setCompoundDrawablesWithIntrinsicBounds(2131231006, 0, 0, 0);
                            app.navigation.Destinations.searchInput(fragment).clearFocus();
                            View fragmentView = fragment.getView();
                            if (fragmentView != null) {
                                FragmentActivity activity = fragment.getActivity();
                                if (activity != null) {
                                    // Hiding the keyboard needs both the fragment's view and its
                                    // activity; without them the text is still cleared.
                                    GameReminders.hideKeyboard(activity, fragmentView);
                                }
                            }
                            handled = 1;
                        }
                    }
                }
                return handled != 0;
            case 1:
                handled = 0;
                if (motionEvent != null) {
                    if (motionEvent.getAction() == 1) {
                        // Same clear-zone test as mode 0, but the field keeps its drawables and
                        // focus and only its text is emptied.
                        if (motionEvent.getRawX() >= app.util.ToastHelper.getSearchInput((SearchPlaceFragment) target).getRight() - app.util.ToastHelper.getSearchInput((SearchPlaceFragment) target).getCompoundDrawables()[2].getBounds().width() - DimensionUtils.dpToPx(25)) {
                            app.util.ToastHelper.getSearchInput((SearchPlaceFragment) target).setText("");
                            handled = 1;
                        }
                    }
                }
                return handled != 0;
            case 2:
                int action = motionEvent.getAction();
                int touchX = (int) motionEvent.getX();
                int touchY = (int) motionEvent.getY();
                l.y0_2 popup = (l.y0_2) target;
                // Action 0 is ACTION_DOWN; the press must fall inside popup.N's width and height,
                // in view-local coordinates from getX and getY, while it is showing.
                if (action == 0 && popup.N != null && popup.N.isShowing() && touchX >= 0 && touchX < popup.N.getWidth() && touchY >= 0 && touchY < popup.N.getHeight()) {
                    // Posts popup.F on popup.J after 250 ms; an ACTION_UP before then removes it,
                    // so only a press held that long runs it.
                    popup.J.postDelayed(popup.F, 250L);
                } else if (action == 1) {
                    popup.J.removeCallbacks(popup.F);
                }
                // Returns false in every case, so the touch still reaches the view's own handling.
                return false;
            case 3:
                int addressHandled = 0;
                if (motionEvent != null) {
                    if (motionEvent.getAction() == 1) {
                        // Repeats the mode 1 rule for the field returned by
                        // utils.ExceptionLogger.findEditText.
                        if (motionEvent.getRawX() >= utils.ExceptionLogger.findEditText((SearchAddressFragment) target).getRight() - utils.ExceptionLogger.findEditText((SearchAddressFragment) target).getCompoundDrawables()[2].getBounds().width() - DimensionUtils.dpToPx(25)) {
                            utils.ExceptionLogger.findEditText((SearchAddressFragment) target).setText("");
                            addressHandled = 1;
                        }
                    }
                }
                return addressHandled != 0;
            default:
                r5.h.f(view, "view");
                r5.h.f(motionEvent, "event");
                boolean consumed = false;
                // Action 4 is a touch outside the spinner popup.
                if (motionEvent.getAction() == 4) {
                    OnSpinnerOutsideTouchListener outsideTouchListener = ((PowerSpinnerView) target).getSpinnerOutsideTouchListener();
                    if (outsideTouchListener != null) {
                        outsideTouchListener.onSpinnerOutsideTouch(view, motionEvent);
                    }
                    // The event counts as consumed even when no outside listener is set.
                    consumed = true;
                }
                return consumed;
        }
    }
}
