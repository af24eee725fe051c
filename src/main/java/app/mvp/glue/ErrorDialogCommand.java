/*
 * Records a request to show an error dialog, or a list of friends to add, so that Moxy's view
 * state can replay it on a view later. apply() uses the integer variant to choose the view
 * interface it calls. The first constructor stores a message, a callback and a variant from 0 to
 * 25, and each of those numbers is tied to one view interface in the switch. The second
 * constructor stores a message and a list under the fixed variant 26. Both constructors fill the
 * same payload field, so apply() casts it back to Function0 or List depending on the branch it
 * takes.
 */
package app.mvp.glue;

import ru.pelrafen.ui.main.profile.ProfileView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.listeners.EditProfileView;
import app.mygames.MyGamesView;
import app.playgrounds.filter.FilterView;
import app.ui.registration.RegistrationView;
import playground.setup.callbacks.SetupPlaygroundView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ErrorDialogCommand extends ViewCommand
{
    /**
     * Every branch passes this string unchanged as the message argument. In the showFriendsToAdd
     * branch it becomes the second argument, after the list.
     */
    public final String message;
    /**
     * Holds either the Function0 given to the first constructor or the List given to the second.
     * It is typed Object so that one field serves both, and apply() casts it according to variant.
     */
    public final Object payload;
    // selects the view interface and method that apply() dispatches to
    public final int variant;

    public ErrorDialogCommand(
            final String message,
            final Function0 valueOf,
            final int variant)
    {
        // The tag is fixed here rather than taken from variant, so every variant built by this
        // constructor carries the tag showErrorDialog, whichever view it targets.
        super("showErrorDialog", AddToEndSingleStrategy.class);
        this.variant = variant;
        this.message = message;
        // The callback is stored without being invoked, and apply() passes it on to the view's
        // showErrorDialog.
        this.payload = valueOf;
    }

    @Override
    public final void apply(MvpView mvpView)
    {
        // The view passed in must implement the interface cast for its variant, or the cast throws
        // ClassCastException. Variants 0 to 24 use the same numbering as SetupToolbarCommand, and
        // 0 to 2 match ProfileCommand, so one number names one screen across these commands.
        switch (variant)
        {
            case 0:
                ((ProfileView) mvpView).showErrorDialog(message, (Function0) payload);
                break;
            case 1:
                ((EditProfileView) mvpView).showErrorDialog(message, (Function0) payload);
                break;
            case 2:
                ((app.friends.callbacks.MyFriendsView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 3:
                ((MyGamesView) mvpView).showErrorDialog(message, (Function0) payload);
                break;
            case 4:
                ((app.mygames.actual.MyGamesActualView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 5:
                ((app.mygames.archive.MyGamesArchiveView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 6:
                ((app.mygames.listeners.MyGameView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 7:
                ((app.notifications.listeners.NotificationsView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 8:
                ((searchscreen.ResultDataReceiver) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 9:
                ((signup.RegistrationView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 10:
                ((app.registration.RegistrationInfoView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 11:
                ((app.registration.phone.PhoneView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 12:
                ((app.splash.SplashView) mvpView).showErrorDialog(message, (Function0) payload);
                break;
            case 13:
                ((main.callbacks.MainSubscriber) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 14:
                ((emptyscreen.EmptyView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 15:
                ((favoritescreen.FavoritesView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 16:
                ((addplayground.AddPlaygroundsView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 17:
                ((galleryview.GalleryView) mvpView).showErrorDialog(message, (Function0) payload);
                break;
            case 18:
                ((ui.playgrounds.callbacks.AddressSelectionListener) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 19:
                ((addresssearch.ResultsPageView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 20:
                ((SetupPlaygroundView) mvpView).showErrorDialog(message, (Function0) payload);
                break;
            case 21:
                ((playground.details.PlaygroundDetailsView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 22:
                ((FilterView) mvpView).showErrorDialog(message, (Function0) payload);
                break;
            case 23:
                ((app.ui.playgrounds.PlaygroundsView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            case 24:
                ((RegistrationView) mvpView).showErrorDialog(message, (Function0) payload);
                break;
            case 25:
                ((invitefriends.InviteFriendsView) mvpView).showErrorDialog(
                        message,
                        (Function0) payload);
                break;
            // Reached by variant 26 from the second constructor and by any other number outside 0
            // to 25. The payload is cast to List here, so the first constructor must only be given
            // 0 to 25; otherwise its Function0 would reach this cast and throw.
            default:
                ((app.friends.callbacks.MyFriendsView) mvpView).showFriendsToAdd(
                        (List) payload,
                        message);
                break;
        }
    }

    /**
     * Builds the friends-to-add form of the command. Variant 26 lies outside the numbered cases,
     * and that is what sends apply() to its default branch.
     */
    public ErrorDialogCommand(
            final String message,
            final List friends)
    {
        // This constructor uses its own tag, showFriendsToAdd, instead of the showErrorDialog tag
        // set by the other constructor.
        super("showFriendsToAdd", AddToEndSingleStrategy.class);
        this.variant = 26;
        this.payload = friends;
        this.message = message;
    }
}
