/*
 * Reacts to touch-exploration changes by setting the accessibility importance of an
 * ExplorationTarget's root view, reached through the EventDispatcher it wraps. Equality and
 * hashing delegate to that dispatcher, so two listeners built on the same dispatcher compare equal
 * and share a hash.
 */
package app.accessibility.compat;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import app.dropdown.ExplorationTarget;
import app.listeners.EventDispatcher;
import app.navigation.Destinations;
import app.view.ViewCompat;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final EventDispatcher holder;

    public TouchExplorationListener(EventDispatcher listener) {
        this.holder = listener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TouchExplorationListener)) return false;
        return this.holder.equals(((TouchExplorationListener) other).holder);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        ExplorationTarget target = (ExplorationTarget) holder.target;
        AutoCompleteTextView autoCompleteView = target.autoCompleteView;
        // Nothing changes while there is no auto-complete view or its dropdown popup is showing.
        if (autoCompleteView != null && !Destinations.isPopupShowing(autoCompleteView)) {
            // Turning exploration on gives 2 (View.IMPORTANT_FOR_ACCESSIBILITY_NO) and turning it
            // off gives 1 (IMPORTANT_FOR_ACCESSIBILITY_YES) for the root view.
            int importance = enabled ? 2 : 1;
            WeakHashMap viewMap = ViewCompat.viewMap;
            target.rootView.setImportantForAccessibility(importance);
        }
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode();
    }
}
