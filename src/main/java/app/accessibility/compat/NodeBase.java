package app.accessibility.compat;

import app.toast.ToastHelper;

/**
 * Marker class naming the argument type for actions 256 and 512.
 */
public abstract class NodeBase extends ToastHelper {
}
