/*
 * Reacts to results delivered to the board screen, with the kind given at construction choosing
 * which reaction runs on the one BoardFragment it holds. An ad list refills the fragment's ads and
 * adapter and picks the empty-state text. A single ad's replies open either a notice or a list
 * whose taps go to DialogActionListener over the same replies. A page of teams builds the topic
 * picker handed to ItemChoiceListener. Other kinds confirm an action with a toast, and the reply
 * and removal kinds also reload the ads.
 */
package app.teams.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import C3.a_2;
import app.mygames.listeners.ItemChoiceListener;
import app.views.FragmentNavigator;
import f.f_2;
import ru.pelrafen.data.model.remote.teams.AdListResponse;
import ru.pelrafen.data.model.remote.teams.AdPerson;
import ru.pelrafen.data.model.remote.teams.AdResponse;
import ru.pelrafen.data.model.remote.teams.AdTeam;
import ru.pelrafen.data.model.remote.teams.TeamListResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.BoardFragment;

/**
 * One instance serves one purpose: the kind selects the branch in i, so the creator must pair each
 * kind with the object type that branch casts its argument to, or the cast fails.
 */
public final class BoardCallback implements q5.l_2 {
    /**
     * Branch selector read on every call; 0 to 7 have their own branch, and any other value falls
     * to the friend-removal toast.
     */
    public final int kind;
    public final BoardFragment fragment;

    public BoardCallback(BoardFragment boardFragment, int kind) {
        this.kind = kind;
        this.fragment = boardFragment;
    }

    @Override
    public final Object i(Object obj) {
        // Every branch returns this same value, so the return carries no data about which branch
        // ran.
        c5.m_2 unit = c5.m_2.a;
        switch (this.kind) {
            case 0:
                AdListResponse adListResponse = (AdListResponse) obj;
                r5.h.f(adListResponse, "it");
                BoardFragment boardFragment = this.fragment;
                // The list is cleared before adding so the new results replace, rather than
                // extend, what was shown; the adapter is then told the whole set changed.
                boardFragment.ads.clear();
                boardFragment.ads.addAll(adListResponse.getResults());
                boardFragment.adapter.notifyDataSetChanged();
                // The empty text depends on kindFilter: a filtered topic keeps this default, null
                // (no filter) swaps in the invitation to post first, and "mine" swaps in the
                // own-ads message.
                CharSequence charSequence = "По этой теме объявлений нет";
                if (boardFragment.kindFilter == null) {
                    charSequence = "Объявлений пока нет.\nПодайте первое — кого ищете?";
                }
                if (r5.h.a(boardFragment.kindFilter, "mine")) {
                    charSequence = "У вас нет объявлений";
                }
                FragmentNavigator fragmentNavigator2 = boardFragment.binding;
                // A missing binding is reported through r5.h.l and the branch ends by throwing
                // instead of setting the text.
                if (fragmentNavigator2 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                ((AppCompatTextView) fragmentNavigator2.emptyText).setText(charSequence);
                FragmentNavigator fragmentNavigator3 = boardFragment.binding;
                if (fragmentNavigator3 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                ((AppCompatTextView) fragmentNavigator3.emptyText).setVisibility(boardFragment.ads.isEmpty() ? 0 : 8);
                return unit;
            case 1:
                AdResponse adResponse = (AdResponse) obj;
                r5.h.f(adResponse, "ad");
                List replies = adResponse.getReplies();
                // A null reply list is replaced with d5.t_2.o so the emptiness check below can
                // run.
                if (replies == null) {
                    replies = d5.t_2.o;
                }
                boolean isEmpty = replies.isEmpty();
                BoardFragment boardFragment2 = this.fragment;
                if (isEmpty) {
                    a_2 dialogBuilder = new a_2(boardFragment2.requireContext());
                    f_2 alertParams = (f_2) dialogBuilder.p;
                    alertParams.f = "Откликов пока нет — как только кто-то откликнется, придёт уведомление";
                    dialogBuilder.i("Понятно", null);
                    dialogBuilder.j();
                } else {
                    // One row is built per reply, in reply order, so a tapped row's index is also
                    // the index into replies that DialogActionListener reads.
                    ArrayList arrayList = new ArrayList(d5.m_2.Z(replies));
                    Iterator it = replies.iterator();
                    while (it.hasNext()) {
                        AdPerson adPerson = (AdPerson) it.next();
                        AdTeam team = adPerson.getTeam();
                        // A reply from a team is labelled with the team name in guillemets
                        // followed by the person's name in brackets; team Lions and person Ivan
                        // give «Lions» (Ivan). Without a team the person's name alone is used.
                        String name = team != null ? team.getName() : null;
                        if (name != null) {
                            StringBuilder sb = new StringBuilder("«");
                            sb.append(name);
                            sb.append("» (");
                            sb.append(adPerson.getName());
                            sb.append(")");
                            name = sb.toString();
                        }
                        if (name == null) {
                            name = adPerson.getName();
                        }
                        String text = adPerson.getText();
                        // Blank or missing reply text is set to null before the name and text are
                        // passed to d5.k_2.o0 with the ": " separator.
                        if (text == null || y5.g.C0(text)) {
                            text = null;
                        }
                        arrayList.add(d5.k_2.o0(d5.i_2.e0(new String[]{name, text}), ": ", null, null, null, 62));
                    }
                    // Teams can be opened only when at least one reply comes from a team
                    String title = "Отклики · нажмите, чтобы открыть профиль";
                    Iterator it2 = replies.iterator();
                    while (it2.hasNext()) {
                        if (((AdPerson) it2.next()).getTeam() != null) {
                            title = "Отклики · нажмите, чтобы открыть команду или профиль";
                            break;
                        }
                    }
                    a_2 dialogBuilder2 = new a_2(boardFragment2.requireContext());
                    f_2 alertParams2 = (f_2) dialogBuilder2.p;
                    alertParams2.d = title;
                    // The listener gets the same replies list the rows were built from, which
                    // keeps tap positions and entries aligned.
                    dialogBuilder2.f((CharSequence[]) arrayList.toArray(new String[0]), new DialogActionListener(replies, boardFragment2));
                    dialogBuilder2.g("Закрыть", null);
                    dialogBuilder2.j();
                }
                return unit;
            case 2:
                r5.h.f(obj, "it");
                BoardFragment boardFragment3 = this.fragment;
                // After a reply is sent the ads are reloaded with false, the same argument used
                // after an ad is removed.
                boardFragment3.showToast("Отклик отправлен");
                boardFragment3.loadAds(false);
                return unit;
            case 3:
                r5.h.f(obj, "it");
                BoardFragment boardFragment4 = this.fragment;
                boardFragment4.showToast("Объявление снято");
                boardFragment4.loadAds(false);
                return unit;
            case 4:
                AdResponse adResponse2 = (AdResponse) obj;
                r5.h.f(adResponse2, "it");
                // The loaded ad is passed on whole to showAdDialog.
                this.fragment.showAdDialog(adResponse2);
                return unit;
            case 5:
                TeamListResponse teamListResponse = (TeamListResponse) obj;
                r5.h.f(teamListResponse, "page");
                // Only teams whose getMyRole equals "captain" are kept; the same list is later
                // handed to ItemChoiceListener.
                ArrayList captainTeams = new ArrayList();
                for (Object team : (Iterable) teamListResponse.getResults()) {
                    if (r5.h.a(((TeamResponse) team).getMyRole(), "captain")) {
                        captainTeams.add(team);
                    }
                }
                // Captain kinds are offered only to users who captain a team
                LinkedHashMap kinds = captainTeams.isEmpty() ? new LinkedHashMap() : AdResponse.Companion.getCAPTAIN_KINDS();
                BoardFragment boardFragment5 = this.fragment;
                // Captain kinds are copied first and player kinds are added after, so captain
                // topics lead the list. A player key equal to a captain key would take the
                // player's label but keep the captain's position.
                LinkedHashMap linkedHashMap = new LinkedHashMap(kinds);
                linkedHashMap.putAll(AdResponse.Companion.getPLAYER_KINDS());
                a_2 dialogBuilder3 = new a_2(boardFragment5.requireContext());
                // The title tells users without a captain role why captain topics are absent.
                String str = captainTeams.isEmpty() ? "Кого ищете? Темы капитана появятся, когда создадите команду" : "Кого ищете?";
                f_2 alertParams3 = (f_2) dialogBuilder3.p;
                alertParams3.d = str;
                // The rows are the map's values in insertion order; the map itself goes to
                // ItemChoiceListener with the fragment, the captain teams and 1.
                dialogBuilder3.f((CharSequence[]) linkedHashMap.values().toArray(new String[0]), new ItemChoiceListener(linkedHashMap, boardFragment5, captainTeams, 1));
                dialogBuilder3.g("Отмена", null);
                dialogBuilder3.j();
                return unit;
            case 6:
                r5.h.f(obj, "it");
                // Kinds 6, 7 and any other value only show a toast and do not reload the ads.
                this.fragment.showToast("Заявка в друзья отправлена");
                return unit;
            case 7:
                r5.h.f(obj, "it");
                this.fragment.showToast("Заявка отозвана");
                return unit;
            default:
                r5.h.f(obj, "it");
                this.fragment.showToast("Убран из друзей");
                return unit;
        }
    }
}
