/*
 * Passes request results back to the presenter and its view, with kind fixed at construction. In
 * the create-user flow (kind 2), onStart shows progress, onBaseErrors hides it and sends each
 * field's messages to the view, and onNext marks the user created and then either opens the main
 * screen or starts the avatar upload. Kind 3 hides progress on success or error, so when a photo
 * is set one progress indicator spans both requests.
 */
package app.registration;

import java.util.List;

import app.network.ApiError;

import app.network.BaseSubscriber;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.SportError;
import ru.pelrafen.ui.registration.info.RegistrationInfoPresenter;

/**
 * Request callbacks of the registration presenter; {@code kind} 0 loads game levels,
 * 1 sport types, 2 creates the user, 3 finishes after the profile avatar update.
 */
public final class RegistrationInfoSubscriber extends BaseSubscriber {
    public final int kind;
    public final RegistrationInfoPresenter presenter;

    public RegistrationInfoSubscriber(RegistrationInfoPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onApiError(ApiError apiError) {
        // Kinds 0 and 1 ignore API errors here, and kinds 2 and 3 only hide the progress
        // indicator.
        switch (this.kind) {
            case 2:
                this.presenter.getView().showProgress(false);
                return;
            case 3:
                this.presenter.getView().showProgress(false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onBaseErrors(BaseErrors baseErrors) {
        switch (this.kind) {
            case 2:
                RegistrationInfoPresenter registrationInfoPresenter = this.presenter;
                registrationInfoPresenter.getView().showProgress(false);
                // A null baseErrors makes every list null, so only progress is hidden and no field
                // or sport error reaches the view.
                List<String> instagram = baseErrors != null ? baseErrors.getInstagram() : null;
                // The consumer kinds map to fields as 0 Instagram, 1 about, 2 first name, 3 last
                // name and 4 nickname. Each consumer is invoked only for a non-null list, so the
                // view is not called for fields without errors.
                ErrorMessageConsumer errorMessageConsumer = new ErrorMessageConsumer(registrationInfoPresenter, 0);
                if (instagram != null) {
                    errorMessageConsumer.i(instagram);
                }
                List<String> about = baseErrors != null ? baseErrors.getAbout() : null;
                ErrorMessageConsumer errorMessageConsumer2 = new ErrorMessageConsumer(registrationInfoPresenter, 1);
                if (about != null) {
                    errorMessageConsumer2.i(about);
                }
                List<String> firstName = baseErrors != null ? baseErrors.getFirstName() : null;
                ErrorMessageConsumer errorMessageConsumer3 = new ErrorMessageConsumer(registrationInfoPresenter, 2);
                if (firstName != null) {
                    errorMessageConsumer3.i(firstName);
                }
                List<String> lastName = baseErrors != null ? baseErrors.getLastName() : null;
                ErrorMessageConsumer errorMessageConsumer4 = new ErrorMessageConsumer(registrationInfoPresenter, 3);
                if (lastName != null) {
                    errorMessageConsumer4.i(lastName);
                }
                List<String> nickname = baseErrors != null ? baseErrors.getNickname() : null;
                ErrorMessageConsumer errorMessageConsumer5 = new ErrorMessageConsumer(registrationInfoPresenter, 4);
                if (nickname != null) {
                    errorMessageConsumer5.i(nickname);
                }
                if (baseErrors != null) {
                    List<SportError> sport = baseErrors.getSport();
                    if (sport != null) {
                        // Sport errors go to the view as the raw list rather than joined into one
                        // string like the text fields.
                        registrationInfoPresenter.getView().showSportError(sport);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onStart() {
        // Only kind 2 shows progress at start. Kind 3 needs none because kind 2 leaves progress
        // showing when it hands over to the avatar upload.
        switch (this.kind) {
            case 2:
                this.presenter.getView().showProgress(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                h.f(list, "t");
                this.presenter.setAllGameLevels(list);
                return;
            case 1:
                List list2 = (List) obj;
                h.f(list2, "t");
                this.presenter.setAllSportTypes(list2);
                return;
            case 2:
                RegistrationInfoPresenter registrationInfoPresenter = this.presenter;
                // userCreated is set before the photo check, so it holds on both paths, including
                // when a later avatar upload fails.
                registrationInfoPresenter.setUserCreated(true);
                // Without a photo the flow ends here. With a photo, progress stays on and
                // updateProfileAvatar continues the flow.
                if (registrationInfoPresenter.getPhoto() == null) {
                    registrationInfoPresenter.getView().showProgress(false);
                    registrationInfoPresenter.getView().openMainScreen();
                    return;
                }
                registrationInfoPresenter.updateProfileAvatar();
                return;
            default:
                // Kind 3, and any other kind above 2, ends the flow here the same way kind 2 does
                // when there is no photo.
                h.f(obj, "t");
                this.presenter.getView().showProgress(false);
                this.presenter.getView().openMainScreen();
                return;
        }
    }

    @Override
    public void onError(Throwable th2) {
        switch (this.kind) {
            case 3:
                h.f(th2, "throwable");
                // Kind 3 passes the error to the base class first and then hides progress, while
                // other kinds, including 2, only call the base class.
                super.onError(th2);
                this.presenter.getView().showProgress(false);
                return;
            default:
                super.onError(th2);
                return;
        }
    }
}
