/*
 * Drives the notifications screen: loads the list and applies or declines friend requests and
 * match invites for NotificationsView. Apply-friend, apply-match and decline-match share one
 * pattern: write the item's id into a field of the injected use case, call execute with a new
 * AfterRequestObserver holding the row position, then register that observer with addSubscription.
 * Declining a friend request instead goes through AppService on the background scheduler, with the
 * result delivered on the main thread to a DialogBuilder. Because ids are written into shared
 * use-case fields just before execute, each call replaces the id left by the previous one.
 */
package ru.pelrafen.ui.main.profile.notifications;

import dialogs.DialogBuilder;

import games.MyGamesLoadCallback;

import app.friends.ApplyFriendRequestAction;
import app.friends.CancelFriendRequestAction;

import schedulers.SchedulersProvider;

import app.notifications.NotificationsProvider;

import app.notifications.listeners.AfterRequestObserver;
import app.notifications.listeners.ErrorLogger;
import app.notifications.listeners.NotificationsView;

import app.playground.task.ApplyMatchInviteCall;
import app.playground.task.DeclineMatchInviteCall;

import observable.core.LocationSingle;

import operators.DrainObservable;

import io.reactivex.rxjava3.core.Scheduler;

import schedulers.AppSchedulers;

import java.util.Objects;

import app.repository.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.NotificationResponse;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class NotificationsPresenter extends BasePresenter<NotificationsView> {

    /**
     * Used here only by declineFriendRequest; the other actions go through the use cases below.
     */
    private AppService appService;
    private NotificationsProvider getNotificationsUseCase;
    private DeclineMatchInviteCall declineMatchInviteUseCase;
    private ApplyMatchInviteCall applyMatchInviteUseCase;
    private ApplyFriendRequestAction applyFriendRequestUseCase;
    private CancelFriendRequestAction cancelFriendRequestUseCase;

    /**
     * Any null argument makes checkNotNullParameter throw before any field is assigned.
     */
    public NotificationsPresenter(NotificationsProvider getNotificationsUseCase,
                                  DeclineMatchInviteCall declineMatchInviteUseCase,
                                  ApplyMatchInviteCall applyMatchInviteUseCase,
                                  ApplyFriendRequestAction applyFriendRequestUseCase,
                                  CancelFriendRequestAction cancelFriendRequestUseCase,
                                  AppService appService) {
        Intrinsics.checkNotNullParameter(getNotificationsUseCase, "getNotificationsUseCase");
        Intrinsics.checkNotNullParameter(declineMatchInviteUseCase, "declineMatchInviteUseCase");
        Intrinsics.checkNotNullParameter(applyMatchInviteUseCase, "applyMatchInviteUseCase");
        Intrinsics.checkNotNullParameter(applyFriendRequestUseCase, "applyFriendRequestUseCase");
        Intrinsics.checkNotNullParameter(cancelFriendRequestUseCase, "cancelFriendRequestUseCase");
        Intrinsics.checkNotNullParameter(appService, "appService");
        this.getNotificationsUseCase = getNotificationsUseCase;
        this.declineMatchInviteUseCase = declineMatchInviteUseCase;
        this.applyMatchInviteUseCase = applyMatchInviteUseCase;
        this.applyFriendRequestUseCase = applyFriendRequestUseCase;
        this.cancelFriendRequestUseCase = cancelFriendRequestUseCase;
        this.appService = appService;
    }

    public final void applyFriendRequest(NotificationResponse item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Friend requests are keyed by the item's profile pk, while match invites below use
        // item.getPk().
        applyFriendRequestUseCase.friendId = item.getProfilePk();
        BaseRepository baseRepository = applyFriendRequestUseCase;
        AfterRequestObserver observerAfterRequest = new AfterRequestObserver(this, position, 0);
        // The same observer is given to execute and also registered with addSubscription, so the
        // presenter tracks the object that handles this request.
        baseRepository.execute(observerAfterRequest);
        addSubscription(observerAfterRequest);
    }

    public final void applyMatchRequest(NotificationResponse item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        applyMatchInviteUseCase.matchId = item.getPk();
        BaseRepository baseRepository = applyMatchInviteUseCase;
        // Same flow as applyFriendRequest, keyed by the match pk instead of the profile pk.
        AfterRequestObserver observerAfterRequest = new AfterRequestObserver(this, position, 1);
        baseRepository.execute(observerAfterRequest);
        addSubscription(observerAfterRequest);
    }

    public final void declineFriendRequest(NotificationResponse item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Uses AppService with the profile pk rather than a use case. DialogBuilder gets the
        // position and this presenter, and failures go to ErrorLogger.DECLINE_FRIEND_ERROR.
        LocationSingle<Object> declineRequest = appService.declineFriendRequest(item.getProfilePk());
        Scheduler background = AppSchedulers.background;
        // Throws NullPointerException with "scheduler is null" if AppSchedulers.background is
        // unset, before the request is subscribed.
        Objects.requireNonNull(background, "scheduler is null");
        addSubscription(new DrainObservable(declineRequest, background, 1)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(new DialogBuilder(position, this), ErrorLogger.DECLINE_FRIEND_ERROR));
    }

    public final void declineMatchRequest(NotificationResponse item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Match invites are declined by the item's pk through the use case, unlike friend
        // requests, which go through AppService.
        declineMatchInviteUseCase.matchId = item.getPk();
        BaseRepository baseRepository = declineMatchInviteUseCase;
        AfterRequestObserver observerAfterRequest = new AfterRequestObserver(this, position, 2);
        baseRepository.execute(observerAfterRequest);
        addSubscription(observerAfterRequest);
    }

    /**
     * Takes no parameters, so the use case runs with whatever state it already holds. Its result
     * reaches a MyGamesLoadCallback bound to this presenter, which is also registered with
     * addSubscription.
     */
    public final void getNotifications() {
        BaseRepository baseRepository = getNotificationsUseCase;
        MyGamesLoadCallback myGamesLoadCallback = new MyGamesLoadCallback(this, 2);
        baseRepository.execute(myGamesLoadCallback);
        addSubscription(myGamesLoadCallback);
    }

}
