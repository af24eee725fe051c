/*
 * Reports failures from the game-details screen's streams on MyGameDetailsActivity, with kind
 * choosing the handling. Kind 1 prints a failed location lookup and shows a fixed hint to turn on
 * GPS and try again. Every other kind hides the progress indicator and opens an error dialog,
 * preferring the server's error text.
 */
package app.mygames.listeners;

import app.network.ApiError;

import app.factory.SwitchSupplier;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.ui.base.view.BaseActivity;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;

public final class MyGameErrorConsumer
        implements Consumer {
    /**
     * Fixed at construction; only 1 is special, and every other value takes the generic error
     * path.
     */
    public final int kind;

    public final MyGameDetailsActivity activity;

    public MyGameErrorConsumer(MyGameDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 1: {
                // Location lookup failed
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(error, "it");
                error.printStackTrace();
                com.bumptech.glide.e_2.W(this.activity,
                        "Не удалось определить местоположение. Включите GPS и " +
                                "попробуйте ещё раз"
                );
                return;
            }
            default: {
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(error, "it");
                BaseActivity baseActivity = this.activity;
                // Progress is turned off before the dialog so the loading state does not stay
                // visible behind it.
                baseActivity.showProgress(false);
                String message = null;
                boolean isApiError = error instanceof ApiError;
                ApiError apiError = isApiError ? (ApiError) error : null;
                if (apiError != null) {
                    BaseErrors errors = apiError.errors;
                    if (errors != null) {
                        message = errors.getError();
                    }
                }
                // The fallback text is used when the error is not an ApiError, carries no errors
                // object, or getError returns null.
                if (message == null) {
                    message = "Не получилось. Попробуйте ещё раз";
                }
                baseActivity.showErrorDialog(message, new SwitchSupplier(6));
                return;
            }
        }
    }
}
