/*
 * Turns one click into one of several dialog or reset actions, chosen by the kind code fixed at
 * construction. The three untyped slots are cast to whatever that branch needs. Kind 0 checks a
 * typed delete confirmation and starts account deletion. Kinds 1 to 4 build Material dialogs for
 * sharing a game, team subscription, the team chat and event payments. Kind 5 and any other value
 * empty a filter object and rebind its dialog views. Callers must pass slot objects of exactly the
 * types the chosen branch casts to, or the click fails with ClassCastException.
 */
package app.mvp.glue;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.factory.SwitchSupplier;
import app.mygames.listeners.DialogActionListener;
import app.teams.listeners.DeferredAction;
import app.teams.listeners.PaymentChoiceListener;
import app.teams.listeners.TeamCardActionListener;
import app.teams.listeners.TeamChatActionListener;
import app.teams.listeners.TeamChatCaptainListener;
import app.teams.listeners.TeamEventDialogClickListener;
import app.teams.listeners.TeamFilterDialog;
import app.teamlist.ChipGroupBinder;
import app.profile.edit.ProfileEditState;
import app.profile.edit.TournamentFilterDialog;
import app.views.FilterBinding;
import app.views.TeamFilterBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamFilter;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.data.model.remote.teams.TeamSubscriptionInfo;
import ru.pelrafen.data.model.remote.teams.TeamTelegram;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.main.profile.ProfileFragment;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.TeamEventFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * The slots mean nothing by themselves: for kind 0 they are the input field, the dialog to
     * dismiss and the ProfileFragment, while for kind 5 they are the TeamFilter, its
     * TeamFilterDialog and the sport option map.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Values 0 to 5 pick a branch; every other value runs the default branch, which reads the
     * slots as ProfileEditState, TournamentFilterDialog and option map.
     */
    public final int kind;

    public MultiActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(android.view.View it) {
        String tmp;
        switch (kind) {
            case 0: {
                EditText editText = (EditText) first;
                Editable text = editText.getText();
                // A null Editable becomes the empty string, which then fails the check below and
                // shows the field error.
                if (text != null) {
                    tmp = StringsKt.trim(text.toString()).toString();
                } else {
                    tmp = "";
                }
                // The check trims whitespace and ignores case, so " удалить " passes. Any other
                // input sets an error on the field and leaves the dialog open.
                if (!tmp.equalsIgnoreCase("УДАЛИТЬ")) {
                    editText.setError("Напишите УДАЛИТЬ");
                } else {
                    ((AlertDialog) second).dismiss();
                    ProfileFragment fragment = (ProfileFragment) third;
                    // A new request starts only when none was ever stored or the stored one is
                    // disposed, so repeated taps during a pending deletion start nothing.
                    if (fragment.subscription == null || fragment.subscription.isDisposed()) {
                        fragment.showProgress(true);
                        AppService api = fragment.appService;
                        // The same word is sent as the confirm parameter. The call runs on the io
                        // scheduler and delivers to the main thread, success to the consumer with
                        // code 0 and errors to the one with code 1. The Disposable is stored on
                        // the fragment so the guard above can see it.
                        fragment.subscription = api.deleteAccount(MapsKt.mapOf(new Pair<>("confirm", "УДАЛИТЬ")))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ProfileFragmentConsumer(fragment, 0), new ProfileFragmentConsumer(fragment, 1));
                    }
                }
                return;
            }
            case 1: {
                MyGameDetailsActivity activity = (MyGameDetailsActivity) first;
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                // Offers two share formats; the tapped index goes to DialogActionListener built
                // with code 0, along with the game and playground from the other slots.
                dialogBuilder.setItems(new String[]{"Текстом со ссылкой", "Картинкой для истории"},
                        new DialogActionListener(activity, (MyGamesResponse) second, (PlaygroundItemResponse) third, 0));
                dialogBuilder.show();
                return;
            }
            case 2: {
                TeamCardFragment fragment = (TeamCardFragment) first;
                StringBuilder message = new StringBuilder();
                TeamSubscriptionInfo info = (TeamSubscriptionInfo) third;
                // The expiry line, with the date formatted by TeamCardFragment.formatDate, is
                // added only while the subscription is active. The fixed terms text that follows
                // is always shown.
                if (info.getActive()) {
                    message.append("Подписка действует до " + TeamCardFragment.formatDate(info.getUntil()) + ".\n\n");
                }
                message.append("Первая команда по виду спорта — бесплатная, до 25 игроков.\nС подпиской команды — до 50 игроков.\nВторая и следующие команды по тому же виду спорта работают только с подпиской.\n\nКогда подписка заканчивается, ничего не удаляется: игроки остаются, но новых сверх 25 принять нельзя.");
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                dialogBuilder.setTitle("Подписка команды");
                dialogBuilder.setMessage(message.toString());
                TeamResponse response = (TeamResponse) second;
                dialogBuilder.setNeutralButton("Промокод", new TeamCardActionListener(fragment, response, 1));
                // A null listener means this button only closes the dialog.
                dialogBuilder.setNegativeButton("Закрыть", null);
                // The trial button appears only when a trial is offered, and its label is built
                // from the day count, e.g. 14 gives "14 дней бесплатно".
                if (info.getTrialAvailable()) {
                    dialogBuilder.setPositiveButton(info.getTrialDays() + " дней бесплатно",
                            new DialogActionListener(fragment, info, response, 3));
                }
                dialogBuilder.show();
                return;
            }
            case 3: {
                TeamTelegram telegram = (TeamTelegram) first;
                TeamCardFragment fragment = (TeamCardFragment) second;
                TeamResponse response = (TeamResponse) third;
                // If no chat is linked, the menu is skipped and the fragment's Telegram linking
                // dialog opens instead.
                if (telegram.getLinked()) {
                    ArrayList<Pair<String, Object>> actions = new ArrayList<>();
                    String inviteLink = telegram.getInviteLink();
                    // A non-blank invite link gives an open-chat entry. Without one, captains get
                    // an explanation entry and other members get nothing here.
                    if (inviteLink != null && !StringsKt.isBlank(inviteLink)) {
                        DeferredAction openChat = new DeferredAction(fragment, 1, inviteLink);
                        actions.add(new Pair<>("Открыть чат", openChat));
                    } else if (response.isCaptain()) {
                        TeamChatActionListener explainMissingLink = new TeamChatActionListener(fragment, 0);
                        actions.add(new Pair<>("Почему нет ссылки в чат?", explainMissingLink));
                    }
                    if (!telegram.getMeLinked()) {
                        TeamChatActionListener linkMyTelegram = new TeamChatActionListener(fragment, 1);
                        actions.add(new Pair<>("Привязать мой Телеграм", linkMyTelegram));
                    }
                    // Captains always get both the relink and the unlink entries, so a captain's
                    // list is never empty.
                    if (response.isCaptain()) {
                        TeamChatCaptainListener linkOtherGroup = new TeamChatCaptainListener(fragment, response, 0);
                        actions.add(new Pair<>("Привязать другую группу", linkOtherGroup));
                        TeamChatCaptainListener unlinkChat = new TeamChatCaptainListener(fragment, response, 1);
                        actions.add(new Pair<>("Отвязать чат", unlinkChat));
                    }
                    // The list is empty only for a non-captain who has already linked their own
                    // Telegram while the chat has no invite link; an error dialog then replaces
                    // the menu.
                    if (actions.isEmpty()) {
                        fragment.showErrorDialog("Чат привязан, но ссылки в него пока нет — попросите капитана сделать бота администратором группы.",
                                (kotlin.jvm.functions.Function0) new SwitchSupplier(6));
                    } else {
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                        String title = telegram.getTitle();
                        String chatTitle = "Чат команды";
                        // A null or blank chat title falls back to the default heading.
                        if (title != null) {
                            if (!StringsKt.isBlank(title)) {
                                chatTitle = title;
                            }
                        }
                        dialogBuilder.setTitle(chatTitle);
                        // Labels are built in the same order as the actions, and
                        // ProfileDialogClickListener gets the whole pair list, so a clicked index
                        // lines up with its entry.
                        ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actions, 10));
                        for (Pair<String, Object> action : actions) {
                            labels.add(action.getFirst());
                        }
                        dialogBuilder.setItems((CharSequence[]) labels.toArray(new String[0]), new ProfileDialogClickListener(1, actions));
                        dialogBuilder.show();
                    }
                } else {
                    fragment.showTelegramDialog(response);
                }
                return;
            }
            case 4: {
                TeamEventResponse response = (TeamEventResponse) first;
                // When the event cannot be edited, the click does nothing.
                if (response.getCanEdit()) {
                    Integer position = (Integer) second;
                    TeamEventFragment fragment = (TeamEventFragment) third;
                    // A null position goes straight to the cost dialog without listing payers.
                    if (position == null) {
                        fragment.showCostDialog(response);
                    } else {
                        List<TeamEventResponse.Payer> payers = response.getPayers();
                        if (payers == null) {
                            payers = CollectionsKt.emptyList();
                        }
                        ArrayList<TeamEventResponse.Payer> participants = new ArrayList<>();
                        for (TeamEventResponse.Payer payer : payers) {
                            // Payers who are going or have already paid are kept, so someone who
                            // paid and then dropped out still appears.
                            if (payer.getGoing() || payer.getPaid()) {
                                participants.add(payer);
                            }
                        }
                        // With nobody to tick, the cost dialog is shown instead of an empty list.
                        if (participants.isEmpty()) {
                            fragment.showCostDialog(response);
                        } else {
                            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
                            for (TeamEventResponse.Payer payer : participants) {
                                String name = payer.getName();
                                if (name == null) {
                                    name = "Игрок";
                                }
                                // The suffix marks people who paid but are no longer going, e.g. a
                                // nameless payer of that kind reads "Игрок (уже не идёт)".
                                names.add(name.concat(!payer.getGoing() ? " (уже не идёт)" : ""));
                            }
                            String[] items = names.toArray(new String[0]);
                            ArrayList<Boolean> paidFlags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
                            for (TeamEventResponse.Payer payer : participants) {
                                paidFlags.add(Boolean.valueOf(payer.getPaid()));
                            }
                            // Each checkbox starts at that payer's paid flag. Rows, flags and the
                            // participants list share one order, so PaymentChoiceListener can map
                            // a toggled index back to a payer.
                            boolean[] checkedItems = new boolean[paidFlags.size()];
                            int index = 0;
                            Iterator<Boolean> iterator = paidFlags.iterator();
                            while (iterator.hasNext()) {
                                checkedItems[index] = iterator.next();
                                index++;
                            }
                            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                            Object share = response.getShare();
                            // A missing share shows "?" in the title instead of an amount.
                            dialogBuilder.setTitle("Кто скинулся · по " + String.valueOf(share == null ? "?" : share) + " ₽");
                            dialogBuilder.setMultiChoiceItems((CharSequence[]) items, checkedItems,
                                    new PaymentChoiceListener(fragment, response, participants));
                            dialogBuilder.setPositiveButton("Готово", null);
                            // The neutral button leads to changing the cost through
                            // TeamEventDialogClickListener with code 3.
                            dialogBuilder.setNeutralButton("Изменить стоимость", new TeamEventDialogClickListener(fragment, response, 3));
                            dialogBuilder.show();
                        }
                    }
                }
                return;
            }
            case 5: {
                TeamFilter filter = (TeamFilter) first;
                // The sets are cleared in place, so the binder below gets the filter's own, now
                // empty, sets.
                filter.getSports().clear();
                filter.getGender().clear();
                filter.getAge().clear();
                filter.getLevel().clear();
                TeamFilterDialog dialog = (TeamFilterDialog) second;
                LinkedHashSet<String> sports = filter.getSports();
                // 48 is the default-argument mask of the chip binder
                ChipGroupBinder.bind(dialog.binding.layoutSportTypes, (LinkedHashMap) third, sports, true, null, 48);
                TeamResponse.Companion companion = TeamResponse.Companion;
                // Gender, age and level chips take their fixed option lists from
                // TeamResponse.Companion, while sports take the map from the third slot; only the
                // sport call passes true.
                ChipGroupBinder.bind(dialog.binding.layoutGender, companion.getGENDERS(), filter.getGender(), false, null, 48);
                ChipGroupBinder.bind(dialog.binding.layoutAges, companion.getAGES(), filter.getAge(), false, null, 48);
                ChipGroupBinder.bind(dialog.binding.layoutLevels, companion.getLEVELS(), filter.getLevel(), false, null, 48);
                TeamFilterBinding binding = dialog.binding;
                // Plain text inputs are not covered by the chip binding, so they are blanked here.
                for (TextView textView : CollectionsKt.<TextView>listOf(binding.inputCity, binding.inputDistrict,
                        binding.inputPlayersMin, binding.inputPlayersMax)) {
                    textView.setText("");
                }
                return;
            }
            default: {
                ProfileEditState state = (ProfileEditState) first;
                // Resets the profile filter state in place: the four lists are emptied and city
                // and country become empty strings before the dialog is rebound from it.
                state.hobbies.clear();
                state.languages.clear();
                state.skills.clear();
                state.goals.clear();
                state.city = "";
                state.country = "";
                TournamentFilterDialog dialog = (TournamentFilterDialog) second;
                // The dialog is rebound from the cleared state and the option map in the third
                // slot, so its chips match the reset filter.
                TournamentFilterDialog.bindFilters(dialog, (LinkedHashMap) third, state);
                FilterBinding binding = dialog.binding;
                // The address, date and range inputs are blanked separately, after the rebinding.
                for (TextView textView : CollectionsKt.<TextView>listOf(binding.addressInput, binding.dateFromInput,
                        binding.dateToInput, binding.rangeFromInput, binding.rangeToInput)) {
                    textView.setText("");
                }
                return;
            }
        }
    }
}
