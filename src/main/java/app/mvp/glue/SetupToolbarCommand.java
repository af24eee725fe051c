/*
 * Records a toolbar setup call so that Moxy can deliver it to a view and replay it later. apply()
 * makes the call by casting the view to one of 26 view interfaces. The constructor captures the
 * toolbar, navigation listener, navigation flag, title resource and title text, together with a
 * variant. apply() forwards all five values unchanged and in that order to setupToolbar on the
 * interface that the variant names. Nothing here checks or changes the values, so what an empty
 * title or a zero titleRes means is decided by each view.
 */
package app.mvp.glue;

import ru.pelrafen.ui.main.profile.ProfileView;

import android.view.View.OnClickListener;

import androidx.appcompat.widget.Toolbar;

import app.mygames.MyGamesView;
import app.ui.registration.RegistrationView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class SetupToolbarCommand extends ViewCommand
{
    /**
     * The field holds a reference to the Toolbar until apply() runs, so the same widget object
     * reaches the view that receives the command.
     */
    public final Toolbar toolbar;
    /**
     * Handed to the view as it is; this class never calls it.
     */
    public final OnClickListener navigationListener;
    public final boolean showNavigation;
    /**
     * Both an int resource id and a String title are carried, and apply() passes both, leaving the
     * choice between them to the view.
     */
    public final int titleRes;
    public final String title;
    // selects the view interface that apply() dispatches to
    public final int variant;

    /**
     * Moxy calls this with the view to update. That view must implement the interface matching
     * variant, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void apply(MvpView mvpView)
    {
        // Numbers 0 to 24 match the same views in ErrorDialogCommand, and 0 to 2 match
        // ProfileCommand. SingleValueCommand numbers its views differently.
        switch (variant)
        {
            // Variant 0 targets ProfileView, the same interface that variant 0 uses in
            // ProfileCommand and in SingleValueCommand.
            case 0:
                ((ProfileView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 1:
                ((app.listeners.EditProfileView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 2:
                ((app.friends.callbacks.MyFriendsView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            // Each case casts to a different interface even though the call is identical, because
            // the compiler needs a static type that declares setupToolbar. Merging cases would
            // need a shared supertype that declares it.
            case 3:
                ((MyGamesView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 4:
                ((app.mygames.actual.MyGamesActualView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 5:
                ((app.mygames.archive.MyGamesArchiveView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            // MyGameView, variant 6 here, is also the target of SingleValueCommand's variant 1.
            case 6:
                ((app.mygames.listeners.MyGameView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 7:
                ((app.notifications.listeners.NotificationsView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 8:
                ((searchscreen.ResultDataReceiver) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            // Variant 9 casts to signup.RegistrationView, while variant 24 casts to the imported
            // app.ui.registration.RegistrationView. The two share a simple name, so the package
            // written here keeps them apart.
            case 9:
                ((signup.RegistrationView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 10:
                ((app.registration.RegistrationInfoView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 11:
                ((app.registration.phone.PhoneView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 12:
                ((app.splash.SplashView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 13:
                ((main.callbacks.MainSubscriber) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 14:
                ((emptyscreen.EmptyView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 15:
                ((favoritescreen.FavoritesView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 16:
                ((addplayground.AddPlaygroundsView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 17:
                ((galleryview.GalleryView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            // AddressSelectionListener, variant 18 here, is reached by SingleValueCommand as
            // variant 2 through afterSearchAddress.
            case 18:
                ((ui.playgrounds.callbacks.AddressSelectionListener) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 19:
                ((addresssearch.ResultsPageView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 20:
                ((playground.setup.callbacks.SetupPlaygroundView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 21:
                ((playground.details.PlaygroundDetailsView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            // FilterView, variant 22 here, is reached by SingleValueCommand as variant 3 through
            // initFilter.
            case 22:
                ((app.playgrounds.filter.FilterView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            case 23:
                ((app.ui.playgrounds.PlaygroundsView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            // This is the same RegistrationView that SingleValueCommand targets with its variants
            // 4 and 5.
            case 24:
                ((RegistrationView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
            // Catches variant 25 and every number outside 0 to 24, negative ones included, so an
            // unknown variant is sent to InviteFriendsView. The call then throws
            // ClassCastException if the view does not implement that interface.
            default:
                ((invitefriends.InviteFriendsView) mvpView).setupToolbar(
                        toolbar,
                        navigationListener,
                        showNavigation,
                        titleRes,
                        title);
                break;
        }
    }

    /**
     * The variant comes last, after the five values that apply() forwards, and it must name the
     * screen whose view will receive the command.
     */
    public SetupToolbarCommand(
            final Toolbar toolbar,
            final OnClickListener navigationListener,
            final boolean showNavigation,
            final int titleRes,
            final String title,
            final int variant)
    {
        // Every variant shares the single tag setupToolbar, because the tag is fixed here rather
        // than derived from variant.
        super("setupToolbar", AddToEndSingleStrategy.class);
        this.variant = variant;
        this.toolbar = toolbar;
        this.navigationListener = navigationListener;
        this.showNavigation = showNavigation;
        this.titleRes = titleRes;
        this.title = title;
    }
}
