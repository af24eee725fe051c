package app.teams.listeners;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

/**
 * Team chat menu items for the user: kind 0 tells the captain why the chat has no invite link,
 * kind 1 links the user's own Telegram account (the answer's link opens, the card reloads on return).
 */
public final class TeamChatActionListener implements q5.a_2 {
    public final TeamCardFragment fragment;
    public final int kind;

    public TeamChatActionListener(TeamCardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 0) {
            new MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle("Почему нет ссылки в чат?")
                    .setMessage("Сделайте бота администратором группы с правом приглашать участников — тогда ссылка появится у всех игроков.")
                    .setPositiveButton("Понятно", null)
                    .show();
        } else {
            TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().createAccountTelegramLink(), false,
                    new TeamCardActions(fragment, 6), 6);
        }
        return c5.m_2.a;
    }
}
