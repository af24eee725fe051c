package app.mygames.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.pelrafen.data.model.remote.teams.AdResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.BoardFragment;

/**
 * The board's topic picker: kind 1 gets the picked row of kinds (key to title). A captain topic is
 * posted for one of the user's captain teams, asked for when there are several (kind 2, kinds then
 * holds the one picked topic); a player topic is posted without a team.
 */
public final class ItemChoiceListener implements DialogInterface.OnClickListener {
    public final Map kinds;
    public final BoardFragment fragment;
    public final List teams;
    public final int kind;

    public ItemChoiceListener(Map kinds, BoardFragment fragment, List teams, int kind) {
        this.kinds = kinds;
        this.fragment = fragment;
        this.teams = teams;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            String key = (String) new ArrayList(kinds.keySet()).get(which);
            if (!AdResponse.Companion.getCAPTAIN_KINDS().containsKey(key) || teams.isEmpty()) {
                fragment.showPublishDialog(key, Collections.emptyMap(), null);
            } else if (teams.size() == 1) {
                publish(key, (TeamResponse) teams.get(0));
            } else {
                String[] names = new String[teams.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = ((TeamResponse) teams.get(i)).getName();
                }
                Map picked = new LinkedHashMap();
                picked.put(key, kinds.get(key));
                new AlertDialog.Builder(fragment.requireContext()).setTitle("От какой команды?")
                        .setItems(names, new ItemChoiceListener(picked, fragment, teams, 2))
                        .setNegativeButton("Отмена", null).show();
            }
            return;
        }
        publish((String) kinds.keySet().iterator().next(), (TeamResponse) teams.get(which));
    }

    private void publish(String key, TeamResponse team) {
        Map extra = new LinkedHashMap();
        extra.put("team", team.getPk());
        fragment.showPublishDialog(key, extra, "Команда «" + team.getName() + "»");
    }
}
