/*
 * Holds a single NotificationResponse under the key results, a Long count, and a list of
 * TeamNotice under team_notices, each null until set.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

import ru.pelrafen.data.model.remote.teams.TeamNotice;

public final class NotificationsListResponse {
    /**
     * results is one NotificationResponse, not a list; nested entries are reached through its
     * matchInvitations and friendRequests lists.
     */
    @b_2("results")
    private NotificationResponse results;
    /**
     * count is a boxed Long stored apart from results; nothing here checks it against any list
     * size.
     */
    @b_2("count")
    private Long count;
    @b_2("team_notices")
    private List<TeamNotice> teamNotices;

    public final NotificationResponse getResults() {
        return this.results;
    }

    public final void setResults(NotificationResponse results) {
        this.results = results;
    }

    public final Long getCount() {
        return this.count;
    }

    public final void setCount(Long count) {
        this.count = count;
    }

    public final List<TeamNotice> getTeamNotices() {
        return this.teamNotices;
    }

    public final void setTeamNotices(List<TeamNotice> teamNotices) {
        this.teamNotices = teamNotices;
    }
}
