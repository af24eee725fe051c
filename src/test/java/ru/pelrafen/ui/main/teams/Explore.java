package ru.pelrafen.ui.main.teams;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class Explore {
    static Fragment shown(FragmentManager manager) {
        Fragment found = null;
        for (Fragment f : manager.getFragments()) {
            if (f.isVisible() && !(f instanceof DialogFragment)) {
                found = f;
                Fragment inner = shown(f.getChildFragmentManager());
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    static void print(View view, String indent) {
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + " " + (view.getVisibility() == 0 ? "" : "HIDDEN ") + (view.isEnabled() ? "" : "DISABLED ") + (view instanceof TextView ? ((TextView) view).getText() : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    static Fragment dump(MainActivity main) {
        Fragment f = shown(main.getSupportFragmentManager());
        System.out.println("=== SHOWN " + f.getClass().getSimpleName());
        print(f.requireView(), "");
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("=== DIALOG");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");
        }
        return f;
    }

    static void clickRow(Fragment f, int row) {
        RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
        list.measure(0, 0); list.layout(0, 0, 1000, 5000);
        list.getChildAt(row).performClick();
    }

    @Test
    public void explore() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            TeamScreens screens = new TeamScreens().tab(R.id.tab_games);
            MainActivity main = screens.main;
            screens.row(R.id.recyclerView, 0).performClick();
            TeamScreens.settle();
            screens.click(R.id.eventsTab);
            Fragment f = dump(main);
            screens.click(R.id.editCancel);
            f = dump(main);
            screens.row(2131296859, 0).performClick();
            TeamScreens.settle();
            f = dump(main);
            TeamScreens.chip(screens.view(R.id.eventDates), 1);
            TeamScreens.settle();
            screens.click(R.id.btnAddSport);
            f = dump(main);
            System.out.println("EVENTS " + backend.call(backend.token("boris@example.com", "secret2"), "GET", "teams/1/events/", null));
            screens.row(R.id.recyclerView, 0).performClick();
            TeamScreens.settle();
            screens.click(R.id.eventsTab);
            f = dump(main);
            screens.row(R.id.list, 0).performClick();
            TeamScreens.settle();
            f = dump(main);
            screens.click(R.id.itemTeamEventYesBtn);
            f = dump(main);
            screens.click(R.id.subtitleText);
            f = dump(main);

        }
    }
}
