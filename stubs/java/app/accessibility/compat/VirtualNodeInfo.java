package app.accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The node info of a virtual view, as a node provider answers it (androidx's
 * AccessibilityNodeInfoCompat keeps its platform node private).
 */
public final class VirtualNodeInfo {
    public final AccessibilityNodeInfo nodeInfo;

    public VirtualNodeInfo(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    private static final String[] ACTION_NAMES = {"ACTION_FOCUS", "ACTION_CLEAR_FOCUS", "ACTION_SELECT",
            "ACTION_CLEAR_SELECTION", "ACTION_CLICK", "ACTION_LONG_CLICK", "ACTION_ACCESSIBILITY_FOCUS",
            "ACTION_CLEAR_ACCESSIBILITY_FOCUS", "ACTION_NEXT_AT_MOVEMENT_GRANULARITY",
            "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY", "ACTION_NEXT_HTML_ELEMENT", "ACTION_PREVIOUS_HTML_ELEMENT",
            "ACTION_SCROLL_FORWARD", "ACTION_SCROLL_BACKWARD", "ACTION_COPY", "ACTION_PASTE", "ACTION_CUT",
            "ACTION_SET_SELECTION", "ACTION_EXPAND", "ACTION_COLLAPSE", "ACTION_DISMISS", "ACTION_SET_TEXT"};

    /** The symbolic name of a standard action id (a power of two up to 2^21), else ACTION_UNKNOWN. */
    public static String actionName(int action) {
        int index = Integer.numberOfTrailingZeros(action);
        return Integer.bitCount(action) == 1 && index < ACTION_NAMES.length ? ACTION_NAMES[index] : "ACTION_UNKNOWN";
    }
}
