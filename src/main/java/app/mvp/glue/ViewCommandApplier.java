/*
 * One Moxy ViewCommand class stands in for fourteen parameterless view commands. The index given
 * at construction picks which method apply calls, after casting the view to the type that case
 * expects. tag and type go straight to ViewCommand, which Moxy's view state uses to hold and
 * replay commands on attached views.
 */
package app.mvp.glue;

import ru.pelrafen.ui.main.profile.ProfileView;

import app.listeners.EditProfileView;
import app.mygames.listeners.MyGameView;
import app.registration.RegistrationInfoView;
import app.registration.phone.PhoneView;
import app.splash.SplashView;
import app.playgrounds.filter.FilterView;
import app.ui.playgrounds.PlaygroundsView;
import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import playground.details.PlaygroundDetailsView;

public final class ViewCommandApplier extends ViewCommand {
    public final int commandIndex;

    /**
     * Parameters come as index, type, tag, while the superclass takes tag first, so callers must
     * not copy ViewCommand's argument order.
     */
    public ViewCommandApplier(int index, Class type, String tag) {
        super(tag, type);
        this.commandIndex = index;
    }

    @Override
    public final void apply(MvpView mvpView) {
        // Several neighbouring indexes share a view type, for example 2 and 3 both need a
        // MyGameView, so such a pair differs only in which callback runs; a view of the wrong type
        // throws ClassCastException.
        switch (this.commandIndex) {
            case 0: ((ProfileView) mvpView).redirectToLogin();
                return;
            case 1: ((EditProfileView) mvpView).afterSuccessUpdateProfile();
                return;
            case 2: ((MyGameView) mvpView).afterSuccessConfirmEntry();
                return;
            case 3: ((MyGameView) mvpView).afterSuccessDeleteEntry();
                return;
            case 4: ((RegistrationInfoView) mvpView).openMainScreen();
                return;
            case 5: ((PhoneView) mvpView).openMainScreen();
                return;
            case 6: ((PhoneView) mvpView).openRegistrationScreen();
                return;
            case 7: ((SplashView) mvpView).openMainScreen();
                return;
            case 8: ((SplashView) mvpView).openRegistrationScreen();
                return;
            case 9: ((PlaygroundDetailsView) mvpView).afterSuccessSendReview();
                return;
            case 10: ((PlaygroundDetailsView) mvpView).afterSuccessUpdateReview();
                return;
            case 11: ((FilterView) mvpView).makeFilter();
                return;
            case 12: ((PlaygroundsView) mvpView).afterSuccessSendReview();
                return;
            // Any index above 12, or a negative one, ends here and needs a PlaygroundsView.
            default: ((PlaygroundsView) mvpView).afterSuccessUpdateReview();
                return;
        }
    }
}
