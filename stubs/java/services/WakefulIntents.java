package services;

import android.content.Intent;

/**
 * Stand-in for Firebase messaging's wakeful intents: on this host no wake lock is taken for an
 * intent, so completing one releases nothing.
 */
public final class WakefulIntents {
    private WakefulIntents() {
    }

    public static void completeIntent(Intent intent) {
    }
}
