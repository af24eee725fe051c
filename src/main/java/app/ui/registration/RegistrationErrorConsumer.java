/*
 * Result handler for the registration activity's requests, and type picks the reaction. Type 1 and
 * the default branch show a registration error, type 2 handles a successful rental booking with a
 * dialog, and type 3 handles a failed rental with an error dialog. Types 2 and 3 first switch the
 * activity's progress off, matching the showProgress(true) made before the rental call.
 */
package app.ui.registration;

import ru.pelrafen.data.model.remote.bookings.BookingResponse;
import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;

import app.mvp.glue.ProfileDialogClickListener;

import app.network.ApiError;

import C3.a_2;

import f.f_2;

import kotlin.jvm.internal.h;

import app.factory.SwitchSupplier;

public final class RegistrationErrorConsumer implements M4.a_2 {
    public final RegistrationOnGameActivity activity;
    public final int type;

    public RegistrationErrorConsumer(RegistrationOnGameActivity registrationOnGameActivity, int i) {
        this.type = i;
        this.activity = registrationOnGameActivity;
    }

    @Override
    public void accept(Object obj) {
        switch (type) {
            case 1:
                Throwable th = (Throwable) obj;
                h.f(th, "it");
                RegistrationOnGameActivity.showRegistrationError(this.activity, th);
                return;
            case 2:
                BookingResponse bookingResponse = (BookingResponse) obj;
                h.f(bookingResponse, "it");
                RegistrationOnGameActivity registrationOnGameActivity = this.activity;
                registrationOnGameActivity.showProgress(false);
                a_2 dialogBuilder = new a_2(registrationOnGameActivity);
                f_2 alertParams = (f_2) dialogBuilder.p;
                // The message says the rental request was sent and that its status is in the
                // profile under My requests. The m field of the same params is set to false.
                alertParams.f = "Заявка на аренду площадки отправлена. Статус рассмотрения — в профиле, в разделе «Мои заявки».";
                alertParams.m = false;
                // The single OK label gets a ProfileDialogClickListener of type 3 bound to the
                // activity, and j is called only after the message and the label are set.
                dialogBuilder.i("ОК", new ProfileDialogClickListener(3, registrationOnGameActivity));
                dialogBuilder.j();
                return;
            case 3:
                Throwable th2 = (Throwable) obj;
                h.f(th2, "it");
                RegistrationOnGameActivity registrationOnGameActivity2 = this.activity;
                registrationOnGameActivity2.showProgress(false);
                String str = null;
                // Only an ApiError is searched for server text. Any other throwable is replaced by
                // null, so str stays null.
                if (!(th2 instanceof ApiError)) {
                    th2 = null;
                }
                ApiError apiError = (ApiError) th2;
                if (apiError != null) {
                    BaseErrors baseErrors = apiError.errors;
                    if (baseErrors != null) {
                        str = baseErrors.getError();
                    }
                }
                // Any throwable that is not an ApiError, or an ApiError whose errors or error text
                // is null, gets the fallback message asking the user to send the request again.
                registrationOnGameActivity2.showErrorDialog(str == null ? "Не получилось отправить заявку. Попробуйте ещё раз" : str, new SwitchSupplier(6));
                return;
            // Any type other than 1, 2 or 3 lands here, including the 4 used for declined team
            // requests, and reports through showRegistrationError just like type 1.
            default:
                Throwable th3 = (Throwable) obj;
                h.f(th3, "it");
                RegistrationOnGameActivity.showRegistrationError(this.activity, th3);
                return;
        }
    }
}
