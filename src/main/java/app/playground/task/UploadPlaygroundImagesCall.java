/*
 * Uploads pictures for a playground. A caller sets playgroundId and a list of File objects,
 * createRequest wraps each file as a multipart part, and the whole list goes to
 * appService.uploadPlaygroundImages.
 */
package app.playground.task;

import app.data.AppPreferences;
import app.reminders.GameReminders;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;
import observable.core.LocationSingle;
import app.repository.BaseRepository;
import ru.pelrafen.data.remote.AppService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class UploadPlaygroundImagesCall extends BaseRepository {

    public final AppService appService;
    public Integer playgroundId;
    public ArrayList pictures;

    public UploadPlaygroundImagesCall(AppService mAppService, AppPreferences appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
    }

    @Override
    public LocationSingle createRequest() {
        ArrayList<MultipartBody.Part> arrayList = new ArrayList();
        ArrayList arrayList2 = this.pictures;
        // A null pictures list is not an error; the request then goes out with an empty part list.
        if (arrayList2 != null) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                // Each element is cast to File, so a non-File element throws ClassCastException.
                // GameReminders.createFilePart wraps it under the form name playground_pictures,
                // keeping the list order.
                arrayList.add(GameReminders.createFilePart((File) it.next(), "playground_pictures"));
            }
        }
        // playgroundId is passed without a check, null included.
        return appService.uploadPlaygroundImages(arrayList, playgroundId);
    }
}
