package app.runtime;

import android.content.Context;

/**
 * Stand-in for a Firebase runtime helper bound to the application context, with its kind.
 */
public final class ContextBinding {
    public final Context context;
    public final int kind;

    public ContextBinding(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
