package ru.pelrafen.ui.main.teams;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;

/** The teams tests' steps: the signed-in main screen on a tab, the screen shown, a list's rows. */
final class TeamScreens {
    final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Opens the bottom bar's tab (Команды is tab_games, Доска tab_news) and lets it load. */
    TeamScreens tab(int item) throws InterruptedException {
        main.findViewById(item).performClick();
        settle();
        return this;
    }

    /** The screen the user sees: the innermost visible fragment that is no dialog. */
    Fragment shown() {
        return shown(main.getSupportFragmentManager());
    }

    private static Fragment shown(FragmentManager manager) {
        Fragment found = null;
        for (Fragment f : manager.getFragments()) {
            if (f.isVisible() && !(f instanceof DialogFragment)) {
                Fragment inner = shown(f.getChildFragmentManager());
                found = inner != null ? inner : f;
            }
        }
        return found;
    }

    View view(int id) {
        return shown().requireView().findViewById(id);
    }

    void click(int id) throws InterruptedException {
        view(id).performClick();
        settle();
    }

    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The shown alert's button (DialogInterface.BUTTON_POSITIVE …), pressed. */
    static void press(int button) throws InterruptedException {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        settle();
    }

    static String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Row of a list laid out as on a screen. */
    View row(int listId, int position) {
        RecyclerView list = (RecyclerView) view(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.getChildAt(position);
    }

    int rows(int listId) {
        RecyclerView list = (RecyclerView) view(listId);
        return list.getAdapter().getItemCount();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Answers arrive, and delayed work (typing pauses) runs. */
    static void settle() throws InterruptedException {
        SignedInBackend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SignedInBackend.settle();
    }

    static void chip(View group, int position) {
        ((ViewGroup) group).getChildAt(position).performClick();
    }
}
