/*
 * Subscriber that forwards server results to the registration presenter's view, and type picks the
 * call. Type 0 shows playground details, 1 shows registration data, and any other type treats the
 * result as details after a successful game registration. Only type 2 reacts to onBaseErrors,
 * passing a non-null error text together with the view to e_2.W.
 */
package app.ui.registration;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundRegisterDataResponse;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGamePresenter;

import com.bumptech.glide.e_2;

import kotlin.jvm.internal.h;

import app.network.BaseSubscriber;

public final class RegistrationPresenterCallback extends BaseSubscriber {
    public final int type;
    public final RegistrationOnGamePresenter presenter;

    public RegistrationPresenterCallback(RegistrationOnGamePresenter registrationOnGamePresenter, int i) {
        this.type = i;
        this.presenter = registrationOnGamePresenter;
    }

    @Override
    public void onBaseErrors(BaseErrors baseErrors) {
        switch (this.type) {
            case 2:
                // A null baseErrors or a null error text is dropped without any call.
                String error = baseErrors != null ? baseErrors.getError() : null;
                if (error != null) {
                    e_2.W(this.presenter.getView(), error);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                // Each branch casts by type, so a callback must be created with the type that
                // matches what its request emits; a mismatch throws ClassCastException.
                PlaygroundDetailsResponse playgroundDetailsResponse = (PlaygroundDetailsResponse) obj;
                h.f(playgroundDetailsResponse, "t");
                this.presenter.getView().showPlaygroundData(playgroundDetailsResponse);
                return;
            case 1:
                PlaygroundRegisterDataResponse playgroundRegisterDataResponse = (PlaygroundRegisterDataResponse) obj;
                h.f(playgroundRegisterDataResponse, "t");
                this.presenter.getView().showPlaygroundRegisterData(playgroundRegisterDataResponse);
                return;
            default:
                // Type 2 and any higher type share this branch, so a type 2 callback handles
                // registration results here and also reports base errors above.
                PlaygroundDetailsResponse playgroundDetailsResponse2 = (PlaygroundDetailsResponse) obj;
                h.f(playgroundDetailsResponse2, "it");
                this.presenter.getView().afterSuccessRegistrationOnGame(playgroundDetailsResponse2);
                return;
        }
    }
}
