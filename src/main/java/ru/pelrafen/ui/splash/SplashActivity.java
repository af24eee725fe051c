/*
 * Launch screen that picks the first destination from stored preferences: RegistrationActivity
 * when no API token is saved, the main screen when the saved has_profile value is "1", and
 * registration info otherwise. Each route starts its activity with a cleared task, so the splash
 * screen is not left in the back stack.
 */
package ru.pelrafen.ui.splash;

import app.mvp.glue.ChangeListenerFactory;

import app.data.AppPreferences;

import app.splash.SplashView;

import android.content.Intent;
import android.os.Bundle;

import moxy.presenter.InjectPresenter;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.R;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.base.view.BaseActivity;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.registration.RegistrationActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

public final class SplashActivity extends BaseActivity implements SplashView {
    @InjectPresenter
    public SplashPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        BasePresenter presenter = this.presenter;
        // An unset presenter means injection has not happened yet; this throws the same error as
        // reading an unset Kotlin lateinit property.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        AppPreferences preferenceHelper = presenter.getPreferenceHelper();
        // The token check comes first, so the has_profile value is read only when a token exists.
        if (preferenceHelper.getApiToken().length() == 0) {
            new Intent(this, RegistrationActivity.class);
            Intent intent = new Intent(this, RegistrationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (Intrinsics.areEqual(
                (String) preferenceHelper.prefs.get("", "", "has_profile"),
                "1"
        )) {
            // areEqual tolerates null, so any value other than the string "1", null included,
            // leads to openRegistrationScreen.
            openMainScreen();
        } else {
            openRegistrationScreen();
        }
    }

    @Override
    public final void openMainScreen() {
        ChangeListenerFactory factory = new ChangeListenerFactory(18);
        new Intent(this, MainActivity.class);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        factory.invoke(intent);
        startActivity(intent);
    }

    @Override
    public final void openRegistrationScreen() {
        ChangeListenerFactory factory = new ChangeListenerFactory(19);
        new Intent(this, RegistrationInfoActivity.class);
        Intent intent = new Intent(this, RegistrationInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        factory.invoke(intent);
        startActivity(intent);
    }

    public static final int DEFAULT_STATE = 0;
}
