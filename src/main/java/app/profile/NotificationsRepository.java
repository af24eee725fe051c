/*
 * Wraps photo as a multipart part named "avatar" through GameReminders.createFilePart and sends it
 * with the avatar update call.
 */
package app.profile;

import J4.d_2;

import app.data.AppPreferences;
import app.reminders.GameReminders;
import app.repository.BaseRepository;

import java.io.File;

import ru.pelrafen.data.remote.AppService;

/**
 * Uploads photo as the caller's avatar.
 */
public final class NotificationsRepository extends BaseRepository {
    public final AppService appService;
    /**
     * Set this before execute; createRequest passes it on as it stands at that moment.
     */
    public File photo;

    public NotificationsRepository(AppService appService, AppPreferences preferences) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.updateProfileAvatar(GameReminders.createFilePart(photo, "avatar"));
    }
}
