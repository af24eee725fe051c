/*
 * Collects playground details from the setup screen and turns them into backend requests: creating
 * the playground, loading coverage types and sport types, and uploading photos. The screen first
 * stores address, city, location and coverage type through the setters. createPlayground reads
 * those fields, so any that were not set go into the request as null. Each action puts its input
 * on a call object, executes it with a callback built from this presenter and an action number,
 * and registers that callback through addSubscription. Creation uses CreatePlaygroundCallback with
 * 0, coverage with 1 and sport types with 2. Photo upload uses ResponseCallback with 2 and the
 * playground item.
 */
package ru.pelrafen.ui.main.playgrounds.add.setup;

import app.playground.task.CreatePlaygroundCall;
import app.playground.task.UploadPlaygroundImagesCall;

import app.search.LatLng;

import app.sport.GetAllSportTypesUseCase;
import app.sport.PlaygroundFilterRepository;

import d5.k_2;
import d5.l_2;
import d5.m_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import playground.setup.callbacks.CreatePlaygroundCallback;
import playground.setup.callbacks.SetupPlaygroundView;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.model.local.AdditionallyModel;
import ru.pelrafen.data.model.local.PhotoModel;
import ru.pelrafen.data.model.local.WorkTimeModel;
import ru.pelrafen.data.model.remote.request.CreatePlaygroundRequest;
import ru.pelrafen.data.model.remote.request.OpenTimeRequest;
import ru.pelrafen.data.model.remote.request.SportTypeRequest;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;

import app.repository.BaseRepository;

import app.friends.callbacks.ResponseCallback;

public final class SetupPlaygroundPresenter extends BasePresenter<SetupPlaygroundView> {
    private final CreatePlaygroundCall createPlaygroundUseCase;
    /**
     * Typed as a filter repository, but in this class it is used only by getAllCoverage.
     */
    private final PlaygroundFilterRepository getAllCoverageUseCase;
    private final GetAllSportTypesUseCase getAllSportTypesUseCase;
    private final UploadPlaygroundImagesCall uploadPlaygroundImagesUseCase;

    /**
     * Address, city, location and coverage type are screen state held between calls; each is null
     * until its setter runs and is copied as-is into the create request.
     */
    private String address;

    private String city;

    private LatLng location;

    private Integer selectedCoverageType;

    public SetupPlaygroundPresenter(GetAllSportTypesUseCase getAllSportTypesUseCase, CreatePlaygroundCall createPlaygroundUseCase, UploadPlaygroundImagesCall uploadPlaygroundImagesUseCase, PlaygroundFilterRepository getAllCoverageUseCase) {
        h.f(getAllSportTypesUseCase, "getAllSportTypesUseCase");
        h.f(createPlaygroundUseCase, "createPlaygroundUseCase");
        h.f(uploadPlaygroundImagesUseCase, "uploadPlaygroundImagesUseCase");
        h.f(getAllCoverageUseCase, "getAllCoverageUseCase");
        this.getAllSportTypesUseCase = getAllSportTypesUseCase;
        this.createPlaygroundUseCase = createPlaygroundUseCase;
        this.uploadPlaygroundImagesUseCase = uploadPlaygroundImagesUseCase;
        this.getAllCoverageUseCase = getAllCoverageUseCase;
    }

    /**
     * Builds a CreatePlaygroundRequest from the arguments and the stored fields, then runs the
     * create call. Opening times come from the selected work-time entries, sport types from the
     * ids of the chosen sports, and amenity flags from the selected positions in additionaly.
     */
    public final void createPlayground(List<SportTypeResponse> selectedSports, List<WorkTimeModel> timeWork, List<AdditionallyModel> additionaly, String title) {
        h.f(selectedSports, "selectedSports");
        h.f(timeWork, "timeWork");
        h.f(additionaly, "additionaly");
        h.f(title, "title");
        CreatePlaygroundRequest createPlaygroundRequest = new CreatePlaygroundRequest();
        ArrayList<OpenTimeRequest> openTimeRequests = new ArrayList<>();
        int index = 0;
        for (Object obj : timeWork) {
            if (index < 0) {
                l_2.Y();
                throw null;
            }
            WorkTimeModel workTimeModel = (WorkTimeModel) obj;
            // The counter is incremented before the selection check, so unselected entries still
            // use up a number and each number stays tied to its list position. For example, if
            // only the third entry is selected, a single OpenTimeRequest with 3 is sent.
            index++;
            if (workTimeModel.isSelected()) {
                // 1-based position in the list
                OpenTimeRequest openTimeRequest = new OpenTimeRequest(Integer.valueOf(index), workTimeModel.getStartTime(), workTimeModel.getEndTime());
                openTimeRequests.add(openTimeRequest);
            }
        }
        createPlaygroundRequest.setTitle(title);
        createPlaygroundRequest.setCity(this.city);
        Iterable<SportTypeResponse> sports = selectedSports;

        Collection<SportTypeRequest> sportTypeRequests = new ArrayList(m_2.Z(sports));
        for (SportTypeResponse sportType : sports) {
            // Only each chosen sport's id is put into the request; the other constructor arguments
            // are null.
            SportTypeRequest sportTypeRequest = new SportTypeRequest(sportType.getId(), null, null, null, 14, null);
            sportTypeRequests.add(sportTypeRequest);
        }
        createPlaygroundRequest.setSportTypes(k_2.x0((List) sportTypeRequests));
        createPlaygroundRequest.setOpennigTimes(openTimeRequests);
        createPlaygroundRequest.setAddress(this.address);
        // When no location was stored, both latitude and longitude are sent as null.
        LatLng location = this.location;
        createPlaygroundRequest.setLatitude(location == null ? null : Double.valueOf(location.latitude));
        LatLng location2 = this.location;
        createPlaygroundRequest.setLongitude(location2 != null ? Double.valueOf(location2.longitude) : null);
        // Pictures always start empty here; photos are sent by uploadPlaygroundImages, which needs
        // the pk or id of an existing playground.
        createPlaygroundRequest.setPlaygroundPictures(new ArrayList<>());
        createPlaygroundRequest.setCoverageType(this.selectedCoverageType);
        int index2 = 0;
        for (Object obj2 : additionaly) {
            if (index2 < 0) {
                l_2.Y();
                throw null;
            }
            // The position of a selected option decides which flag is set
            if (((AdditionallyModel) obj2).isSelected()) {
                // Example: if entries 0 and 5 are selected, illumination and shower are set. An
                // entry at index 7 or later matches no case and is ignored. Unselected options are
                // never set to FALSE, so their flags are left as the request already has them.
                switch (index2) {
                    case 0:
                        createPlaygroundRequest.setIllumination(Boolean.TRUE);
                        break;
                    case 1:
                        createPlaygroundRequest.setHasNet(Boolean.TRUE);
                        break;
                    case 2:
                        createPlaygroundRequest.setHasGoal(Boolean.TRUE);
                        break;
                    case 3:
                        createPlaygroundRequest.setHasMarking(Boolean.TRUE);
                        break;
                    case 4:
                        createPlaygroundRequest.setHasDressingRoom(Boolean.TRUE);
                        break;
                    case 5:
                        createPlaygroundRequest.setHasShower(Boolean.TRUE);
                        break;
                    case 6:
                        createPlaygroundRequest.setIndoor(Boolean.TRUE);
                        break;
                }
            }
            // This counter is incremented after the check, so unlike the opening-times loop its
            // cases are 0-based.
            index2++;
        }
        // The request is stored on the shared call object before execute, and the next
        // createPlayground call replaces it.
        this.createPlaygroundUseCase.request = createPlaygroundRequest;
        BaseRepository useCase = this.createPlaygroundUseCase;
        CreatePlaygroundCallback single = new CreatePlaygroundCallback(this, 0);
        useCase.execute(single);
        addSubscription(single);
    }

    public final String getAddress() {
        return this.address;
    }

    public final void getAllCoverage() {
        BaseRepository useCase = this.getAllCoverageUseCase;
        CreatePlaygroundCallback single = new CreatePlaygroundCallback(this, 1);
        useCase.execute(single);
        addSubscription(single);
    }

    public final void getAllSportTypes() {
        BaseRepository useCase = this.getAllSportTypesUseCase;
        CreatePlaygroundCallback single = new CreatePlaygroundCallback(this, 2);
        useCase.execute(single);
        addSubscription(single);
    }

    public final String getCity() {
        return this.city;
    }

    public final LatLng getLocation() {
        return this.location;
    }

    public final Integer getSelectedCoverageType() {
        return this.selectedCoverageType;
    }

    public final void setAddress(String str) {
        this.address = str;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    public final void setLocation(LatLng latLng) {
        this.location = latLng;
    }

    public final void setSelectedCoverageType(Integer num) {
        this.selectedCoverageType = num;
    }

    /**
     * Sends the photos that have a file to the given playground. Photos whose getFile returns null
     * are skipped, so three photos with one missing file upload two files.
     */
    public final void uploadPlaygroundImages(List<PhotoModel> data, PlaygroundItemResponse item) {
        h.f(data, "data");
        h.f(item, "item");
        Collection files = new ArrayList();
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            File file = ((PhotoModel) iterator.next()).getFile();
            if (file != null) {
                files.add(file);
            }
        }
        UploadPlaygroundImagesCall uploadPlaygroundImagesCall = this.uploadPlaygroundImagesUseCase;
        // The cast holds because files was created as an ArrayList just above.
        uploadPlaygroundImagesCall.pictures = (ArrayList) files;
        Integer pk = item.getPk();
        // The playground id is the item's pk, or its id when pk is null.
        if (pk == null) {
            pk = item.getId();
        }
        uploadPlaygroundImagesCall.playgroundId = pk;
        ResponseCallback single = new ResponseCallback(this, 2, item);
        this.uploadPlaygroundImagesUseCase.execute(single);
        addSubscription(single);
    }
}
