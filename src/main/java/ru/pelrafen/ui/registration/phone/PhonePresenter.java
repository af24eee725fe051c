/*
 * Starts an email and password login or registration by filling in the injected LoginSource and
 * executing it with a callback bound to this presenter. The request and registration flag are set
 * on the source itself, so they have to be assigned before execute runs, and each call replaces
 * what the previous one set.
 */
package ru.pelrafen.ui.registration.phone;

import app.registration.phone.PhoneView;

import app.auth.LoginSource;

import games.MyGamesLoadCallback;

import moxy.InjectViewState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.request.PasswordLoginRequest;
import ru.pelrafen.ui.base.presenter.BasePresenter;

@InjectViewState
public final class PhonePresenter extends BasePresenter<PhoneView> {

    public final LoginSource getFirebaseLoginUseCase() {
        return this.firebaseLoginUseCase;
    }

    public final void passwordLogin(@NotNull String email, @NotNull String password, boolean registration) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        firebaseLoginUseCase.passwordRequest = new PasswordLoginRequest(email, password);
        firebaseLoginUseCase.isRegistration = registration;
        MyGamesLoadCallback callback = new MyGamesLoadCallback(this, 3);
        firebaseLoginUseCase.execute(callback);
        addSubscription(callback);
    }

    public PhonePresenter(@NotNull LoginSource firebaseLoginUseCase) {
        // A null source fails at once with Kotlin's parameter null check instead of later, when
        // execute is called.
        Intrinsics.checkNotNullParameter(firebaseLoginUseCase, "firebaseLoginUseCase");
        this.firebaseLoginUseCase = firebaseLoginUseCase;
    }

    private final LoginSource firebaseLoginUseCase;
}
