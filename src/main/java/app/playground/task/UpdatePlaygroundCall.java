/*
 * Gathers playground settings from public fields and sends them through
 * appService.getAllPlaygrounds. createRequest turns pointA and pointB into "[lat, lng]" strings.
 * It turns workTimes into a JSON array of OpenTimeRequest objects with each index raised by one,
 * and joins tags into a bracketed list such as "[3,7]", or null when there are none. The
 * constructor starts tags and workTimes as empty lists, which createRequest depends on because it
 * iterates both without a null check. Unset fields travel as null.
 */
package app.playground.task;

import app.data.AppPreferences;
import app.search.LatLng;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;
import app.repository.BaseRepository;
import ru.pelrafen.data.model.local.WorkTimeModel;
import ru.pelrafen.data.model.remote.request.OpenTimeRequest;
import ru.pelrafen.data.remote.AppService;
import com.google.android.gms.internal.measurement.StringConcat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UpdatePlaygroundCall extends BaseRepository {

    public final AppService appService;
    public String description;
    public Integer capacity;
    public Integer minAge;
    public Integer maxAge;
    public Integer price;
    public Boolean isIndoor;
    public Boolean hasLighting;
    public Boolean hasParking;
    public Boolean hasShower;
    public Boolean hasWifi;
    public Boolean isPublic;
    public Boolean isFree;
    public LatLng pointA;
    public LatLng pointB;
    public List<WorkTimeModel> workTimes;
    public List<Long> tags;

    public UpdatePlaygroundCall(AppService mAppService, AppPreferences appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
        this.tags = new ArrayList();
        this.workTimes = new ArrayList();
    }

    @Override
    public LocationSingle createRequest() {
        LatLng latLng = this.pointA;
        Double d = null;
        // A missing point is not an error. Each coordinate becomes null, and string concatenation
        // then yields "[null, null]".
        Double valueOf = latLng != null ? Double.valueOf(latLng.latitude) : null;
        LatLng latLng2 = this.pointA;
        Double valueOf2 = latLng2 != null ? Double.valueOf(latLng2.longitude) : null;
        // Example: pointA at latitude 55.5 and longitude 37.25 gives "[55.5, 37.25]".
        String str = "[" + valueOf + ", " + valueOf2 + "]";
        LatLng latLng3 = this.pointB;
        Double valueOf3 = latLng3 != null ? Double.valueOf(latLng3.latitude) : null;
        LatLng latLng4 = this.pointB;
        if (latLng4 != null) {
            d = Double.valueOf(latLng4.longitude);
        }
        String str2 = "[" + valueOf3 + ", " + d + "]";
        Gson gson = new Gson();
        List<WorkTimeModel> iterable = this.workTimes;
        Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
        for (WorkTimeModel workTimeModel : iterable) {
            // A null entry, or an entry whose index is null, stops the request with a
            // NullPointerException from checkNotNull.
            Integer index = workTimeModel != null ? workTimeModel.getIndex() : null;
            Intrinsics.checkNotNull(index);
            // The stored index is raised by one, so an entry with index 0 is sent as 1. Its start
            // and end times are copied as they are.
            arrayList.add(new OpenTimeRequest(Integer.valueOf(index.intValue() + 1), workTimeModel.getStartTime(), workTimeModel.getEndTime()));
        }
        // Gson serializes the list of OpenTimeRequest objects. An empty workTimes list gives "[]".
        String json = gson.toJson(CollectionsKt.toList(arrayList));
        // Unset filters go as null and are left out of the query.
        return appService.getAllPlaygrounds(str, str2, null, (String) (!this.tags.isEmpty() ? StringConcat.concat("[", CollectionsKt.joinToString(this.tags, ",", "", "", -1, "...", null), "]") : null), json, this.isIndoor, this.hasLighting, this.hasParking, this.hasShower, this.hasWifi, this.isPublic, this.isFree, this.description, this.capacity, null, null, null, null, null, this.minAge, this.maxAge, this.price);
    }
}
