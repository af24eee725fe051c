/*
 * Handles three kinds of click on the board screen, chosen by the action code given at
 * construction. Code 0 goes back, 1 opens a single-choice dialog for picking which kind of ads to
 * show, and any other value requests the user's own teams. The kinds dialog builds two parallel
 * lists, kind keys and their titles, so that one picked position indexes both.
 * DialogActionListener receives the key list.
 */
package app.teams.listeners;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import app.views.FragmentNavigator;
import ru.pelrafen.data.model.remote.teams.AdResponse;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class BoardActionClickListener implements View.OnClickListener {
    public final int action;
    public final BoardFragment fragment;

    public BoardActionClickListener(BoardFragment boardFragment, int action) {
        this.action = action;
        this.fragment = boardFragment;
    }

    @Override
    public final void onClick(View view) {
        BoardFragment boardFragment = this.fragment;
        switch (this.action) {
            case 0: {
                FragmentNavigator navigator = boardFragment.getActivityComponent();
                // When there is no navigator, the click does nothing.
                if (navigator != null) {
                    navigator.goBack();
                }
                return;
            }
            case 1: {
                boardFragment.getClass();
                // The first key comes from passing null and pairs with the "all ads" title.
                // Captain kinds, then player kinds, then "mine" follow in the same order as their
                // titles, because keySet and values of the same map iterate in matching order.
                Collection allKinds = (Collection) android.support.v4.media.session.a_2.C(null);
                AdResponse.Companion companion = AdResponse.Companion;
                Set<String> keySet = companion.getCAPTAIN_KINDS().keySet();
                ArrayList withCaptainKinds = d5.k_2.p0(allKinds, keySet);
                Set<String> keySet2 = companion.getPLAYER_KINDS().keySet();
                ArrayList kinds = d5.k_2.q0(d5.k_2.p0(withCaptainKinds, keySet2), "mine");
                ArrayList titlesWithCaptain = d5.k_2.p0((Collection) android.support.v4.media.session.a_2.C("Все объявления"), (Iterable) companion.getCAPTAIN_KINDS().values());
                Collection<String> collection = companion.getPLAYER_KINDS().values();
                ArrayList titles = d5.k_2.q0(d5.k_2.p0(titlesWithCaptain, (Iterable) collection), "Мои объявления");
                C3.a_2 dialogBuilder = new C3.a_2(boardFragment.requireContext());
                f.f_2 alertParams = (f.f_2) dialogBuilder.p;
                alertParams.d = "Показать";
                CharSequence[] items = (CharSequence[]) titles.toArray(new String[0]);
                DialogActionListener dialogActionListener = new DialogActionListener(boardFragment, kinds, 2);
                alertParams.p = items;
                alertParams.r = dialogActionListener;
                // The current kindFilter is preselected. When it is not among the keys, indexOf
                // gives -1 and the first entry is checked instead.
                int indexOf = kinds.indexOf(boardFragment.kindFilter);
                if (indexOf < 0) {
                    indexOf = 0;
                }
                alertParams.w = indexOf;
                alertParams.v = true;
                dialogBuilder.g("Закрыть", null);
                dialogBuilder.j();
                return;
            }
            default:
                // Any other action code fetches the user's teams with mine=1 and per_page=50 and
                // passes the result to BoardCallback with code 5.
                TeamsBaseFragment.loadWithDefaults(boardFragment, boardFragment.getApi().getTeams(d5.y_2.i0(new c5.g("mine", "1"), new c5.g("per_page", "50"))), false, new BoardCallback(boardFragment, 5), 6);
                return;
        }
    }
}
