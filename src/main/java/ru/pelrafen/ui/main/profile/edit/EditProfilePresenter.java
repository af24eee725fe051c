/*
 * Holds the edit-profile state and turns it into use-case calls. Each load or update method hands
 * a new EditProfileSubscriber to its use case, runs execute and registers the subscriber with
 * addSubscription. The subscriber code differs per call: 0 for game levels, 1 for sport types, 2
 * for the profile, 3 for the avatar and 4 for the profile update. updateUser merges its arguments,
 * the stored nickname and dateOfBirth, the selected sports and the fields of extra into one
 * UpdateProfileRequest. The setters for nickname, dateOfBirth and photo must run before updateUser
 * or updateProfileAvatar for those values to be sent.
 */
package ru.pelrafen.ui.main.profile.edit;

import app.listeners.EditProfileSubscriber;
import app.listeners.EditProfileView;

import app.profile.GetUserProfileUseCase;
import app.profile.NotificationsRepository;
import app.profile.ProfileUseCase;

import app.sport.GetAllGameLevelsUseCase;
import app.sport.GetAllSportTypesUseCase;

import app.repository.BaseRepository;

import d5.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.model.local.SportTypeModel;
import ru.pelrafen.data.model.remote.request.FieldPosition;
import ru.pelrafen.data.model.remote.request.GameLevel;
import ru.pelrafen.data.model.remote.request.SportModel;
import ru.pelrafen.data.model.remote.request.SportType;
import ru.pelrafen.data.model.remote.request.UpdateProfileRequest;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class EditProfilePresenter extends BasePresenter<EditProfileView> {
   /**
    * Set through setPhoto; updateProfileAvatar sends whatever this holds at call time, null
    * included.
    */
   private File photo;
   /**
    * Starts as an empty list, so reads made before setAllSportTypes runs get an empty list rather
    * than null.
    */
   private List<SportTypeResponse> allSportTypes = (List)(new ArrayList());
   /**
    * Same as allSportTypes: empty until setAllGameLevels replaces it.
    */
   private List<SportTypeResponse> allGameLevels = (List)(new ArrayList());
   /**
    * Sent on every updateUser call; it stays an empty string until setNickname runs.
    */
   private String nickname = "";
   private final GetAllSportTypesUseCase getAllSportTypesUseCase;
   private final GetAllGameLevelsUseCase getAllGameLevelsUseCase;
   /**
    * Created once in the constructor and never replaced. Code holding getExtra's result fills the
    * height, gender, city, contact, weight, hand, experience and looking-for-team values that
    * updateUser copies.
    */
   private final UpdateProfileRequest extra;
   private GetUserProfileUseCase getUserProfileUseCase;
   private NotificationsRepository updateUserAvatarUseCase;
   private ProfileUseCase updateProfileUseCase;

   public final String getNickname() {
      return this.nickname;
   }

   public final void setNickname(String nickname) {
      h.f(nickname, "<set-?>");
      this.nickname = nickname;
   }

   public final UpdateProfileRequest getExtra() {
      return this.extra;
   }

   public final File getPhoto() {
      return this.photo;
   }

   public final void setPhoto(File photo) {
      this.photo = photo;
   }

   public final List<SportTypeResponse> getAllSportTypes() {
      return this.allSportTypes;
   }

   public final void setAllSportTypes(List<SportTypeResponse> allSportTypes) {
      h.f(allSportTypes, "<set-?>");
      this.allSportTypes = allSportTypes;
   }

   public final List<SportTypeResponse> getAllGameLevels() {
      return this.allGameLevels;
   }

   public final void setAllGameLevels(List<SportTypeResponse> allGameLevels) {
      h.f(allGameLevels, "<set-?>");
      this.allGameLevels = allGameLevels;
   }

   /**
    * Sent unchanged by updateUser; it stays null until setDateOfBirth runs.
    */
   private String dateOfBirth;

   public final String getDateOfBirth() {
      return this.dateOfBirth;
   }

   public final void setDateOfBirth(String dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
   }

   public final void loadAllSportTypes() {
      BaseRepository useCase = this.getAllSportTypesUseCase;
      EditProfileSubscriber subscriber = new EditProfileSubscriber(this, 1);
      useCase.execute(subscriber);
      this.addSubscription(subscriber);
   }

   public final void loadAllGameLevels() {
      BaseRepository useCase = this.getAllGameLevelsUseCase;
      EditProfileSubscriber subscriber = new EditProfileSubscriber(this, 0);
      useCase.execute(subscriber);
      this.addSubscription(subscriber);
   }

   public final void getUserProfile() {
      BaseRepository useCase = this.getUserProfileUseCase;
      EditProfileSubscriber subscriber = new EditProfileSubscriber(this, 2);
      useCase.execute(subscriber);
      this.addSubscription(subscriber);
   }

   /**
    * Builds a new request on each call and stores it in the use case's request field before
    * execute runs, so each call sends only its own snapshot.
    */
   public final void updateUser(String firstName, String lastName, String about, String instagram, List<SportTypeModel> selectedSports) {
      h.f(firstName, "firstName");
      h.f(lastName, "lastName");
      h.f(about, "about");
      h.f(instagram, "instagram");
      h.f(selectedSports, "selectedSports");
      ProfileUseCase profileUseCase = this.updateProfileUseCase;
      UpdateProfileRequest request = new UpdateProfileRequest();
      request.setFirstName(firstName);
      request.setLastName(lastName);
      request.setNickname(this.nickname);
      request.setAbout(about);
      request.setInstagram(instagram);
      request.setDateOfBirth(this.dateOfBirth);
      Iterable<SportTypeModel> sports = selectedSports;
      Collection<SportModel> sportModels = new ArrayList<>(d5.m_2.Z(sports));
      Iterator<SportTypeModel> iterator = sports.iterator();

      // Each row becomes id-only request objects. For example, sport type id 7, no level and
      // position id 3 give SportModel(SportType(7), GameLevel(null), FieldPosition(3)), so an
      // unselected part is still sent, with a null id.
      while(iterator.hasNext()) {
         SportTypeModel model = iterator.next();
         SportTypeResponse selected = model.getSelectedSportType();
         Long sportTypeId = selected != null ? selected.getId() : null;
         SportType sportType = new SportType(sportTypeId);
         selected = model.getSelectedGameLevel();
         Long gameLevelId = selected != null ? selected.getId() : null;
         GameLevel gameLevel = new GameLevel(gameLevelId);
         SportTypeResponse position = model.getSelectedGamePosition();
         Long positionId = position != null ? position.getId() : null;
         sportModels.add(new SportModel(sportType, gameLevel, new FieldPosition(positionId)));
      }

      request.setSport(k_2.x0(sportModels));
      // The user id comes from the preference helper, not from the loaded profile.
      request.setUser(this.getPreferenceHelper().getUserPk());
      // Copied from extra at call time, so changes made to extra after this call only affect later
      // calls.
      request.setHeight(this.extra.getHeight());
      request.setGender(this.extra.getGender());
      request.setCity(this.extra.getCity());
      request.setTelegram(this.extra.getTelegram());
      request.setWhatsapp(this.extra.getWhatsapp());
      request.setViber(this.extra.getViber());
      request.setVkontakte(this.extra.getVkontakte());
      request.setFacebook(this.extra.getFacebook());
      request.setWeight(this.extra.getWeight());
      request.setHand(this.extra.getHand());
      request.setExperience(this.extra.getExperience());
      request.setLookingForTeam(this.extra.getLookingForTeam());
      profileUseCase.request = request;
      BaseRepository useCase = this.updateProfileUseCase;
      EditProfileSubscriber subscriber = new EditProfileSubscriber(this, 4);
      useCase.execute(subscriber);
      this.addSubscription(subscriber);
   }

   /**
    * Writes photo into the use case before execute; calling this before setPhoto sends null.
    */
   public final void updateProfileAvatar() {
      NotificationsRepository avatarUseCase = this.updateUserAvatarUseCase;
      avatarUseCase.photo = this.photo;
      EditProfileSubscriber subscriber = new EditProfileSubscriber(this, 3);
      avatarUseCase.execute(subscriber);
      this.addSubscription(subscriber);
   }

   /**
    * All five use cases are checked for null before use, and extra starts as a newly constructed
    * request.
    */
   public EditProfilePresenter(GetUserProfileUseCase getUserProfileUseCase, NotificationsRepository updateUserAvatarUseCase, ProfileUseCase updateProfileUseCase, GetAllSportTypesUseCase getAllSportTypesUseCase, GetAllGameLevelsUseCase getAllGameLevelsUseCase) {
      super();
      h.f(getUserProfileUseCase, "getUserProfileUseCase");
      h.f(updateUserAvatarUseCase, "updateUserAvatarUseCase");
      h.f(updateProfileUseCase, "updateProfileUseCase");
      h.f(getAllSportTypesUseCase, "getAllSportTypesUseCase");
      h.f(getAllGameLevelsUseCase, "getAllGameLevelsUseCase");
      this.getUserProfileUseCase = getUserProfileUseCase;
      this.updateUserAvatarUseCase = updateUserAvatarUseCase;
      this.updateProfileUseCase = updateProfileUseCase;
      this.getAllSportTypesUseCase = getAllSportTypesUseCase;
      this.getAllGameLevelsUseCase = getAllGameLevelsUseCase;
      this.extra = new UpdateProfileRequest();
   }
}
