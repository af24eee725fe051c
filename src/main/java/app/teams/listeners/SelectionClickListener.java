/*
 * Handles a pick in a list dialog on the board and opens the publish dialog with a filter map and
 * an optional subtitle. The constructor overload sets the mode, and only the argument order tells
 * them apart. Mode 0 treats the list as teams and indexes it directly. Mode 1 treats it as sport
 * types that follow an extra first row.
 */
package app.teams.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.text.StringFormatter;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.BoardFragment;

public final class SelectionClickListener implements DialogInterface.OnClickListener {
    public final ArrayList items;
    public final int mode;
    public final BoardFragment fragment;
    public final String title;

    /**
     * The (list, fragment, title) order selects mode 1, the sport list; the (fragment, title,
     * list) order below selects mode 0, the team list.
     */
    public SelectionClickListener(ArrayList arrayList, BoardFragment boardFragment, String str) {
        this.mode = 1;
        this.items = arrayList;
        this.fragment = boardFragment;
        this.title = str;
    }

    public SelectionClickListener(BoardFragment boardFragment, String str, ArrayList arrayList) {
        this.mode = 0;
        this.fragment = boardFragment;
        this.title = str;
        this.items = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.mode;
        BoardFragment fragment = this.fragment;
        String title = this.title;
        ArrayList items = this.items;
        switch (i) {
            case 0:
                // Filters by the picked team's pk under the key "team"; the subtitle wraps the
                // team name in «» quotes.
                fragment.showPublishDialog(title, MapsKt.mapOf(new Pair("team", ((TeamResponse) items.get(which)).getPk())), StringFormatter.concat("От команды «", ((TeamResponse) items.get(which)).getName(), "»"));
                return;
            default:
                // The first row stands for "any sport"
                Map params;
                if (which == 0) {
                    params = MapsKt.emptyMap();
                } else {
                    // Subtracts one because row 0 is not in the list: a pick of row 3 reads
                    // items[2]. A sport type with a null id throws here.
                    Long id = ((SportTypeResponse) items.get(which - 1)).getId();
                    Intrinsics.checkNotNull(id);
                    params = MapsKt.mapOf(new Pair("sport_type", id));
                }
                // The "any sport" row gets an empty filter map and no subtitle.
                String sportTitle = which == 0 ? null : ((SportTypeResponse) items.get(which - 1)).getTitle();
                fragment.showPublishDialog(title, params, sportTitle);
                return;
        }
    }
}
