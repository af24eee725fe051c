/*
 * Drives the attendance check on the game-details screen in two roles chosen by kind. As the
 * permission-result consumer (any kind but 0), a granted permission starts a location stream whose
 * fixes go to a kind-0 instance, which asks the presenter to mark the visit with the coordinates.
 * A denied permission shows a hint pointing to the phone settings. As a ConfirmCallback,
 * cancelRequest cancels the visit for kind 2 and withdraws the request for every other kind.
 */
package app.mygames.listeners;

import io.reactivex.rxjava3.exceptions.Exceptions;

import android.location.Location;

import location.LocationProviders;

import io.reactivex.rxjava3.core.Scheduler;

import dialogs.ConfirmCallback;

import io.reactivex.rxjava3.functions.Consumer;

import R4.a_2;
import R4.e_2;

import app.listeners.EventDispatcher;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsPresenter;

public final class PermissionLocationConsumer
        implements Consumer, ConfirmCallback {
    /**
     * Selects the role: 0 consumes a Location, 2 changes what cancelRequest does, and every value
     * other than 0 consumes a permission result.
     */
    public final int kind;

    public final MyGameDetailsActivity activity;

    public final MyGamesResponse response;

    public PermissionLocationConsumer(MyGameDetailsActivity activity,
                                      MyGamesResponse response, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void cancelRequest() {
        // Kind 2 (the cancel participation sheet) cancels the visit; the others withdraw the request.
        if (this.kind == 2) {
            this.activity.getPresenter().cancelVisitGame(this.response);
            return;
        }
        this.activity.getPresenter().cancelRequestToGame(this.response);
    }

    @Override
    public void accept(Object t) {
        switch (this.kind) {
            case 0: {
                Location location = (Location) t;
                MyGameDetailsPresenter presenter = this.activity.getPresenter();
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // Each location fix delivered to this instance triggers a visitGame call with the
                // same response.
                presenter.visitGame(this.response, latitude, longitude);
                return;
            }
            default: {
                Boolean granted = (Boolean) t;
                Intrinsics.checkNotNullParameter(granted, "granted");
                if (granted.booleanValue()) {
                    BasePresenter presenter = this.activity.getPresenter();
                    observable.core.Observable locationSource =
                            LocationProviders.createObservable();
                    Scheduler mainThread = I4.b_2.a();
                    Consumer onLocation =
                            new PermissionLocationConsumer(this.activity,
                                    this.response, 0
                            );
                    // Location failures go to MyGameErrorConsumer kind 1, which prints the error
                    // and asks the user to turn on GPS.
                    Consumer onError = new MyGameErrorConsumer(this.activity, 1);
                    EventDispatcher onComplete = new EventDispatcher(4, this.activity);
                    a_2 observer = new a_2(onLocation, onError, onComplete);
                    // Subscribe with delivery on the main thread
                    try {
                        // A NullPointerException from subscribe is rethrown unchanged.
                        // Exceptions.throwIfFatal rethrows fatal errors, and any other throwable
                        // is wrapped as the cause of a new NullPointerException.
                        locationSource.subscribe(new e_2(observer, mainThread));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException(
                                "subscribeActual failed"
                        );
                        failure.initCause(e);
                        throw failure;
                    }
                    // The observer is registered with the presenter only after subscribe returns;
                    // if subscribe throws, this line is not reached.
                    presenter.addSubscription(observer);
                    return;
                }
                // Reached only when the permission was refused; no location request is made.
                com.bumptech.glide.e_2.W(this.activity,
                        "Чтобы подтвердить присутствие на игре, разрешите " +
                                "приложению доступ к местоположению в " +
                                "настройках телефона"
                );
                return;
            }
        }
    }
}
