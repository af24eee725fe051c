package app.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mapkit.mapview.MapView;

import ru.pelrafen.R;

import java.util.ArrayList;

import app.navigation.Destinations;

/**
 * Shows a short toast with the given text in the running application, and reads the team
 * search history that TeamSearchFragment saves. The view finders look a screen's views up in the
 * fragment's view.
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

    public static MapView mapView(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.map_view);
    }

    public static AppCompatButton btnNext(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.btn_next);
    }

    public static AppCompatImageView favoriteIcon(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.favorite_icon);
    }

    public static View reviewForm(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.review_form);
    }

    /** The map's controls, kept above the playground sheet. */
    public static View showTimetableContainer(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.map_controls);
    }

    public static AppCompatEditText getSearchInput(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.search_input);
    }

    public static RecyclerView getResultsList(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.results_list);
    }
}
