/*
 * Drives the profile-details screen: it wires six clickable views and a list of sport rows,
 * forwards photo-picker results, and shows the field errors the presenter reports. initViews must
 * run first, because it builds the picker, the list setup and the button observer that the other
 * methods rely on. It ends by asking the presenter to load sport types and game levels. The
 * presenter reaches back through the view-state interface into openMainScreen or the show...Error
 * methods.
 */
package ru.pelrafen.ui.registration.info;

import utils.ExceptionLogger;

import app.factory.DispatchSupplier;

import app.mvp.glue.ChangeListenerFactory;

import app.listeners.EventDispatcher;
import app.listeners.PhotoUploadCallback;

import app.registration.DeferredLayoutRunnable;
import app.registration.RegistrationInfoActions;
import app.registration.RegistrationInfoView;

import app.teams.listeners.DeferredAction;

import app.teamlist.TeamPlayerAdapter;

import picker.ActivityCallback;

import spacing.SpacingBuilder;
import spacing.SpacingDecoration;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import moxy.presenter.InjectPresenter;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.SportTypeModel;
import ru.pelrafen.data.model.remote.resposne.SportError;
import ru.pelrafen.ui.base.view.BaseActivity;
import ru.pelrafen.ui.main.MainActivity;

public final class RegistrationInfoActivity extends BaseActivity implements RegistrationInfoView {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Injected by Moxy through the generated PresentersBinder, which refers to this field by the
   * string "presenter". Renaming the field or making it non-public would break that binding.
   */
  @InjectPresenter
  public RegistrationInfoPresenter presenter;
  public TeamPlayerAdapter sportTypeAdapter;
  public ActivityCallback imagePicker;
  /**
   * Formats and parses dates as a four-digit year, two-digit month and two-digit day joined by
   * dashes, using the device's default locale.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

  @Override
  public final int getLayoutId() {
	return R.layout.activity_registration_info;
  }

  @Override
  public final void initViews(Bundle bundle) {
	// Built before any click handler is bound, so onActivityResult has a picker to forward results
	// to.
	imagePicker = new ActivityCallback(this).build();
	// Each handler is the same RegistrationInfoActions class, told apart by the integer passed
	// with it: one distinct value from 0 to 5 per view.
	ExceptionLogger.bindClick((AppCompatImageView) findViewById(R.id.skip), new RegistrationInfoActions(this, 0));
	ExceptionLogger.bindClick((AppCompatButton) findViewById(R.id.submitButton), new RegistrationInfoActions(this, 1));
	ExceptionLogger.bindClick((AppCompatImageView) findViewById(R.id.imageProfile), new RegistrationInfoActions(this, 2));
	ExceptionLogger.bindClick((AppCompatEditText) findViewById(R.id.etBirthday), new RegistrationInfoActions(this, 3));
	ExceptionLogger.bindClick((AppCompatImageView) findViewById(R.id.buttonPhotoRemove), new RegistrationInfoActions(this, 4));
	ExceptionLogger.bindClick((AppCompatButton) findViewById(R.id.request_button), new RegistrationInfoActions(this, 5));

	getSportTypeAdapter().selectedItems = new DispatchSupplier(12, this);

	// Keep the submit button state in sync with the adapter contents
	RecyclerView.Adapter adapter = getSportTypeAdapter();
	AppCompatButton button = (AppCompatButton) findViewById(R.id.request_button);
	DeferredAction buttonStateUpdater = new DeferredAction(button, 4, adapter);
	DeferredLayoutRunnable adapterObserver = new DeferredLayoutRunnable(0, buttonStateUpdater);
	adapter.registerAdapterDataObserver(adapterObserver);
	buttonStateUpdater.a();

	android.support.v4.media.session.a_2.s(this).setLayoutManager(new LinearLayoutManager(this));
	android.support.v4.media.session.a_2.s(this).setNestedScrollingEnabled(false);
	android.support.v4.media.session.a_2.s(this).setAdapter(getSportTypeAdapter());
	// A null item animator turns off RecyclerView change animations, so the notifyDataSetChanged
	// in showSportError redraws rows without them.
	android.support.v4.media.session.a_2.s(this).setItemAnimator(null);
	RecyclerView sportTypeList = android.support.v4.media.session.a_2.s(this);
	SpacingBuilder spacingBuilder = SpacingDecoration.builder(this);
	spacingBuilder.applyDefaults();
	spacingBuilder.enabled = true;
	sportTypeList.addItemDecoration(new SpacingDecoration(spacingBuilder));

	getSportTypeAdapter().addChildClickViewIds(
			R.id.tv_sport_type,
			R.id.tv_game_position,
			R.id.tv_game_level,
			R.id.btn_delete);
	getSportTypeAdapter().itemClickListener = new EventDispatcher(13, this);

	((AppCompatEditText) findViewById(R.id.etNickname)).setHint(getString(R.string.what_is_nickname));

	// The list starts with one empty SportTypeModel row, so the user has a row to fill in from the
	// start.
	getSportTypeAdapter().addData(new SportTypeModel());

	// These are two separate requests, and nothing here waits for one to finish before starting
	// the other.
	getPresenter().loadAllSportTypes();
	getPresenter().loadAllGameLevels();
  }

  public final RegistrationInfoPresenter getPresenter() {
	return presenter;
  }

  public final TeamPlayerAdapter getSportTypeAdapter() {
	return sportTypeAdapter;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	ActivityCallback imagePicker = this.imagePicker;
	// imagePicker stays null until initViews runs, so any result arriving before that is handled
	// only by super.
	if (imagePicker != null) {
	  imagePicker.handleResult(requestCode, resultCode, data, this, new PhotoUploadCallback(1, this));
	}
  }

  @Override
  public final void openMainScreen() {
	ChangeListenerFactory intentSetup = new ChangeListenerFactory(14);
	new Intent(this, MainActivity.class);
	Intent intent = new Intent(this, MainActivity.class);
	// NEW_TASK together with CLEAR_TASK removes this activity and everything below it, so pressing
	// Back on the main screen does not return to registration.
	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	intentSetup.apply(intent);
	startActivity(intent);
  }

  @Override
  public final void showFirstNameError(String errorMessage) {
	android.support.v4.media.session.a_2.q(this).setError(errorMessage);
  }

  @Override
  public final void showLastNameError(String errorMessage) {
	((AppCompatEditText) findViewById(R.id.etLastName)).setError(errorMessage);
  }

  /**
   * Unlike the other field errors, the nickname error also moves focus to its field.
   */
  @Override
  public final void showNicknameError(String errorMessage) {
	((AppCompatEditText) findViewById(R.id.etNickname)).setError(errorMessage);
	((AppCompatEditText) findViewById(R.id.etNickname)).requestFocus();
  }

  @Override
  public final void showAboutError(String errorMessage) {
	((AppCompatEditText) findViewById(R.id.etAbout)).setError(errorMessage);
  }

  @Override
  public final void showInstagramError(String errorMessage) {
	((AppCompatEditText) findViewById(R.id.etInstagram)).setError(errorMessage);
  }

  @Override
  public final void showSportError(List<SportError> list) {
	// Errors are matched to rows by position: the i-th SportError updates the i-th adapter item,
	// so the error list is expected to have no more entries than the adapter has items. A null
	// sub-list leaves that field's error text untouched, and a non-null one is joined using the
	// "," separator passed in.
	int index = 0;
	for (SportError sportError : list) {
	  SportTypeModel sportTypeModel = (SportTypeModel) getSportTypeAdapter().items.get(index);

	  List<String> fieldPosition = sportError.getFieldPosition();
	  if (fieldPosition != null) {
		sportTypeModel.setErrorGamePosition(CollectionUtils.joinToString(fieldPosition, ",", null, null, null, 62));
	  }

	  List<String> gameLevel = sportError.getGameLevel();
	  if (gameLevel != null) {
		sportTypeModel.setErrorGameLevel(CollectionUtils.joinToString(gameLevel, ",", null, null, null, 62));
	  }

	  List<String> sportType = sportError.getSportType();
	  if (sportType != null) {
		sportTypeModel.setErrorSportType(CollectionUtils.joinToString(sportType, ",", null, null, null, 62));
	  }
	  index++;
	}
	// One full refresh after all rows are updated redraws them with their new error text.
	getSportTypeAdapter().notifyDataSetChanged();
  }
}
