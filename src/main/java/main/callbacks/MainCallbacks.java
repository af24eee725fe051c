/*
 * Shared callbacks for RxJava chains, with the kind field choosing the behaviour. As a Consumer,
 * kinds 0 and 1 take a Throwable and do nothing more with it, and any other kind prints its stack
 * trace. As a Function, kind 2 maps a TeamRequestListResponse to its count. Any other kind maps a
 * NotificationsListResponse to friend requests plus match invitations plus team notices whose
 * status is "awaiting" or "new".
 */
package main.callbacks;

import d5.t_2;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.h;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import ru.pelrafen.data.model.remote.resposne.NotificationResponse;
import ru.pelrafen.data.model.remote.resposne.NotificationsListResponse;
import ru.pelrafen.data.model.remote.teams.TeamNotice;
import ru.pelrafen.data.model.remote.teams.TeamRequestListResponse;

public final class MainCallbacks implements Consumer, Function {

    public static final MainCallbacks ignoreError = new MainCallbacks(0);
    public static final MainCallbacks ignoreErrorAlternate = new MainCallbacks(1);
    public static final MainCallbacks countTeamRequests = new MainCallbacks(2);
    public static final MainCallbacks countNotifications = new MainCallbacks(3);
    public static final MainCallbacks logError = new MainCallbacks(4);

    /**
     * Used by both accept and apply. Each instance above has a fixed value from 0 to 4, so kind 3
     * falls to the default branch of accept and kind 4 to the default branch of apply.
     */
    public final int kind;

    public MainCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                h.f((Throwable) obj, "it");
                break;
            case 1:
                h.f((Throwable) obj, "it");
                break;
            default:
                Throwable th = (Throwable) obj;
                h.f(th, "it");
                th.printStackTrace();
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        List<NotificationResponse> friendRequests;
        List<NotificationResponse> matchInvitations;
        switch (this.kind) {
            case 2:
                TeamRequestListResponse teamRequestListResponse = (TeamRequestListResponse) obj;
                h.f(teamRequestListResponse, "it");
                return teamRequestListResponse.getCount();
            default:
                NotificationsListResponse notificationsListResponse = (NotificationsListResponse) obj;
                h.f(notificationsListResponse, "it");
                NotificationResponse results = notificationsListResponse.getResults();
                int i = 0;
                // Missing results or a null list count as 0. For example, 2 friend requests, no
                // invitations list and 1 matching notice give a total of 3.
                int size = (results == null || (friendRequests = results.getFriendRequests()) == null) ? 0 : friendRequests.size();
                NotificationResponse results2 = notificationsListResponse.getResults();
                int size2 = (results2 == null || (matchInvitations = results2.getMatchInvitations()) == null) ? 0 : matchInvitations.size();
                List<TeamNotice> teamNotices = notificationsListResponse.getTeamNotices();
                Iterable iterable = (Iterable) (teamNotices == null ? t_2.o : teamNotices);
                // A null notices list is replaced by t_2.o, and an empty collection skips the
                // loop.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (TeamNotice teamNotice : (Iterable<TeamNotice>) iterable) {
                        // Statuses must match exactly, so "Awaiting" or any other value is not
                        // counted.
                        if (h.a(teamNotice.getStatus(), "awaiting") || h.a(teamNotice.getStatus(), "new")) {
                            i++;
                            // The counter can turn negative only on int overflow, which ends the
                            // count with an ArithmeticException.
                            if (i < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                return size + size2 + i;
        }
    }
}
