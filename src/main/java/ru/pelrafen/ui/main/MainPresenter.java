/*
 * Builds a push-token registration request from the token and device id, typed as android, and
 * runs it through the injected PushTokenTask. The result goes to a callback that ignores it. That
 * callback is also registered as a subscription, so BasePresenter's onDestroy disposes it with the
 * presenter.
 */
package ru.pelrafen.ui.main;

import app.ui.base.PushTokenTask;

import main.callbacks.MainSubscriber;
import main.callbacks.NoOpSubscriber;

import moxy.InjectViewState;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.request.SendPushTokenRequest;
import ru.pelrafen.ui.base.presenter.BasePresenter;

/**
 * The main screen's presenter: registers the device's push token with the backend.
 */
@InjectViewState
public final class MainPresenter extends BasePresenter<MainSubscriber> {
    private final PushTokenTask pushTokenTask;

    public MainPresenter(PushTokenTask pushTokenTask) {
        Intrinsics.checkNotNullParameter(pushTokenTask, "pushTokenTask");
        this.pushTokenTask = pushTokenTask;
    }

    public final void sendPushToken(String token, String deviceId) {
        SendPushTokenRequest request = new SendPushTokenRequest();
        request.setRegistrationId(token);
        request.setDeviceId(deviceId);
        request.setType("android");
        // The task takes its request from this field rather than from execute, so the field has to
        // be set before execute is called.
        pushTokenTask.request = request;
        NoOpSubscriber callback = new NoOpSubscriber();
        pushTokenTask.execute(callback);
        // Registering the callback lets it be disposed in onDestroy if the presenter dies while
        // the request is still in flight.
        addSubscription(callback);
    }
}
