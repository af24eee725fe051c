/*
 * One success and error handler shared by several presenters, where kind decides how target and
 * argument are cast and which view method receives the result. Kind 0 shows friend search results
 * with their query, 1 shows place search results, 2 finishes a playground image upload, 3 loads
 * sport types into the playgrounds presenter, and any other kind reports sent invitations. Only
 * kind 2 adds anything to error handling, switching off its progress indicator.
 */
package app.friends.callbacks;

import java.util.Collection;
import java.util.List;

import ru.pelrafen.data.model.local.LocalFilter;
import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.SearchFriendResponse;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundPresenter;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsPresenter;
import ru.pelrafen.ui.main.playgrounds.registration.friends.InviteFriendsPresenter;
import ru.pelrafen.ui.main.profile.friends.MyFriendsPresenter;
import ru.pelrafen.ui.main.search.SearchPlacePresenter;

import app.network.BaseSubscriber;

import searchscreen.ResultDataReceiver;

import playground.setup.callbacks.SetupPlaygroundView;

import app.playgrounds.filter.SportTypeSelector;

/**
 * Shared result handler of several presenters; {@link #kind} selects the presenter and action.
 */
public final class ResponseCallback extends BaseSubscriber {
    public final int kind;
    public final Object target;
    /**
     * Holds the query, the uploaded playground, the PlaygroundsPresenter or the sent list,
     * depending on kind; for kind 3 the roles swap and target holds an optional LocalFilter.
     */
    public final Object argument;

    public ResponseCallback(Object target, int kind, Object argument) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Place search shortcut fixing kind 1 with the query as argument; the query may be null.
     */
    public ResponseCallback(String query, SearchPlacePresenter presenter) {
        super();
        this.kind = 1;
        this.argument = query;
        this.target = presenter;
    }

    @Override
    public final void onNext(Object result) {
        switch (kind) {
            case 0: {
                SearchFriendResponse response = (SearchFriendResponse) result;
                r5.h.f(response, "t");
                ((MyFriendsPresenter) target).getView().showFriendsToAdd((List) response.getResults(), (String) argument);
                break;
            }
            case 1: {
                List data = (List) result;
                r5.h.f(data, "data");
                SearchPlacePresenter presenter = (SearchPlacePresenter) target;
                String query = (String) argument;
                // Without a query, the stored places are put in front of the results.
                if (query == null || y5.g.C0(query)) {
                    List list = presenter.getPreferenceHelper().getSearchHistory();
                    data.addAll(0, (Collection) d5.k_2.t0(kotlin.collections.CollectionsKt.asReversed(list), 5));
                }
                ((ResultDataReceiver) presenter.getView()).showResultData(data);
                break;
            }
            case 2: {
                r5.h.f(result, "t");
                final SetupPlaygroundPresenter setupPlaygroundPresenter = (SetupPlaygroundPresenter) target;
                ((SetupPlaygroundView) setupPlaygroundPresenter.getView()).showProgress(false);
                ((SetupPlaygroundView) setupPlaygroundPresenter.getView()).afterSuccessUploadPlaygroundsImages((PlaygroundItemResponse) argument);
                break;
            }
            case 3: {
                List data = (List) result;
                r5.h.f(data, "data");
                final SportTypeSelector sportTypeSelector = new SportTypeSelector(1, data);
                // A null target skips applying a filter, but the sport types are still stored and
                // shown.
                if (target != null) {
                    sportTypeSelector.i((LocalFilter) target);
                }
                final PlaygroundsPresenter playgroundsPresenter = (PlaygroundsPresenter) argument;
                // The count is the full size of the received list.
                playgroundsPresenter.setSportTypesCount(data.size());
                playgroundsPresenter.setSportTypes(data);
                playgroundsPresenter.getView().showAllSportyTypes(data);
                break;
            }
            default: {
                r5.h.f(result, "t");
                ((InviteFriendsPresenter) target).getView().afterSuccessSendRequests((List) argument);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (kind) {
            case 2:
                r5.h.f(throwable, "throwable");
                // Base handling runs first, then the progress indicator is hidden.
                super.onError(throwable);
                ((SetupPlaygroundPresenter) target).getView().showProgress(false);
                break;
            default:
                super.onError(throwable);
        }
    }

    @Override
    public void onBaseErrors(BaseErrors errors) {
        switch (kind) {
            case 2:
                ((SetupPlaygroundPresenter) target).getView().showProgress(false);
                break;
            default:
                break;
        }
    }

}
