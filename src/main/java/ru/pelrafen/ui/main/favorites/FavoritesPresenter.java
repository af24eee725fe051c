/*
 * Loads favorites through a remote source and reacts to favorite-change events from the app's Rx
 * event bus. getFavorites runs the source with a MyGamesLoadCallback holding this presenter and
 * registers that callback with addSubscription. subscribeToEvents observes FavoriteChangedEvent,
 * passes the events through DrainObservable with the io scheduler, and delivers them on the main
 * thread. There they go to a DispatchWrapper holding this presenter, while errors go to
 * MainCallbacks.logError.
 */
package ru.pelrafen.ui.main.favorites;

import app.place.FavoriteChangedEvent;

import app.favorites.FavoritesRemoteSource;

import operators.DrainObservable;
import app.rx.drain.MapOperator;

import schedulers.AppSchedulers;

import app.profile2.DispatchWrapper;

import java.util.Objects;

import app.repository.BaseRepository;

import main.callbacks.MainCallbacks;
import favoritescreen.FavoritesView;

import games.MyGamesLoadCallback;

import schedulers.SchedulersProvider;

import io.reactivex.rxjava3.core.Scheduler;

import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class FavoritesPresenter extends BasePresenter<FavoritesView> {

    private FavoritesRemoteSource getFavoritesUseCase;

    public FavoritesPresenter(FavoritesRemoteSource getFavoritesUseCase) {
        super();
        this.getFavoritesUseCase = getFavoritesUseCase;
    }

    public final void getFavorites() {
        // The field is read through its BaseRepository type, whose execute method starts the
        // request with the given callback.
        BaseRepository useCase = this.getFavoritesUseCase;
        MyGamesLoadCallback callback = new MyGamesLoadCallback(this, 5);
        useCase.execute(callback);
        // The callback object itself is registered as the subscription, so the same object both
        // receives the result and is tracked by the presenter.
        addSubscription(callback);
    }

    public final FavoritesRemoteSource getGetFavoritesUseCase() {
        return this.getFavoritesUseCase;
    }

    public final void setGetFavoritesUseCase(FavoritesRemoteSource getFavoritesUseCase) {
        this.getFavoritesUseCase = getFavoritesUseCase;
    }

    public final void subscribeToEvents() {
        MapOperator events = getRxEventBus().observe(FavoriteChangedEvent.class);
        Scheduler scheduler = AppSchedulers.io;
        // If AppSchedulers.io is null, requireNonNull throws NullPointerException with the message
        // "scheduler is null" before any subscription is made.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Each call adds a separate subscription, so calling subscribeToEvents twice delivers
        // every event twice. Errors are routed to logError rather than left unhandled.
        addSubscription(new DrainObservable(events, scheduler, 1)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(new DispatchWrapper(13, this), MainCallbacks.logError));
    }
}
