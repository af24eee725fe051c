/*
 * Renders one team event, either a match or a training, and lets the user answer, edit, price it,
 * or invite an opponent team. initContent looks up every required view, builds the binding, wires
 * the answer buttons and players list, and requests the event by the "event_id" argument.
 * bindEvent then rebuilds each row from the response, hides rows whose text is null, and attaches
 * listeners that capture that response. showCostDialog and showFindOpponentDialog build their
 * dialogs in code. The opponent dialog fills its result list through searchTeams. Because
 * bindEvent dereferences binding, it must only run after initContent has completed.
 */
package ru.pelrafen.ui.main.teams;

import ru.pelrafen.R;
import app.factory.DispatchSupplier;

import app.dialogs.DialogBuilder;

import app.mygames.listeners.DialogActionListener;

import app.views.FragmentTeamEventBinding;

import app.teams.listeners.TeamEventAnswerClickListener;
import app.teams.listeners.TeamEventActionClickListener;
import app.teams.listeners.TeamEventDialogClickListener;
import app.teams.listeners.TeamItemClickListener;
import app.teams.listeners.TeamEventCallback;
import app.teams.listeners.TeamListUpdater;
import app.teams.listeners.SearchTextWatcher2;

import app.teamlist.TeamPlayerItemAdapter;
import app.teamlist.TeamFormatter;
import app.teamlist.DateFormatter;

import app.base.LiteMessageException;

import app.mvp.glue.MultiActionClickListener;

import app.text.StringFormatter;

import app.text.StringUtils;

import app.dialogs.AlertDialog2;
import app.dialogs.DialogParams;

import app.reminders.GameReminders;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamPlayer;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

/**
 * binding stays null until initContent finds every view. playersAdapter exists for the fragment's
 * whole life and is only refilled by bindEvent.
 */
public final class TeamEventFragment extends TeamsBaseFragment {
    public FragmentTeamEventBinding binding;
    public final TeamPlayerItemAdapter playersAdapter = new TeamPlayerItemAdapter();

    /**
     * Builds the team-list query. It always sends a page size of 50 and the own team's pk as the
     * exclusion; it adds sport, city and search keys only when they have values. Results go to
     * TeamListUpdater, which receives the untrimmed query. Example: query "  Dynamo " sends
     * search=Dynamo, while "" sends no search key at all.
     */
    public static final void searchTeams(TeamEventResponse response, TeamEventFragment fragment, ArrayList list,
            ArrayAdapter adapter, TextView empty, String query) {
        TeamEventResponse.TeamBrief team = response.getTeam();
        // With no team the exclusion falls back to 0 rather than omitting the key.
        long excludePk = team != null ? team.getPk() : 0L;
        HashMap<String, String> qm = new HashMap<>();
        qm.put("per_page", "50");
        qm.put("exclude", String.valueOf(excludePk));
        // getSportType returns 0 when the argument is absent, so non-positive values send no sport
        // preference.
        if (fragment.getSportType() > 0L) qm.put("sport_first", String.valueOf(fragment.getSportType()));
        TeamEventResponse.Place playground = response.getPlayground();
        if (playground != null) {
            String city = playground.getCity();
            // A null or blank city sends no city preference.
            if (city != null && !StringUtils.isBlank(city)) qm.put("city_first", city);
        }
        if (!StringUtils.isBlank(query)) qm.put("search", StringUtils.trim(query).toString());
        // the last argument is the default-argument mask of the base loader
        TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().getTeams(qm), false,
                new TeamListUpdater(list, adapter, empty, query, fragment), 4);
    }

    /**
     * The second request argument is 1 when all is set and null otherwise. The reply is routed to
     * TeamEventCallback like the initial load.
     */
    public static final void deleteEvent(TeamEventFragment fragment, TeamEventResponse r, boolean all) {
        TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().deleteTeamEvent(r.getPk(), all ? Integer.valueOf(1) : null),
                false, new TeamEventCallback(fragment, 0), 6);
    }

    @Override public final int getLayoutId() { return R.layout.fragment_team_event; }

    /**
     * Views are looked up in a fixed order, and id is set before each lookup. On the first null
     * result the exception therefore names exactly that view. Only when all seventeen are found is
     * the binding built and the screen wired.
     */
    @Override public final void initContent(Bundle savedInstanceState) {
        View view = requireView();
        int id = R.id.itemTeamEventNoBtn;
        AppCompatButton answerClose = (AppCompatButton) com.bumptech.glide.f_2.r(view, R.id.itemTeamEventNoBtn);
        if (answerClose != null) {
            id = R.id.editCancel;
            AppCompatButton editCancel = (AppCompatButton) com.bumptech.glide.f_2.r(view, R.id.editCancel);
            if (editCancel != null) {
                id = R.id.editApply;
                AppCompatButton editApply = (AppCompatButton) com.bumptech.glide.f_2.r(view, R.id.editApply);
                if (editApply != null) {
                    id = R.id.itemTeamEventYesBtn;
                    AppCompatButton answerOk = (AppCompatButton) com.bumptech.glide.f_2.r(view, R.id.itemTeamEventYesBtn);
                    if (answerOk != null) {
                        id = R.id.answerBar;
                        LinearLayout answerBar = (LinearLayout) com.bumptech.glide.f_2.r(view, R.id.answerBar);
                        if (answerBar != null) {
                            id = R.id.iconAction;
                            AppCompatImageView iconAction = (AppCompatImageView) com.bumptech.glide.f_2.r(view, R.id.iconAction);
                            if (iconAction != null) {
                                id = R.id.secondaryIcon;
                                AppCompatImageView secondaryIcon = (AppCompatImageView) com.bumptech.glide.f_2.r(view, R.id.secondaryIcon);
                                if (secondaryIcon != null) {
                                    id = R.id.playersRecycler;
                                    RecyclerView playersRecycler = (RecyclerView) com.bumptech.glide.f_2.r(view, R.id.playersRecycler);
                                    if (playersRecycler != null) {
                                        id = R.id.coachText;
                                        AppCompatTextView coachText = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.coachText);
                                        if (coachText != null) {
                                            id = R.id.subtitleText;
                                            AppCompatTextView subtitleText = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.subtitleText);
                                            if (subtitleText != null) {
                                                id = R.id.captionText;
                                                AppCompatTextView captionText = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.captionText);
                                                if (captionText != null) {
                                                    id = R.id.mapTitle;
                                                    AppCompatTextView mapTitle = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.mapTitle);
                                                    if (mapTitle != null) {
                                                        id = R.id.bodyText;
                                                        AppCompatTextView bodyText = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.bodyText);
                                                        if (bodyText != null) {
                                                            id = R.id.metaText;
                                                            AppCompatTextView metaText = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.metaText);
                                                            if (metaText != null) {
                                                                id = R.id.badgeText;
                                                                AppCompatTextView badgeText = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.badgeText);
                                                                if (badgeText != null) {
                                                                    id = R.id.statusText;
                                                                    AppCompatTextView statusText = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.statusText);
                                                                    if (statusText != null) {
                                                                        id = R.id.titleText;
                                                                        AppCompatTextView titleText = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.titleText);
                                                                        if (titleText != null) {
                                                                            // The root view is cast to LinearLayout, so a
                                                                            // different root type in the layout fails here with
                                                                            // a ClassCastException.
                                                                            binding = new FragmentTeamEventBinding((LinearLayout) view, answerClose,
                                                                                    editCancel, editApply, answerOk, answerBar, iconAction,
                                                                                    secondaryIcon, playersRecycler, coachText, subtitleText,
                                                                                    captionText, mapTitle, bodyText, metaText, badgeText,
                                                                                    statusText, titleText);
                                                                            // This listener on iconAction is only active until
                                                                            // bindEvent replaces it with an action listener for
                                                                            // the loaded event.
                                                                            iconAction.setOnClickListener(new TeamEventAnswerClickListener(this, 0));
                                                                            // The recycler gets its layout manager and adapter
                                                                            // once here; later binds only swap the adapter's
                                                                            // items.
                                                                            binding.playersRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                                                                            binding.playersRecycler.setAdapter(playersAdapter);
                                                                            binding.answerOk.setOnClickListener(new TeamEventAnswerClickListener(this, 1));
                                                                            binding.answerClose.setOnClickListener(new TeamEventAnswerClickListener(this, 2));
                                                                            loadCatalog(new DispatchSupplier(6, this));
                                                                            // requireArguments throws when the fragment has no
                                                                            // arguments. A missing "event_id" key reads as 0.
                                                                            // This call passes true where the other loads pass
                                                                            // false.
                                                                            TeamsBaseFragment.loadWithDefaults(this,
                                                                                    getApi().getTeamEvent(requireArguments().getLong("event_id")),
                                                                                    true, new TeamEventCallback(this, 4), 4);
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the full resource name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Asks for the total cost shared by everyone. The field is prefilled with the current cost's
     * intValue, which drops any fraction. The neutral button's label is null when no cost is set
     * yet. Saving is handled by DialogActionListener, which is given the input field itself.
     */
    public final void showCostDialog(TeamEventResponse r) {
        TextView input = new AppCompatEditText(GameReminders.createThemedContext(this), null);
        // Input type 2 is TYPE_CLASS_NUMBER: digits only, with no sign or decimal point.
        input.setInputType(2);
        input.setHint("Например, 3000");
        Number currentCost = r.getCost();
        if (currentCost != null) input.setText(String.valueOf(currentCost.intValue()));
        FrameLayout wrap = new FrameLayout(requireContext());
        // 20dp converted to pixels. At density 2.0 this gives 40px on the sides and 20px on top.
        int padding = (int) (20 * wrap.getResources().getDisplayMetrics().density);
        wrap.setPadding(padding, padding / 2, padding, 0);
        wrap.addView(input);
        DialogBuilder builder = new DialogBuilder(requireContext());
        DialogParams params = (DialogParams) builder.params;
        params.title = "Сколько стоит на всех, ₽";
        params.message = "Приложение поделит поровну между теми, кто идёт. Деньги собираете сами — здесь только отметки";
        params.view = wrap;
        builder.setPositiveButton("Сохранить", new DialogActionListener(input, this, r, 6));
        builder.setNeutralButton(r.getCost() != null ? "Убрать" : null, new TeamEventDialogClickListener(this, r, 2));
        builder.setNegativeButton("Отмена", null);
        builder.show();
    }

    /**
     * Builds a vertical panel with a query field, an empty-state label and a result list, then
     * shows the dialog. The shown dialog is passed to the item listener. The text watcher gets a
     * main-looper handler plus the same list, adapter and label that searchTeams uses. The first
     * search runs with an empty query so results appear before any typing.
     */
    public final void showFindOpponentDialog(TeamEventResponse r) {
        Context context = requireContext();
        // 16dp outer padding; half of it is used as the top padding of both the panel and the
        // empty label.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        ContextThemeWrapper themed = GameReminders.createThemedContext(this);
        TextView query = new EditText(themed); query.setHint("Название команды"); query.setInputType(1);
        TextView empty = new TextView(themed);
        int halfPadding = padding / 2;
        empty.setPadding(0, halfPadding, 0, 0);
        // list holds the fetched teams, while the adapter keeps its own separate ArrayList of
        // display rows. TeamListUpdater and TeamItemClickListener both receive list, so clicks
        // resolve against it.
        ArrayList list = new ArrayList<>();
        ArrayAdapter adapter = new ArrayAdapter<>(themed, android.R.layout.simple_list_item_1, new ArrayList());
        ListView results = new ListView(themed); results.setAdapter(adapter);
        // Orientation 1 is VERTICAL. The list is MATCH_PARENT (-1) wide and fixed at 320dp tall,
        // which is 960px at density 3.0.
        LinearLayout layout = new LinearLayout(context); layout.setOrientation(1); layout.setPadding(padding, halfPadding, padding, 0); layout.addView(query); layout.addView(empty); layout.addView(results, new LinearLayout.LayoutParams(-1, (int) (320 * layout.getResources().getDisplayMetrics().density)));
        DialogBuilder builder = new DialogBuilder(context);
        DialogParams params = (DialogParams) builder.params;
        params.title = "Найти соперника";
        params.view = layout;
        builder.setNegativeButton("Закрыть", null);
        AlertDialog2 dialog = builder.show();
        Handler h = new Handler(Looper.getMainLooper());
        query.addTextChangedListener(new SearchTextWatcher2(h, r, this, list, adapter, empty));
        results.setOnItemClickListener(new TeamItemClickListener(list, this, context, r, dialog));
        searchTeams(r, this, list, adapter, empty, "");
    }

    /**
     * Reads "sport_type" from the arguments, giving 0 when the key is absent and throwing when
     * there are no arguments.
     */
    public final long getSportType() {
        return requireArguments().getLong("sport_type");
    }

    /**
     * Rewrites every row on each call, so a reload fully replaces the previous state. Listeners
     * are re-created so they capture this response rather than an older one.
     */
    public final void bindEvent(TeamEventResponse r) {
        // The title is the friendly-match or training label, chosen by isMatch.
        binding.titleText.setText(r.isMatch() ? "Товарищеский матч" : "Тренировка");
        String teams;
        if (r.isMatch()) {
            TeamEventResponse.TeamBrief team = r.getTeam();
            String teamName = team != null ? team.getName() : null;
            TeamEventResponse.TeamBrief opponent = r.getOpponent();
            // Match body joins the team and opponent names; either name may be null.
            teams = E2_2.f(teamName, " — ", opponent != null ? opponent.getName() : null);
        } else {
            TeamEventResponse.TeamBrief team = r.getTeam();
            teams = StringFormatter.concat("Тренировка команды «", team != null ? team.getName() : null, "»");
        }
        binding.bodyText.setText(teams);
        // The meta row shows the formatted date, followed by the time.
        binding.metaText.setText(E2_2.f(DateFormatter.formatDate(r.getDate(), false), " в ", r.getTime()));
        binding.iconAction.setVisibility(View.VISIBLE);
        // iconAction is made visible unconditionally and its listener replaces the one set in
        // initContent.
        binding.iconAction.setOnClickListener(new TeamEventActionClickListener(this, r, 2));
        TeamEventResponse.Place playground = r.getPlayground();
        String placeTitle = playground != null ? playground.getTitle() : null;
        String placeAddress = playground != null ? playground.getAddress() : null;
        // Place title, address and city may each be null, including when there is no playground at
        // all.
        binding.mapTitle.setText(DateFormatter.format(placeTitle, placeAddress, playground != null ? playground.getCity() : null));
        String ca;
        // Caption priority runs as follows. A past match with a home score shows the score, e.g.
        // home 2 and away 1 gives "Счёт 2:1". A past match without a score shows the
        // not-yet-entered notice. Otherwise a pending invited team shows the waiting notice. In
        // every other case the caption is hidden.
        if (r.isMatch() && r.isPast() && r.getHomeScore() != null) ca = "Счёт " + r.getHomeScore() + ":" + r.getAwayScore();
        else if (r.isMatch() && r.isPast()) ca = "Матч сыгран, счёт ещё не внесён";
        else if (r.getInvitedTeam() != null) { TeamEventResponse.TeamBrief invitedTeam = r.getInvitedTeam(); ca = StringFormatter.concat("Команда «", invitedTeam != null ? invitedTeam.getName() : null, "» приглашена сыграть, ждём ответа капитана"); }
        else ca = null;
        binding.captionText.setText(ca); binding.captionText.setVisibility(ca == null ? View.GONE : View.VISIBLE);
        String bt;
        // Coach row priority: an assigned coach first, then a pending coach request with its
        // status lowercased in Locale.ROOT. After that comes an invite prompt for editors of
        // upcoming events; otherwise the row is hidden. The click listener is attached even when
        // the row is hidden.
        if (r.getCoach() != null) { TeamEventResponse.CoachBrief coach = r.getCoach(); bt = E2_2.l("Тренер: ", coach != null ? coach.getName() : null); }
        else if (r.getCoachRequest() != null) {
            TeamEventResponse.CoachRequestBrief coachRequest = r.getCoachRequest();
            String coachName = coachRequest != null ? coachRequest.getCoach() : null;
            TeamEventResponse.CoachRequestBrief request = r.getCoachRequest();
            String statusTitle;
            String status;
            if (request != null && (statusTitle = request.getStatusTitle()) != null) status = statusTitle.toLowerCase(Locale.ROOT);
            else status = null;
            bt = "Тренеру " + coachName + " отправлена заявка · " + status;
        } else if (r.getCanEdit() && !r.isPast()) bt = "Пригласить тренера ›";
        else bt = null;
        binding.coachText.setText(bt); binding.coachText.setVisibility(bt == null ? View.GONE : View.VISIBLE);
        binding.coachText.setOnClickListener(new TeamEventActionClickListener(r, this, 3));
        Integer costValue = r.getCost();
        String cost;
        // Cost row example: cost 3000 with share 750 gives "💰 3000 ₽ на всех · с каждого 750 ₽".
        if (costValue != null) {
            StringBuilder s = new StringBuilder("💰 " + costValue + " ₽ на всех");
            Number share = r.getShare();
            if (share != null) s.append(" · с каждого " + share.intValue() + " ₽");
            // The personal paid/unpaid line appears only when there is no payer list. A null
            // myPaid adds nothing.
            if (r.getPayers() == null) { Boolean myPaid = r.getMyPaid(); if (Boolean.TRUE.equals(myPaid)) s.append("\nВы скинулись ✓"); else if (Boolean.FALSE.equals(myPaid)) s.append("\nОтдайте свою долю капитану"); else if (myPaid != null) throw new LiteMessageException(8); }
            List<TeamEventResponse.Payer> payers = r.getPayers();
            // Only payers marked going are counted, and among them only those who paid. Example: 5
            // payers, 4 going, 3 of those paid gives "Скинулись 3 из 4 ›".
            if (payers != null) {
                int paid = 0; List<TeamEventResponse.Payer> going = new ArrayList<>();
                for (TeamEventResponse.Payer p : payers) if (p.getGoing()) going.add(p);
                for (TeamEventResponse.Payer p : going) if (p.getPaid()) paid++;
                s.append("\nСкинулись " + paid + " из " + going.size() + " ›");
            }
            cost = s.toString();
        } else if (r.getCanEdit()) cost = "💰 Скидываемся: указать стоимость площадки или тренера ›";
        else cost = null;
        binding.subtitleText.setText(cost); binding.subtitleText.setVisibility(cost == null ? View.GONE : View.VISIBLE);
        // The listener receives costValue even when it is null.
        binding.subtitleText.setOnClickListener(new MultiActionClickListener(r, costValue, this, 4));
        // The invite badge shows only for an editor's upcoming training that has no invited team
        // yet; matches never show it.
        boolean invite = r.getCanEdit() && !r.isPast() && !r.isMatch() && r.getInvitedTeam() == null;
        binding.badgeText.setVisibility(invite ? View.VISIBLE : View.GONE);
        binding.badgeText.setOnClickListener(new TeamEventActionClickListener(this, r, 4));
        // "find_opponent" is removed before the dialog opens, so a later bindEvent from a reload
        // does not reopen it.
        if (invite && getArguments() != null && getArguments().getBoolean("find_opponent", false)) { requireArguments().remove("find_opponent"); showFindOpponentDialog(r); }
        // The answer bar is visible only when the user may answer and the event is not past.
        binding.answerBar.setVisibility(r.getCanAnswer() && !r.isPast() ? View.VISIBLE : View.GONE);
        Boolean myAnswer = r.getMyAnswer();
        // myAnswer is tri-state: true marks the yes button, false marks the no button, and null
        // marks neither.
        DateFormatter.setAnswerState(binding.answerOk, Boolean.TRUE.equals(myAnswer));
        DateFormatter.setAnswerState(binding.answerClose, Boolean.FALSE.equals(myAnswer));
        String goingCount = TeamFormatter.formatPlayerCount(r.getGoingCount());
        // Past events use the "marked they would come" prefix, while upcoming ones use "going".
        String statusTitle = E2_2.l(r.isPast() ? "Отметились, что придут: " : "Идут: ", goingCount);
        String statusBody;
        // For matches with a known away count, a per-team line is added, with a null home count
        // shown as 0. Example: teams A and B with 7 and 5 give "\n«A» — 7, «B» — 5".
        if (r.isMatch() && r.getGoingAway() != null) {
            TeamEventResponse.TeamBrief team = r.getTeam();
            String teamName = team != null ? team.getName() : null;
            int goingHome = r.getGoingHome() == null ? 0 : r.getGoingHome();
            TeamEventResponse.TeamBrief opponent = r.getOpponent();
            statusBody = "\n«" + teamName + "» — " + goingHome + ", «" + (opponent != null ? opponent.getName() : null) + "» — " + r.getGoingAway();
        } else statusBody = "";
        binding.statusText.setText(E2_2.e(statusTitle, statusBody));
        List<TeamPlayer> players = r.getPlayers();
        // A null player list leaves the adapter's previous items in place.
        if (players != null) playersAdapter.setItems(players);
        // Both edit buttons are hidden first, so they stay hidden unless the branches below show
        // them again. This also clears buttons left visible by an earlier bind.
        binding.editCancel.setVisibility(View.GONE); binding.editApply.setVisibility(View.GONE);
        if (!r.getCanEdit()) return;
        // Past matches get only a score button, labelled enter or correct depending on homeScore;
        // past trainings get no buttons. Upcoming events get both the reschedule and cancel
        // buttons.
        if (r.isPast()) {
            if (r.isMatch()) { binding.editCancel.setVisibility(View.VISIBLE); binding.editCancel.setText(r.getHomeScore() == null ? "Внести счёт" : "Исправить счёт"); binding.editCancel.setOnClickListener(new TeamEventActionClickListener(this, r, 5)); }
        } else {
            binding.editCancel.setVisibility(View.VISIBLE); binding.editCancel.setText("Перенести");
            binding.editCancel.setOnClickListener(new TeamEventActionClickListener(this, r, 0));
            binding.editApply.setVisibility(View.VISIBLE); binding.editApply.setText(r.isMatch() ? "Отменить матч" : "Отменить тренировку");
            binding.editApply.setOnClickListener(new TeamEventActionClickListener(r, this, 1));
        }
    }
}
