package games;

import app.factory.SwitchSupplier;
import app.mvp.BaseMvpView;
import app.network.ApiError;
import app.network.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.FirebaseLoginResponse;
import ru.pelrafen.data.model.remote.resposne.NotificationResponse;
import ru.pelrafen.data.model.remote.resposne.NotificationType;
import ru.pelrafen.data.model.remote.resposne.NotificationsListResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.main.favorites.FavoritesPresenter;
import ru.pelrafen.ui.main.profile.mygames.actual.MyGamesActualPresenter;
import ru.pelrafen.ui.main.profile.mygames.archive.MyGamesArchivePresenter;
import ru.pelrafen.ui.main.profile.notifications.NotificationsPresenter;
import ru.pelrafen.ui.registration.phone.PhonePresenter;
import ru.pelrafen.ui.splash.SplashPresenter;

/**
 * Hands a loaded answer to the presenter's view. The kind fixes the presenter: 0 actual games,
 * 1 archived games, 2 notifications, 3 phone login, 4 splash login, any other favourites.
 */
public final class MyGamesLoadCallback extends BaseSubscriber {
    public final int kind;
    public final BasePresenter presenter;

    public MyGamesLoadCallback(BasePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object result) {
        Intrinsics.checkNotNullParameter(result, "t");
        switch (kind) {
            case 0:
                ((MyGamesActualPresenter) presenter).getView().showResultData((List) result);
                return;
            case 1:
                ((MyGamesArchivePresenter) presenter).getView().showResultData((List) result);
                return;
            case 2: {
                // Match invitations, then friend requests, each tagged with its type for the
                // row actions.
                NotificationResponse results = ((NotificationsListResponse) result).getResults();
                List<NotificationResponse> items = new ArrayList<>();
                if (results != null) {
                    for (NotificationResponse item : results.getMatchInvitations()) {
                        item.setType(NotificationType.MATCH_REQUEST);
                        items.add(item);
                    }
                    for (NotificationResponse item : results.getFriendRequests()) {
                        item.setType(NotificationType.FRIEND_REQUEST);
                        items.add(item);
                    }
                }
                ((NotificationsPresenter) presenter).getView().showNotifications(items);
                return;
            }
            case 3:
            case 4: {
                // The login mapper has saved the session; "No" alone means no profile yet.
                boolean hasProfile = !Intrinsics.areEqual(((FirebaseLoginResponse) result).getHasProfile(), "No");
                if (kind == 3) {
                    if (hasProfile) {
                        ((PhonePresenter) presenter).getView().openMainScreen();
                    } else {
                        ((PhonePresenter) presenter).getView().openRegistrationScreen();
                    }
                } else if (hasProfile) {
                    ((SplashPresenter) presenter).getView().openMainScreen();
                } else {
                    ((SplashPresenter) presenter).getView().openRegistrationScreen();
                }
                return;
            }
            default:
                ((FavoritesPresenter) presenter).getView().showFavorites((List) result);
        }
    }

    /**
     * The backend's message when it sent one: the login screen shows it as its login error (its
     * own generic text when there is none), every other screen in its error dialog.
     */
    @Override
    public void onApiError(ApiError error) {
        BaseErrors errors = error.errors;
        String message = errors != null ? errors.getError() : null;
        if (kind == 3) {
            ((PhonePresenter) presenter).getView().showLoginError(message);
            return;
        }
        // The dialog's button only closes it (SwitchSupplier 6 does nothing).
        Function0 close = new SwitchSupplier(6);
        ((BaseMvpView) presenter.getView()).showErrorDialog(message != null ? message : "Не получилось. Попробуйте ещё раз", close);
    }
}
