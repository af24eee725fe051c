package app.util;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import app.navigation.Destinations;

/**
 * Shows a short toast with the given text in the running application, and reads the team
 * search history that TeamSearchFragment saves.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(Destinations.application, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    /** The saved team search queries, newest first, blank lines left out. */
    public static ArrayList getSearchHistory(Context context) {
        String joined = context.getSharedPreferences("team_search_history", 0).getString("queries", "");
        ArrayList history = new ArrayList();
        for (String query : joined.split("\n")) {
            if (!query.trim().isEmpty()) {
                history.add(query);
            }
        }
        return history;
    }
}
