package app.accessibility.compat;

import app.toast.ToastHelper;

/**
 * Marker class naming the argument type for actions 1024 and 2048.
 */
public abstract class OwnerBase extends ToastHelper {
}
