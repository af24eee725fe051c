/*
 * Handles clicks for several unrelated dialogs, with the behaviour picked by an integer kind fixed
 * at construction. The three Object fields carry each dialog's context and are cast in onClick
 * according to kind, so the creator must pass the types that branch expects or a
 * ClassCastException follows. The branches share a game as text or as a story, pick an ad kind and
 * team for a board post, reply to an ad, confirm a trial subscription, apply a promo code, pick a
 * weekly repeat interval, or set an event cost. Branches that need the network pass an AppService
 * call to TeamsBaseFragment.loadWithDefaults together with a callback object that receives the
 * result.
 */
package app.mygames.listeners;

import app.notifications.listeners.MultiActionCallback;
import app.reminders.GameReminders;
import app.reminders.StoryRenderer;
import app.teams.listeners.BoardCallback;
import app.teams.listeners.SelectionClickListener;
import app.teams.listeners.TeamCardActions;
import app.teams.listeners.TeamCardConfirmAction;
import app.teams.listeners.TeamEventCallback;
import app.views.FormBinding;

import util.IndexCheck;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Pair;

import d5.i_2;
import d5.k_2;
import d5.m_2;
import d5.y_2;

import f.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.teams.AdResponse;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamPromoRequest;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.data.model.remote.teams.TeamSubscriptionInfo;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

import app.text.StringFormatter;
import C3.a_2;
import y5.g;
import y5.n_2;

/** Click handler shared by several dialogs; {@code kind} selects which one. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 shares a game, 1 picks an ad kind, 2 replies to an ad, 3
     * confirms a trial, 4 applies a promo code and 5 picks a repeat interval. Any other value sets
     * an event cost.
     */
    public final int kind;

    /**
     * Meaning depends on kind: the details activity (0), the ad-kind map (1), the board fragment
     * (2), the team card fragment (3), the promo code field (4), a BooleanRef flag (5) or the cost
     * field (default).
     */
    public final Object target;

    /**
     * Second context object per kind: the game response (0), the board fragment (1), the ad (2),
     * subscription info (3), the team card fragment (4), the event edit fragment (5) or the event
     * fragment (default).
     */
    public final Object extra;

    /**
     * Third context object per kind: the playground, which may be null (0), the user's teams (1),
     * the reply field (2), the team (3 and 4), the interval array (5) or the event (default).
     */
    public final Object payload;

    /**
     * Takes kind last even though it is stored first; callers must pass target, extra and payload
     * in the per-kind roles noted on the fields.
     */
    public DialogActionListener(Object target, Object extra, Object payload,
                                int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                int initMarker = MyGameDetailsActivity.DEFAULT_VALUE;
                MyGameDetailsActivity activity = (MyGameDetailsActivity) this.target;
                MyGamesResponse response = (MyGamesResponse) this.extra;
                PlaygroundItemResponse playground = (PlaygroundItemResponse) this.payload;
                // Item 0 of the share dialog sends text and returns; every other item falls
                // through to the story branch below.
                if (which == 0) {
                    // Share the game as plain text
                    String address;
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    // The game title is read from the screen's title view rather than from the
                    // response, so the shared text matches what the user sees; a null text gives a
                    // null title.
                    CharSequence title = ((AppCompatTextView)
                            activity.findViewById(R.id.title)).getText();
                    String gameTitle = title != null ? title.toString() : null;
                    SportTypeResponse sportType = response.getSportType();
                    String sportTitle = sportType != null
                            ? sportType.getTitle()
                            : null;
                    String playgroundTitle = playground != null
                            ? playground.getTitle()
                            : null;
                    if (playground != null) {
                        address = playground.getAddress();
                    } else {
                        address = null;
                    }
                    // Without a playground, latitude and longitude stay null; whether a link comes
                    // back then is up to GameReminders.buildYandexMapUrl, and a null link leaves
                    // urll null.
                    Double latitude = playground != null
                            ? playground.getLatitude()
                            : null;
                    Double longitude = playground != null
                            ? playground.getLongitude()
                            : null;
                    // Header parts are the fixed word, the sport phrase lowercased with
                    // Locale.ROOT so the result does not depend on the device locale (null without
                    // a sport title), and the screen title. These parts go to k_2.o0 with a
                    // single-space separator.
                    ArrayList<String> headerParts = i_2.e0(new String[]{
                            "Играем",
                            sportTitle != null
                                    ? "в " + sportTitle.toLowerCase(Locale.ROOT)
                                    : null,
                            gameTitle
                    });
                    String header = k_2.o0(headerParts,
                            " ", null, null, null, 62
                    );
                    String playgroundLine = null;
                    // The playground line is built only when there is a title and g.C0 is false
                    // for it; otherwise it stays null.
                    if (playgroundTitle != null && !g.C0(playgroundTitle)) {
                        playgroundLine = "Площадка: " + playgroundTitle;
                    }
                    // The address is set to null when it is missing, when g.C0 holds for it, or
                    // when it equals the playground title, so the same text is not printed on two
                    // lines.
                    if (address == null || g.C0(address) ||
                            address.equals(playgroundTitle)) {
                        address = null;
                    }
                    String urll = GameReminders.buildYandexMapUrl(latitude,
                            longitude
                    );
                    // Only a non-null link gets the label prefix, so a missing link stays null
                    // instead of becoming a bare label.
                    if (urll != null) {
                        urll = "На карте: " + urll;
                    }
                    // Message lines in order: header, playground line, address, map line and the
                    // closing invitation. They are joined with a newline separator and handed to
                    // GameReminders.shareText with the activity.
                    String shareMessage = k_2.o0(i_2.e0(new String[]{
                            header,
                            playgroundLine,
                            address,
                            urll,
                            "Записывайся в Yard Play"
                    }), "\n", null, null, null, 62
                    );
                    GameReminders.shareText(activity, shareMessage);
                    return;
                }
                // Share the game as a story
                int backgroundColor = StoryRenderer.BACKGROUND_COLOR;
                SportTypeResponse sportType = response.getSportType();
                String sportPhrase = null;
                // With a sport title such as "Волейбол" the story title becomes "Играем в
                // волейбол"; with no sport type or no title it stays the bare "Играем".
                if (sportType != null) {
                    String sportTitle = sportType.getTitle();
                    if (sportTitle != null) {
                        sportPhrase = "Играем в " + sportTitle.toLowerCase(Locale.ROOT);
                    }
                }
                String storyTitle = "Играем";
                if (sportPhrase != null) {
                    storyTitle = sportPhrase;
                }
                Intrinsics.checkNotNullParameter(activity, "<this>");
                CharSequence title = ((AppCompatTextView)
                        activity.findViewById(R.id.title)).getText();
                String headerText = title != null ? title.toString() : null;
                String playgroundTitle = playground != null
                        ? playground.getTitle()
                        : null;
                String address = null;
                if (playground != null) {
                    address = playground.getAddress();
                }
                // The playground cannot be null here, because address is only set from it; the
                // address is cleared when it repeats the playground title.
                if (address != null && address.equals(playground.getTitle())) {
                    address = null;
                }
                // Body lines are the screen title, the playground title and the address, any of
                // which may be null.
                ArrayList<String> lines =
                        i_2.e0(new String[]{headerText, playgroundTitle, address});
                String sportName = null;
                SportTypeResponse storySportType =
                        response.getSportType();
                if (storySportType != null) {
                    sportName = storySportType.getTitle();
                }
                // The sport title is passed as its own argument in its original case, alongside
                // the lowercased phrase used in the story title.
                StoryRenderer.createStoryObservable(activity,
                        "Игра",
                        storyTitle,
                        lines,
                        null,
                        sportName,
                        "Записывайся и приходи играть"
                );
                return;
            }
            case 1: {
                // The dialog's clicked position indexes the map's keys in insertion order, which
                // LinkedHashMap keeps; for example, keys A, B, C with which = 1 select B.
                LinkedHashMap<String, String> kinds =
                        (LinkedHashMap<String, String>) this.target;
                Iterable<String> iterable = kinds.keySet();
                Intrinsics.checkNotNullParameter(iterable, "<this>");
                // A LinkedHashMap key set is a Set, not a List, so the iterator walk below does
                // the lookup.
                boolean isList = iterable instanceof List;
                Object element;
                // Key at the clicked position
                found: {
                    if (isList) {
                        element = ((List<String>) iterable).get(which);
                    } else {
                        // IndexCheck reports a bad position through fail. Each throw null after a
                        // fail call runs only if fail returns, and then raises a
                        // NullPointerException.
                        IndexCheck indexCheck = new IndexCheck(which, 1);
                        if (!isList) {
                            // Negative positions fail before any iteration.
                            if (which < 0) {
                                indexCheck.fail(which);
                                throw null;
                            }
                            Iterator<String> iterator = iterable.iterator();
                            int index = 0;
                            // Walks the keys counting from 0 and leaves the labelled block, with
                            // element set, once the count equals which. Running out of keys means
                            // which was at or past the size, and the lookup fails.
                            while (iterator.hasNext()) {
                                element = iterator.next();
                                int nextIndex = index + 1;
                                if (which == index) {
                                    break found;
                                }
                                index = nextIndex;
                            }
                            indexCheck.fail(which);
                            throw null;
                        }
                        List<String> list = (List<String>) iterable;
                        if (which < 0 || which >= list.size()) {
                            indexCheck.fail(which);
                            throw null;
                        }
                        element = list.get(which);
                    }
                }
                String adKind = (String) element;
                BoardFragment fragment = (BoardFragment) this.extra;
                // Kinds listed in AdResponse's CAPTAIN_KINDS are posted on behalf of a team, so a
                // team must be chosen; all other kinds go through the sport-type request in the
                // else branch.
                if (AdResponse.Companion.getCAPTAIN_KINDS()
                        .containsKey(adKind)) {
                    ArrayList<TeamResponse> myTeams = (ArrayList<TeamResponse>)
                            this.payload;
                    // With exactly one team, the post is published at once with a team parameter
                    // holding that team's pk and a label naming the team. Any other count,
                    // including zero, opens the team chooser.
                    if (myTeams.size() == 1) {
                        Long pk = myTeams.get(0).getPk();
                        fragment.showPublishDialog(adKind, y_2.h0(
                                new Pair("team", pk)),
                                StringFormatter.concat("От команды «",
                                        myTeams.get(0).getName(), "»"));
                    } else {
                        Context context = fragment.requireContext();
                        // The chooser asks which team to post from. Each row is built from a
                        // team's name and sport title with the " · " separator, and rows follow
                        // myTeams order; SelectionClickListener gets that same list plus the
                        // fragment and the ad kind.
                        a_2 dialogBuilder = new a_2(context);
                        ((f_2) dialogBuilder.p).d =
                                "От какой команды?";
                        ArrayList<String> teamNames = new ArrayList<>(m_2.Z(myTeams));
                        for (TeamResponse team : myTeams) {
                            teamNames.add(k_2.o0(
                                    i_2.e0(new String[]{
                                            team.getName(),
                                            team.getSportTypeTitle()
                                    }),
                                    " · ", null, null, null, 62));
                        }
                        dialogBuilder.f((CharSequence[]) teamNames.toArray(new String[0]),
                                new SelectionClickListener(fragment, adKind, myTeams));
                        dialogBuilder.g("Отмена", null);
                        dialogBuilder.j();
                    }
                } else {
                    // Non-captain kinds first load all sport types; MultiActionCallback kind 1
                    // receives the result together with the chosen ad kind.
                    AppService appService = fragment.getApi();
                    TeamsBaseFragment.loadWithDefaults(fragment,
                            appService.getAllSportTypes(),
                            false,
                            new MultiActionCallback(fragment, 1, adKind),
                            6
                    );
                }
                return;
            }
            case 2: {
                BoardFragment fragment = (BoardFragment) this.target;
                AppService appService = fragment.getApi();
                long pk = ((AdResponse) this.extra).getPk();
                Object reply = null;
                // The reply is the field text passed through g.N0; a null Editable sends an empty
                // string, so the text key is always present in the request body.
                Editable text = ((AppCompatEditText) this.payload).getText();
                if (text != null) {
                    String input = text.toString();
                    if (input != null) {
                        reply = g.N0(input).toString();
                    }
                }
                Object replyText = reply == null ? "" : reply;
                // The reply is posted to the ad's pk, and BoardCallback kind 2 handles the
                // response.
                TeamsBaseFragment.loadWithDefaults(fragment,
                        appService.replyAd(pk, y_2.h0(new Pair("text", replyText))),
                        false,
                        new BoardCallback(fragment, 2),
                        6
                );
                return;
            }
            case 3: {
                Object emojis = TeamCardFragment.resultEmojis;
                int days =
                        ((TeamSubscriptionInfo) this.extra).getTrialDays();
                TeamResponse team = (TeamResponse) this.payload;
                TeamCardFragment fragment = (TeamCardFragment) this.target;
                // This only asks for confirmation, handing TeamCardConfirmAction kind 3 the team.
                // The message gives the trial length in days and says the trial is granted once,
                // for one of the user's teams.
                fragment.showConfirm(
                        "Включить пробную подписку на " + days + " дней" +
                        " для команды «" + team.getName() +
                                "»? Пробный срок даётся один раз — на " +
                                "одну вашу команду.",
                        "Включить",
                        new TeamCardConfirmAction(fragment, team, 3)
                );
                return;
            }
            case 4: {
                Object emojis = TeamCardFragment.resultEmojis;
                EditText codeInput = (EditText) this.target;
                String code = g.N0(codeInput.getText().toString())
                        .toString();
                // An empty code after g.N0 returns without sending any request.
                if (code.length() == 0) {
                    return;
                }
                TeamCardFragment fragment = (TeamCardFragment) this.extra;
                // The promo code is applied to the team's pk, and TeamCardActions kind 11 receives
                // the result.
                TeamsBaseFragment.loadWithDefaults(fragment,
                        fragment.getApi().applyTeamPromo(((TeamResponse) this.payload).getPk(),
                                new TeamPromoRequest(code)),
                        false, new TeamCardActions(fragment, 11), 6
                );
                return;
            }
            case 5: {
                ((BooleanRef) this.target).element = true;
                int[] intervals = (int[]) this.payload;
                // The clicked position indexes the interval array twice: once boxed into
                // playgroundId and once for the label.
                Integer interval = intervals[which];
                TeamEventEditFragment fragment = (TeamEventEditFragment) this.extra;
                fragment.playgroundId = interval;
                FormBinding binding = fragment.binding;
                // binding is still null before the fragment's view is bound, and the Kotlin helper
                // throws in that case.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int weeks = intervals[which];
                // A value of 4 takes "недели" and every other value takes "недель"; for example, 4
                // gives "🔁 Каждую неделю, 4 недели" and 6 gives "🔁 Каждую неделю, 6 недель".
                String label = "🔁 Каждую неделю, " + weeks + " " +
                        (weeks == 4 ? "недели" : "недель");
                ((AppCompatCheckBox) binding.optionsPanel).setText(label);
                return;
            }
            default: {
                // cost stays null unless the field text, passed through g.N0 and then n_2.l0,
                // yields a Number whose intValue is above zero.
                Object cost = null;
                Editable text = ((AppCompatEditText) this.target).getText();
                if (text != null) {
                    String input = text.toString();
                    if (input != null) {
                        String trimmed = g.N0(input).toString();
                        if (trimmed != null) {
                            Number number = n_2.l0(trimmed);
                            if (number != null && number.intValue() > 0) {
                                cost = number;
                            }
                        }
                    }
                }
                TeamEventFragment fragment = (TeamEventFragment) this.extra;
                // An invalid amount only shows a toast asking for a sum in rubles; no request is
                // sent.
                if (cost == null) {
                    Toast.makeText(fragment.requireContext(),
                            "Введите сумму в рублях", 0
                    ).show();
                } else {
                    // The Number itself, not the typed string, goes under the cost key for the
                    // event's pk, and TeamEventCallback kind 3 handles the response.
                    TeamsBaseFragment.loadWithDefaults(fragment,
                            fragment.getApi().setEventCost(
                                    ((TeamEventResponse) this.payload).getPk(),
                                    y_2.h0(new Pair("cost", cost))
                            ),
                            false, new TeamEventCallback(fragment, 3), 6
                    );
                }
                return;
            }
        }
    }
}
