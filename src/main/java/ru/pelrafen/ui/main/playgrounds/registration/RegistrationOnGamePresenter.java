/*
 * Keeps the selections made while registering for a game (playground, date, sport type, time slot,
 * team) and turns them into three remote calls: playground details, registration data and the
 * registration itself. Each request method writes its inputs into public fields of the matching
 * injected call object. It then executes that object with a new RegistrationPresenterCallback
 * bound to this presenter and hands the callback to addSubscription. Because the inputs live on
 * the shared call objects, a later request overwrites what an earlier one wrote. The setters must
 * run before the request methods, since each request reads the presenter's fields at the moment it
 * is made.
 */
package ru.pelrafen.ui.main.playgrounds.registration;

import app.playground.task.GetPlaygroundDetailsCall;
import app.playground.task.GetPlaygroundRegisterDataCall;
import app.playground.task.RegisterOnGameCall;

import app.repository.BaseRepository;

import ru.pelrafen.data.model.remote.request.RegisterOnGameRequest;
import ru.pelrafen.data.model.remote.resposne.Schedule;
import ru.pelrafen.ui.base.presenter.BasePresenter;

import app.ui.registration.RegistrationPresenterCallback;
import app.ui.registration.RegistrationView;

public final class RegistrationOnGamePresenter extends BasePresenter<RegistrationView> {

    private GetPlaygroundDetailsCall getPlaygroundDetailsUseCase;

    private GetPlaygroundRegisterDataCall getPlaygroundRegisterDetailsUseCase;

    private RegisterOnGameCall registerOnGameUseCase;


    /**
     * Both fetch methods return without doing anything while this is null; registerOnGame does not
     * check it.
     */
    private Integer playgroundId;

    private String selectedDate;

    private Long selectedSportType;

    /**
     * Only its time value is sent on registration; a null slot yields a null time in the request.
     */
    private Schedule selectedTime;

    /**
     * Starts at 1, so registerOnGame sends team 1 unless setSelectedTeam changed it.
     */
    private Integer selectedTeam = 1;

    public final GetPlaygroundDetailsCall getGetPlaygroundDetailsUseCase() {
        return getPlaygroundDetailsUseCase;
    }


    public final GetPlaygroundRegisterDataCall getGetPlaygroundRegisterDetailsUseCase() {
        return getPlaygroundRegisterDetailsUseCase;
    }

    public final Integer getPlaygroundId() {
        return playgroundId;
    }

    public final RegisterOnGameCall getRegisterOnGameUseCase() {
        return registerOnGameUseCase;
    }

    public final String getSelectedDate() {
        return selectedDate;
    }

    public final Long getSelectedSportType() {
        return selectedSportType;
    }

    public final Integer getSelectedTeam() {
        return selectedTeam;
    }

    public final Schedule getSelectedTime() {
        return selectedTime;
    }

    public final void getPlaygroundDetails() {
        if (playgroundId == null) {
            return;
        }

        // The input is assigned to the call object, not passed to execute, so it has to be set
        // before execute is invoked.
        getPlaygroundDetailsUseCase.playgroundId = playgroundId;
        // A fresh callback per request; the same instance goes to execute and then to
        // addSubscription.
        RegistrationPresenterCallback subscriber = new RegistrationPresenterCallback(this, 0);
        getPlaygroundDetailsUseCase.execute(subscriber);
        addSubscription(subscriber);
    }

    public final void getPlaygroundRegisterData() {
        if (playgroundId == null) {
            return;
        }

        // All three inputs are read from the presenter at call time, so setSelectedSportType and
        // setSelectedDate must already have run.
        getPlaygroundRegisterDetailsUseCase.playgroundId = playgroundId;
        getPlaygroundRegisterDetailsUseCase.time = selectedSportType;
        getPlaygroundRegisterDetailsUseCase.gameType = selectedDate;
        RegistrationPresenterCallback subscriber = new RegistrationPresenterCallback(this, 1);
        getPlaygroundRegisterDetailsUseCase.execute(subscriber);
        addSubscription(subscriber);
    }

    /**
     * Builds the request from the current selections without checking any of them, so null date,
     * sport type, team or playground id pass straight through.
     */
    public final void registerOnGame() {
        registerOnGameUseCase.playgroundId = playgroundId;

        RegisterOnGameRequest request = new RegisterOnGameRequest();
        request.setDate(selectedDate);
        request.setTime(selectedTime != null ? selectedTime.getTime() : null);
        request.setSportType(selectedSportType);
        request.setTeam(selectedTeam);

        registerOnGameUseCase.request = request;

        // The call object is used through its BaseRepository type here; execute and the
        // subscription step follow the same order as in the two fetches.
        BaseRepository subscriber = registerOnGameUseCase;
        RegistrationPresenterCallback subscriber2 = new RegistrationPresenterCallback(this, 2);
        subscriber.execute(subscriber2);
        addSubscription(subscriber2);
    }

    public final void setGetPlaygroundDetailsUseCase(
            GetPlaygroundDetailsCall getPlaygroundDetailsUseCase) {
        this.getPlaygroundDetailsUseCase = getPlaygroundDetailsUseCase;
    }

    public final void setGetPlaygroundRegisterDetailsUseCase(
            GetPlaygroundRegisterDataCall getPlaygroundRegisterDetailsUseCase) {
        this.getPlaygroundRegisterDetailsUseCase = getPlaygroundRegisterDetailsUseCase;
    }

    public final void setPlaygroundId(Integer playgroundId) {
        this.playgroundId = playgroundId;
    }

    public final void setRegisterOnGameUseCase(RegisterOnGameCall registerOnGameUseCase) {
        this.registerOnGameUseCase = registerOnGameUseCase;
    }

    public final void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public final void setSelectedSportType(Long sportsKindId) {
        this.selectedSportType = sportsKindId;
    }

    public final void setSelectedTeam(Integer selectedTeam) {
        this.selectedTeam = selectedTeam;
    }

    public final void setSelectedTime(Schedule selectedTime) {
        this.selectedTime = selectedTime;
    }


    /**
     * Only stores the three calls; no request runs until one of the public methods is called, and
     * the setters can swap the calls later.
     */
    public RegistrationOnGamePresenter(
            GetPlaygroundDetailsCall getPlaygroundDetailsCall,
            GetPlaygroundRegisterDataCall getPlaygroundRegisterDataCall,
            RegisterOnGameCall registerOnGameCall
    ) {
        getPlaygroundDetailsUseCase = getPlaygroundDetailsCall;
        getPlaygroundRegisterDetailsUseCase = getPlaygroundRegisterDataCall;
        registerOnGameUseCase = registerOnGameCall;
    }
}
