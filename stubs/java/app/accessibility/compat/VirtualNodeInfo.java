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
}
