/*
 * Wraps a token in a FirebaseLoginRequest, stores it on the injected LoginSource and executes that
 * source with a callback bound to this presenter. The callback is then registered via
 * addSubscription.
 */
package ru.pelrafen.ui.splash;

import app.splash.SplashView;

import app.auth.LoginSource;

import games.MyGamesLoadCallback;

import app.repository.BaseRepository;

import moxy.InjectViewState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.request.FirebaseLoginRequest;
import ru.pelrafen.ui.base.presenter.BasePresenter;

@InjectViewState
public final class SplashPresenter extends BasePresenter<SplashView> {

    public final LoginSource getFirebaseLoginUseCase() {
        return this.firebaseLoginUseCase;
    }

    public final void checkUserIsRegistered(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The request is stored on the shared source, so it must be set before execute, and each
        // call replaces it.
        firebaseLoginUseCase.firebaseRequest = new FirebaseLoginRequest(token);
        BaseRepository loginSource = this.firebaseLoginUseCase;
        MyGamesLoadCallback callback = new MyGamesLoadCallback(this, 4);
        loginSource.execute(callback);
        addSubscription(callback);
    }

    public SplashPresenter(@NotNull LoginSource firebaseLoginUseCase) {
        Intrinsics.checkNotNullParameter(firebaseLoginUseCase, "firebaseLoginUseCase");
        this.firebaseLoginUseCase = firebaseLoginUseCase;
    }

    private final LoginSource firebaseLoginUseCase;
}
