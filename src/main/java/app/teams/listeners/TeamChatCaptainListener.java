package app.teams.listeners;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;

/**
 * Team chat menu items for the captain: kind 0 links another group (the Telegram dialog), kind 1
 * asks before unlinking, kind 2 unlinks the chat and shows the team as answered.
 */
public final class TeamChatCaptainListener implements q5.a_2 {
    public final TeamCardFragment fragment;
    public final TeamResponse team;
    public final int kind;

    public TeamChatCaptainListener(TeamCardFragment fragment, TeamResponse team, int kind) {
        this.fragment = fragment;
        this.team = team;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                fragment.showTelegramDialog(team);
                break;
            case 1:
                fragment.showConfirm("Отвязать чат от команды «" + team.getName() + "»? Бот перестанет писать в группу.",
                        "Отвязать", (Function0) new TeamChatCaptainListener(fragment, team, 2));
                break;
            default:
                fragment.reloadTeams(fragment.getApi().unlinkTeamTelegram(team.getPk()));
        }
        return c5.m_2.a;
    }
}
