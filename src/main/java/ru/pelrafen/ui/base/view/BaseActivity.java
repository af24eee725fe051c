/*
 * Abstract activity that wraps its context with a locale wrapper and then ViewPump, and injects
 * itself through the application's Android injector. It then runs super.onCreate, inflates the
 * layout from getLayoutId and calls the subclass's initViews, always in that order. It also offers
 * shared UI helpers: toolbar setup, one error dialog and one blocking progress dialog. Each dialog
 * is kept in a public field, so repeated calls replace or reuse it.
 */
package ru.pelrafen.ui.base.view;

import app.base.InjectingApplication;
import dagger.android.DispatchingAndroidInjector;

import app.views.FragmentNavigator;

import app.teams.listeners.DismissCallbackListener;

import app.reminders.GameReminders;
import app.reminders.LocaleContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import dagger.internal.Preconditions;

import app.mvp.BaseMvpView;
import app.mvp.BaseView;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.internal.measurement.E2_2;

import dagger.android.HasAndroidInjector;

import java.util.Locale;

import moxy.MvpAppCompatActivity;

import ru.pelrafen.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Базовая активити.
 */
public abstract class BaseActivity extends MvpAppCompatActivity implements BaseView, BaseMvpView, LifecycleObserver {

  public static final int DEFAULT_FLAG = 0;

  /**
   * Kept between calls so showProgress can skip a second dialog while one is visible and later
   * dismiss the one it showed.
   */
  public AlertDialog progressDialog;
  /**
   * Overwritten by each showErrorDialog call after any visible previous dialog is dismissed.
   */
  public AlertDialog errorDialog;

  /**
   * Subclass hook run last in onCreate, after injection and setContentView; the bundle is null on
   * a first creation.
   */
  public abstract void initViews(Bundle savedInstanceState);

  // Wraps the base context with the app's locale before attaching it.
  @Override
  public final void attachBaseContext(Context base) {
    ViewPumpContextWrapper.Companion companion = ViewPumpContextWrapper.Companion;
    Locale locale = LocaleContextWrapper.RUSSIAN_LOCALE;
    // A null base context throws NullPointerException here rather than failing inside the
    // wrappers.
    Intrinsics.checkNotNull(base);
    // Locale wrapping comes first and ViewPump wraps its result, so ViewPump works on the already
    // localized context.
    Context localizedContext = LocaleContextWrapper.wrapContext(base);
    companion.getClass();
    super.attachBaseContext(companion.wrap(localizedContext));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Inject dependencies through the application's Android injector before the view is created.
    final Application application = getApplication();
    // Fails fast with a RuntimeException when the application cannot supply an Android injector.
    if (!(application instanceof HasAndroidInjector)) {
      throw new RuntimeException(E2_2.f(application.getClass().getCanonicalName(), " does not implement ",
              HasAndroidInjector.class.getCanonicalName()));
    }

    final HasAndroidInjector hasAndroidInjector = (HasAndroidInjector) application;
    // Throws ClassCastException if the application is not also an InjectingApplication.
    final InjectingApplication injectingApplication = (InjectingApplication) hasAndroidInjector;
    // Called on every activity creation, before the injector field is read; Preconditions then
    // turns a null injector into a NullPointerException.
    injectingApplication.injectApplication();

    final DispatchingAndroidInjector<Object> androidInjector = injectingApplication.injector;
    Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
    // Injection runs before super.onCreate, so injected fields are set while the superclass
    // creates its state and when initViews runs.
    androidInjector.inject(this);

    super.onCreate(savedInstanceState);
    // The layout is set before initViews, so subclasses can look up their views there.
    setContentView(getLayoutId());
    initViews(savedInstanceState);
  }

  @Override
  public final void setupToolbar(Toolbar toolbar, View.OnClickListener onClickListener, boolean onToolbarClick, int toolbarTitle, String stringTitle) {
    Intrinsics.checkNotNullParameter(toolbar, "toolbar");
    Intrinsics.checkNotNullParameter(stringTitle, "stringTitle");
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.show();
    }
    ActionBar actionBar1 = getSupportActionBar();
    if (actionBar1 != null) {
      actionBar1.setDisplayHomeAsUpEnabled(onToolbarClick);
    }
    if (stringTitle.length() == 0) {
      ActionBar actionBar2 = getSupportActionBar();
      if (actionBar2 != null) {
        actionBar2.setTitle(getString(toolbarTitle));
      }
    } else {
      ActionBar actionBar2 = getSupportActionBar();
      if (actionBar2 != null) {
        actionBar2.setTitle(stringTitle);
      }
    }
    // Set after setSupportActionBar, which installs its own navigation listener on the toolbar; a
    // null listener leaves that one in place.
    if (onClickListener != null) {
      toolbar.setNavigationOnClickListener(onClickListener);
    }
  }

  @Override
  public final void showErrorDialog(String message, Function0 onPositiveBtnClicked) {
    Intrinsics.checkNotNullParameter(onPositiveBtnClicked, "onPositiveBtnClicked");
    // Dismissing a visible dialog first keeps at most one error dialog from this activity on
    // screen.
    if (errorDialog != null && errorDialog.isShowing()) {
      errorDialog.dismiss();
    }
    C3.a_2 dialogBuilder = new C3.a_2(this, R.style.ErrorDialog);
    f.f_2 params = (f.f_2) dialogBuilder.p;
    params.f = message;
    params.d = getString(R.string.error_dialog_message);
    DismissCallbackListener positiveButtonListener = new DismissCallbackListener(1, onPositiveBtnClicked);
    params.g = params.a.getText(R.string.ok);
    params.h = positiveButtonListener;
    // Stored before show so the next call can find and dismiss it.
    errorDialog = dialogBuilder.b();
    errorDialog.show();
  }

  /**
   * Hides the soft keyboard on every call, then shows one progress dialog when show is true, or
   * dismisses the stored one when it is false.
   */
  public void showProgress(boolean show) {
    View view = getCurrentFocus();
    // With nothing focused, a new unattached View is passed so hideKeyboard still gets a non-null
    // view.
    if (view == null)
      view = new View(this);

    GameReminders.hideKeyboard(this, view);

    if (show) {
      if (progressDialog != null && progressDialog.isShowing()) {
        // Repeated show(true) calls return here while the dialog is visible, so dialogs don't
        // stack.
        return;
      }
      View progressView = LayoutInflater.from(this).inflate(R.layout.dialog_progress_bar, null, false);
      C3.a_2 dialogBuilder = new C3.a_2(this);
      ((f.f_2) dialogBuilder.p).s = progressView;
      progressDialog = dialogBuilder.b();
      // Back presses and outside taps cannot close it; only showProgress(false) does.
      progressDialog.setCancelable(false);
      if (progressDialog != null) {
        progressDialog.show();
      }
      if (this.progressDialog != null) {
        Window window = this.progressDialog.getWindow();
        if (window != null) {
          // ColorDrawable(0) is fully transparent, so only the inflated progress layout is
          // visible, without the dialog's window background.
          window.setBackgroundDrawable(new ColorDrawable(0));
        }
      }
    } else {
      // The field stays set after dismiss; the isShowing check above then lets a later show(true)
      // build a new dialog.
      if (progressDialog != null) {
        progressDialog.dismiss();
      }
    }
  }

  /**
   * Returns null here, so callers must handle null unless a subclass overrides this.
   */
  public FragmentNavigator getNavigator() {
    return null;
  }
}
