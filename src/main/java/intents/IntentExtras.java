package intents;

import android.content.Intent;

/**
 * The extras an intent of the map screen carries, picked by kind: 5 opens the filter and 6 the
 * new playground screen, both with none of their own.
 */
public final class IntentExtras {
    public final int kind;

    public IntentExtras(int kind) {
        this.kind = kind;
    }

    public Intent putInto(Intent intent) {
        return intent;
    }
}
