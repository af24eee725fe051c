/*
 * Exposes a MultiPurposeHolder to the platform as an AccessibilityNodeProvider. Node and focus
 * lookups go to the host, which answers with a VirtualNodeInfo whose nodeInfo is handed back, and
 * actions are passed straight to the host.
 */
package app.accessibility.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    /**
     * Receives every forwarded call; the holder's single-int constructor creates this adapter
     * around itself.
     */
    public final MultiPurposeHolder host;

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        host.getClass();
    }

    public AccessibilityNodeProviderAdapter(MultiPurposeHolder nodeProvider) {
        host = nodeProvider;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null VirtualNodeInfo from the host is returned to the platform as null, meaning no
        // node exists for that id.
        VirtualNodeInfo virtualNodeInfo = host.findInfoById(virtualViewId);
        if (virtualNodeInfo == null) {
            return null;
        }
        AccessibilityNodeInfo accessibilityNodeInfo = virtualNodeInfo.nodeInfo;
        return accessibilityNodeInfo;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
        host.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The host's result tells the platform whether the action was handled.
        return host.performVirtualAction(virtualViewId, action, arguments);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int virtualViewId) {
        // Same null handling as createAccessibilityNodeInfo, applied to the focus lookup with the
        // platform's int passed on unchanged.
        VirtualNodeInfo virtualNodeInfo = host.findFocusInfo(virtualViewId);
        if (virtualNodeInfo == null) {
            return null;
        }
        AccessibilityNodeInfo accessibilityNodeInfo = virtualNodeInfo.nodeInfo;
        return accessibilityNodeInfo;
    }
}
