/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with the numeric action type
 * it was built from, an optional command and an optional argument class. The static block builds a
 * wrapper for each standard action and keeps eight of them in public constants. Where the running
 * SDK lacks a platform action, the block passes null, and the main constructor makes a fresh
 * platform action from the id instead. Equality and hashing look only at the wrapped platform
 * action, and toString names the action through VirtualNodeInfo.actionName.
 */
package app.accessibility.compat;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityActionCompat {
    /**
     * Each constant's actionType is the value passed in the static block: a single-bit flag such
     * as 16 for click or 4096 for scroll forward, or an android.R.id resource id for scroll up and
     * scroll down.
     */
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    /**
     * Null for every wrapper built in the static block; only the five-argument constructor can set
     * it.
     */
    public final AccessibilityViewCommand command;
    /**
     * Either a power-of-two flag or a resource id. When no platform action is given, it also
     * becomes the platform action's id, so getPlatformId returns it.
     */
    public final int actionType;
    /**
     * Never null after construction, because the constructor fills in a null argument. It is held
     * as Object and cast back to AccessibilityAction wherever it is read.
     */
    public final Object platformAction;
    /**
     * Class of the arguments the action expects, or null when it takes none; for example,
     * SetTextArguments for flag 2097152.
     */
    public final Class viewClass;

    static {
        // Flag-based actions run from 1 up to 2097152, each double the one before. With no
        // platform action given, each becomes new AccessibilityAction(flag, null).
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        // These four entries, like the SetSelection and SetText ones, differ from their neighbours
        // only in recording an argument class.
        new AccessibilityActionCompat(NodeBase.class, 256);
        new AccessibilityActionCompat(NodeBase.class, 512);
        new AccessibilityActionCompat(OwnerBase.class, 1024);
        new AccessibilityActionCompat(OwnerBase.class, 2048);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(AccessibilityViewCommand.SetSelectionArguments.class, 131072);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(AccessibilityViewCommand.SetTextArguments.class, 2097152);
        // The SDK level is read once. The later entries that test it pass the platform constant
        // only when the running SDK has it, and null otherwise.
        int i = Build.VERSION.SDK_INT;
        // From here on the platform's own action objects are reused, each paired with its
        // android.R.id id as actionType.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, AccessibilityViewCommand.ScrollToPositionArguments.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Example: on SDK 28 the test fails and null is passed, so the constructor builds new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null); on SDK 29 or later
        // the platform's ACTION_PAGE_UP is stored.
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(i >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // The platform has this one only on SDK 34 or later.
        new AccessibilityActionCompat(i >= 34 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    /**
     * Delegates with only the action type, so the platform action is built from that type with a
     * null label.
     */
    public AccessibilityActionCompat(int actionType) {
        this((Object) null, actionType, (String) null, (AccessibilityViewCommand) null, (Class) null);
    }

    /**
     * Same as the one-argument form, but also records the argument class.
     */
    public AccessibilityActionCompat(Class cls, int actionType) {
        this((Object) null, actionType, (String) null, (AccessibilityViewCommand) null, cls);
    }

    /**
     * Builds the wrapper; the label is used only when no platform action is supplied.
     */
    public AccessibilityActionCompat(Object platformAction, int actionType, String label, AccessibilityViewCommand actionCommand, Class cls) {
        this.actionType = actionType;
        this.command = actionCommand;
        // A supplied platform action is kept as is and the label is ignored; otherwise a new one
        // is made from actionType and label.
        this.platformAction = platformAction == null ? new AccessibilityNodeInfo.AccessibilityAction(actionType, label) : platformAction;
        this.viewClass = cls;
    }

    /**
     * Returns the platform action's id, which equals actionType when the constructor built the
     * platform action. The cast throws ClassCastException if an object other than an
     * AccessibilityAction was passed in.
     */
    public int getPlatformId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    /**
     * Two wrappers are equal exactly when their platform actions are equal; actionType, command
     * and viewClass play no part.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj = ((AccessibilityActionCompat) o).platformAction;
        // Two null platform actions count as equal; otherwise the result comes from the platform
        // action's own equals.
        if (this.platformAction == null) {
            if (obj != null) {
                return false;
            }
        } else if (!this.platformAction.equals(obj)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Matches equals by hashing only the platform action, with 0 for null, so equal wrappers
        // share a hash.
        int c = this.platformAction != null ? this.platformAction.hashCode() : 0;
        return c;
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("AccessibilityActionCompat: ");
        int i = this.actionType;
        String actionSymbolicName = VirtualNodeInfo.actionName(i);
        // Falls back to the platform action's label only when the symbolic name is unknown and a
        // label exists. A custom action type with a label prints that label, while one without a
        // label prints ACTION_UNKNOWN.
        if (actionSymbolicName.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            actionSymbolicName = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
        }
        return append.append(actionSymbolicName).toString();
    }
}
