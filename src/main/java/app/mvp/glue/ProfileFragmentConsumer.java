/*
 * Consumer tied to one ProfileFragment, with its behaviour picked by an index fixed at
 * construction. Case 0 reacts to a successful account deletion by hiding progress, showing a toast
 * and asking the presenter to log out. Case 1 turns a deletion failure into error-dialog text. Any
 * other index shows a notification count. Each case casts the item to the type it expects, so a
 * wrong item type fails with ClassCastException.
 */
package app.mvp.glue;

import app.factory.SwitchSupplier;
import app.network.ApiError;
import app.network.ErrorKind;
import app.place.IntHolder;
import app.util.ToastHelper;
import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.ui.main.profile.ProfileFragment;

public final class ProfileFragmentConsumer implements M4.a_2 {
    public final int caseIndex;
    public final ProfileFragment fragment;

    public ProfileFragmentConsumer(ProfileFragment fragment, int index) {
        this.caseIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object item) {
        ApiError apiError = null;
        String detail;
        switch (caseIndex) {
            case 0:
                r5.h.f(item, "it");
                ProfileFragment profileFragment = fragment;
                // Progress is hidden first, then the toast is shown and logout is requested; the
                // item itself is only passed to r5.h.f and never used otherwise.
                profileFragment.showProgress(false);
                ToastHelper.showToast("Аккаунт удалён");
                profileFragment.getPresenter().logout();
                return;
            case 1:
                Throwable it = (Throwable) item;
                r5.h.f(it, "error");
                ProfileFragment profileFragment1 = fragment;
                profileFragment1.showProgress(false);
                // Progress is hidden even for a detached fragment, but the dialog is shown only
                // while the fragment is still added.
                if (profileFragment1.isAdded()) {
                    String string;
                    // Only an ApiError carries a kind; any other Throwable leaves apiError null
                    // and kindCase -1, which gives the generic message.
                    if (it instanceof ApiError) {
                        apiError = (ApiError) it;
                    }
                    ErrorKind errorKind;
                    if (apiError != null) {
                        errorKind = apiError.kind;
                    } else {
                        errorKind = null;
                    }
                    int kindCase;
                    if (errorKind != null) {
                        // Translates the ordinal through ErrorKindSwitchMap: ordinal 0 gives 1
                        // (the no-connection text), ordinal 1 gives 2 (the server-supplied text),
                        // and any other ordinal gives 0, which falls to default.
                        kindCase = ErrorKindSwitchMap.KIND_CASES[errorKind.ordinal()];
                    } else {
                        kindCase = -1;
                    }
                    switch (kindCase) {
                        case 1:
                            string = "Нет связи с сервером. Проверьте интернет";
                            break;
                        case 2:
                            string = "Не получилось удалить аккаунт. Попробуйте ещё раз";
                            // apiError is non-null here because kindCase 2 can only come from an
                            // ApiError's kind. getError() is preferred, then getDetail(), and the
                            // generic text stays only when both are null or errors is missing. For
                            // example, error null and detail "X" shows "X".
                            BaseErrors baseErrors = apiError.errors;
                            if (baseErrors != null && (detail = baseErrors.getError()) != null) {
                                string = detail;
                            } else {
                                BaseErrors baseErrors2 = apiError.errors;
                                if (baseErrors2 != null) {
                                    detail = baseErrors2.getDetail();
                                } else {
                                    detail = null;
                                }
                                if (detail != null) {
                                    string = detail;
                                }
                            }
                            break;
                        default:
                            string = "Не получилось удалить аккаунт. Попробуйте ещё раз";
                            break;
                    }

                    // SwitchSupplier(6) is passed as the Function0 argument of the error dialog.
                    profileFragment1.showErrorDialog(string, (kotlin.jvm.functions.Function0) new SwitchSupplier(6));
                }
                return;
            default:
                IntHolder intHolder = (IntHolder) item;
                r5.h.f(intHolder, "it");
                ProfileFragment profileFragment2 = fragment;
                // The count is dropped when the fragment has no view. The int value is widened to
                // long for showNotificationsCount.
                if (profileFragment2.getView() != null) {
                    profileFragment2.showNotificationsCount((long) intHolder.value);
                    return;
                }
                return;
        }
    }
}
