/*
 * Supplies the request for BaseRepository by overriding createRequest: it calls getNotifications
 * on the injected AppService with a null argument and returns the call's result unchanged.
 */
package app.notifications;

import J4.d_2;

import app.repository.BaseRepository;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.remote.AppService;

public final class NotificationsProvider extends BaseRepository {

    public final AppService appService;

    public NotificationsProvider(AppService appService) {
        h.f(appService, "appService");

        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        d_2 notifications = appService.getNotifications(null);

        return notifications;
    }
}
