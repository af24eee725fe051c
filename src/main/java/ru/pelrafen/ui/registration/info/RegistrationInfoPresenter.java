/*
 * Holds the profile form's state and starts its network requests: sport-type and game-level lists
 * to fill the form, profile creation, and the avatar upload. Each request puts its input on the
 * use case, runs it with a RegistrationInfoSubscriber tagged by kind, and adds that subscriber to
 * the presenter's subscriptions. Nickname, birth date and photo are set through setters before
 * registrationUser reads them. Once userCreated is true, registrationUser only uploads the avatar.
 */
package ru.pelrafen.ui.registration.info;

import app.registration.RegistrationInfoSubscriber;
import app.registration.RegistrationInfoView;

import app.auth.CreateProfileSource;

import app.sport.GetAllGameLevelsUseCase;
import app.sport.GetAllSportTypesUseCase;

import app.profile.NotificationsRepository;

import collections.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ru.pelrafen.data.model.local.SportTypeModel;
import ru.pelrafen.data.model.remote.request.CreateUpdateProfileRequest;
import ru.pelrafen.data.model.remote.request.SportTypeRequest;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class RegistrationInfoPresenter extends BasePresenter<RegistrationInfoView> {

  /**
   * Sent unchanged in the profile request, so it goes out as null if it was never set.
   */
  private String dateOfBirth;
  private File photo;
  /**
   * Once true, registrationUser skips profile creation and goes straight to the avatar upload.
   */
  private boolean userCreated;
  private final GetAllSportTypesUseCase getAllSportTypesUseCase;
  private final GetAllGameLevelsUseCase getAllGameLevelsUseCase;
  private final CreateProfileSource createProfileUseCase;
  private NotificationsRepository updateUserAvatarUseCase;
  /**
   * Both lists start empty and are replaced whole by their setters, never appended to.
   */
  private List<SportTypeResponse> allSportTypes;
  private List<SportTypeResponse> allGameLevels;
  private String nickname;

  public RegistrationInfoPresenter(GetAllSportTypesUseCase getAllSportTypesUseCase,
		  GetAllGameLevelsUseCase getAllGameLevelsUseCase,
		  CreateProfileSource createProfileUseCase,
		  NotificationsRepository updateUserAvatarUseCase) {
	super();
	this.getAllSportTypesUseCase = getAllSportTypesUseCase;
	this.getAllGameLevelsUseCase = getAllGameLevelsUseCase;
	this.createProfileUseCase = createProfileUseCase;
	this.updateUserAvatarUseCase = updateUserAvatarUseCase;
	allSportTypes = new ArrayList<>();
	allGameLevels = new ArrayList<>();
	nickname = "";
  }

  public final List<SportTypeResponse> getAllGameLevels() {
	return allGameLevels;
  }

  public final List<SportTypeResponse> getAllSportTypes() {
	return allSportTypes;
  }

  public final CreateProfileSource getCreateProfileUseCase() {
	return createProfileUseCase;
  }

  public final String getDateOfBirth() {
	return dateOfBirth;
  }

  public final GetAllGameLevelsUseCase getGetAllGameLevelsUseCase() {
	return getAllGameLevelsUseCase;
  }

  public final GetAllSportTypesUseCase getGetAllSportTypesUseCase() {
	return getAllSportTypesUseCase;
  }

  public final String getNickname() {
	return nickname;
  }

  public final File getPhoto() {
	return photo;
  }

  public final NotificationsRepository getUpdateUserAvatarUseCase() {
	return updateUserAvatarUseCase;
  }

  public final boolean getUserCreated() {
	return userCreated;
  }

  /**
   * When the profile already exists, a repeat submit only retries the avatar upload and ignores
   * every argument.
   */
  public final void registrationUser(String firstName, String lastName, String about, String instagram,
		  List<SportTypeModel> selectedSports) {
	if (userCreated) {
	  updateProfileAvatar();
	  return;
	}
	CreateUpdateProfileRequest profileRequest = new CreateUpdateProfileRequest();
	profileRequest.setFirstName(firstName);
	profileRequest.setLastName(lastName);
	profileRequest.setNickname(nickname);
	profileRequest.setAbout(about);
	profileRequest.setInstagram(instagram);
	profileRequest.setDateOfBirth(dateOfBirth);
	// One SportTypeRequest is built per selected row, in row order, and an unselected type, level
	// or position is sent as a null id rather than dropping the row. Example: a row with a sport
	// type chosen but no level yields that type's id with a null level id.
	ArrayList<SportTypeRequest> sportRequests = new ArrayList<>(selectedSports.size());
	for (SportTypeModel model : selectedSports) {
	  SportTypeResponse selectedSportType = model.getSelectedSportType();
	  SportTypeResponse selectedGameLevel = model.getSelectedGameLevel();
	  SportTypeResponse selectedGamePosition = model.getSelectedGamePosition();
	  sportRequests.add(new SportTypeRequest(null,
			  selectedSportType != null ? selectedSportType.getId() : null,
			  selectedGameLevel != null ? selectedGameLevel.getId() : null,
			  selectedGamePosition != null ? selectedGamePosition.getId() : null,
			  1, null));
	}
	profileRequest.setSport(CollectionUtils.toList(sportRequests));
	// The user key comes from the preference helper, not from the method's arguments.
	profileRequest.setUser(getPreferenceHelper().getUserPk());
	// The use case takes its input through this field rather than through execute, so the field is
	// assigned first.
	createProfileUseCase.request = profileRequest;
	// Tag 2 marks profile creation. The loaders below use 0 for game levels and 1 for sport types,
	// and the avatar upload uses 3.
	RegistrationInfoSubscriber subscriber = new RegistrationInfoSubscriber(this, 2);
	createProfileUseCase.execute(subscriber);
	addSubscription(subscriber);
  }

  public final void loadAllGameLevels() {
	RegistrationInfoSubscriber subscriber = new RegistrationInfoSubscriber(this, 0);
	getAllGameLevelsUseCase.execute(subscriber);
	addSubscription(subscriber);
  }

  public final void loadAllSportTypes() {
	RegistrationInfoSubscriber subscriber = new RegistrationInfoSubscriber(this, 1);
	getAllSportTypesUseCase.execute(subscriber);
	addSubscription(subscriber);
  }

  public final void setAllGameLevels(List<SportTypeResponse> allGameLevels) {
	this.allGameLevels = allGameLevels;
  }

  public final void setAllSportTypes(List<SportTypeResponse> allSportTypes) {
	this.allSportTypes = allSportTypes;
  }

  public final void setDateOfBirth(String dateOfBirth) {
	this.dateOfBirth = dateOfBirth;
  }

  public final void setNickname(String nickname) {
	this.nickname = nickname;
  }

  public final void setPhoto(File photo) {
	this.photo = photo;
  }

  public final void setUpdateUserAvatarUseCase(NotificationsRepository updateUserAvatarUseCase) {
	this.updateUserAvatarUseCase = updateUserAvatarUseCase;
  }

  public final void setUserCreated(boolean userCreated) {
	this.userCreated = userCreated;
  }

  public final void updateProfileAvatar() {
	NotificationsRepository updateUserAvatarUseCase = this.updateUserAvatarUseCase;
	// The photo is passed as a field rather than an argument, so it is set before execute. It is
	// handed over unchanged even when no photo was chosen.
	updateUserAvatarUseCase.photo = photo;
	RegistrationInfoSubscriber subscriber = new RegistrationInfoSubscriber(this, 3);
	updateUserAvatarUseCase.execute(subscriber);
	addSubscription(subscriber);
  }
}
