package app.teams.listeners;

import ru.pelrafen.data.model.remote.teams.TeamFilter;
import ru.pelrafen.ui.main.teams.TeamsFragment;

/** The team list's answer to its filter dialog (kind 1): the list keeps the new filter and loads again from its first page. */
public final class TeamsFilterCallback implements q5.l_2 {
    public final TeamsFragment fragment;
    public final int kind;

    public TeamsFilterCallback(TeamsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object i(Object filter) {
        fragment.filter = (TeamFilter) filter;
        fragment.loadTeams(true);
        return c5.m_2.a;
    }
}
