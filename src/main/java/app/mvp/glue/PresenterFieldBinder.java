/*
 * One PresenterField subclass serves twenty view classes by switching on an index fixed at
 * construction. bind writes the presenter Moxy supplies into the target's presenter field, while
 * providePresenter returns the presenter the target exposes, through a getter or by reading that
 * field. Both methods must pick the same view and presenter types for a given index, or their
 * casts throw ClassCastException. Indexes 0 to 18 name specific views, and any other value,
 * including 19 or a negative number, falls to InviteFriendsActivity.
 */
package app.mvp.glue;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.MainPresenter;
import ru.pelrafen.ui.main.favorites.FavoritesFragment;
import ru.pelrafen.ui.main.favorites.FavoritesPresenter;
import ru.pelrafen.ui.main.playgrounds.add.map.AddPlaygroundMapFragment;
import ru.pelrafen.ui.main.playgrounds.add.map.AddPlaygroundMapPresenter;
import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressFragment;
import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressPresenter;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundPresenter;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsPresenter;
import ru.pelrafen.ui.main.playgrounds.filter.FilterActivity;
import ru.pelrafen.ui.main.playgrounds.filter.FilterPresenter;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsPresenter;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGamePresenter;
import ru.pelrafen.ui.main.playgrounds.registration.friends.InviteFriendsActivity;
import ru.pelrafen.ui.main.playgrounds.registration.friends.InviteFriendsPresenter;
import ru.pelrafen.ui.main.profile.ProfileFragment;
import ru.pelrafen.ui.main.profile.ProfilePresenter;
import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment;
import ru.pelrafen.ui.main.profile.friends.MyFriendsPresenter;
import ru.pelrafen.ui.main.profile.mygames.actual.MyGamesActualFragment;
import ru.pelrafen.ui.main.profile.mygames.actual.MyGamesActualPresenter;
import ru.pelrafen.ui.main.profile.mygames.archive.MyGamesArchivePresenter;
import ru.pelrafen.ui.main.profile.mygames.archive.MyGamesFragmentArchive;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsPresenter;
import ru.pelrafen.ui.main.profile.notifications.NotificationsFragment;
import ru.pelrafen.ui.main.profile.notifications.NotificationsPresenter;
import ru.pelrafen.ui.main.search.SearchPlaceFragment;
import ru.pelrafen.ui.main.search.SearchPlacePresenter;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoPresenter;
import ru.pelrafen.ui.registration.phone.PhoneFragment;
import ru.pelrafen.ui.registration.phone.PhonePresenter;
import ru.pelrafen.ui.splash.SplashActivity;
import ru.pelrafen.ui.splash.SplashPresenter;

public final class PresenterFieldBinder extends PresenterField {
    /**
     * Selects the view/presenter pair that both bind and providePresenter handle; it is final, so
     * one instance always serves exactly one view class.
     */
    public final int presenterIndex;

    /**
     * tag, name and presenterClass pass unchanged to PresenterField; only index is kept here, for
     * the two switches.
     */
    public PresenterFieldBinder(
            String tag,
            String name,
            Class presenterClass,
            int index) {
        super(tag, name, presenterClass);
        this.presenterIndex = index;
    }

    @Override
    public final void bind(Object target, MvpPresenter presenter) {
        switch (this.presenterIndex) {
            // For example, with index 0 a ProfileFragment target receives a ProfilePresenter in
            // its presenter field.
            case 0: ((ProfileFragment) target).presenter = (ProfilePresenter) presenter;
                return;
            case 1: ((MyFriendsFragment) target).presenter = (MyFriendsPresenter) presenter;
                return;
            case 2: ((MyGamesActualFragment) target).presenter = (MyGamesActualPresenter) presenter;
                return;
            case 3: ((MyGamesFragmentArchive) target).presenter = (MyGamesArchivePresenter) presenter;
                return;
            case 4: ((MyGameDetailsActivity) target).presenter = (MyGameDetailsPresenter) presenter;
                return;
            case 5: ((NotificationsFragment) target).presenter = (NotificationsPresenter) presenter;
                return;
            case 6: ((SearchPlaceFragment) target).presenter = (SearchPlacePresenter) presenter;
                return;
            case 7: ((RegistrationInfoActivity) target).presenter = (RegistrationInfoPresenter) presenter;
                return;
            case 8: ((PhoneFragment) target).presenter = (PhonePresenter) presenter;
                return;
            case 9: ((SplashActivity) target).presenter = (SplashPresenter) presenter;
                return;
            case 10: ((MainActivity) target).presenter = (MainPresenter) presenter;
                return;
            case 11: ((FavoritesFragment) target).presenter = (FavoritesPresenter) presenter;
                return;
            case 12: ((AddPlaygroundMapFragment) target).presenter = (AddPlaygroundMapPresenter) presenter;
                return;
            case 13: ((SearchAddressFragment) target).presenter = (SearchAddressPresenter) presenter;
                return;
            case 14: ((SetupPlaygroundFragment) target).presenter = (SetupPlaygroundPresenter) presenter;
                return;
            case 15: ((PlaygroundDetailsActivity) target).presenter = (PlaygroundDetailsPresenter) presenter;
                return;
            case 16: ((FilterActivity) target).presenter = (FilterPresenter) presenter;
                return;
            case 17: ((PlaygroundsFragment) target).presenter = (PlaygroundsPresenter) presenter;
                return;
            case 18: ((RegistrationOnGameActivity) target).presenter = (RegistrationOnGamePresenter) presenter;
                return;
            // Every index not matched above ends here, so an unexpected index shows up as a
            // ClassCastException unless the target really is an InviteFriendsActivity.
            default: ((InviteFriendsActivity) target).presenter = (InviteFriendsPresenter) presenter;
                return;
        }
    }

    @Override
    public final MvpPresenter providePresenter(Object target) {
        MvpPresenter presenter;
        switch (this.presenterIndex) {
            case 0: presenter = ((ProfileFragment) target).getPresenter();
                return presenter;
            case 1: presenter = ((MyFriendsFragment) target).getPresenter();
                return presenter;
            case 2: presenter = ((MyGamesActualFragment) target).getPresenter();
                return presenter;
            // Reading the field rather than a getter means a target whose presenter was never
            // assigned ends in an exception instead of a null result.
            case 3: MyGamesArchivePresenter archivePresenter = ((MyGamesFragmentArchive) target).presenter;
                if (archivePresenter != null) {
                    return archivePresenter;
                }
                r5.h.l("presenter");
                // throw null raises NullPointerException, so this branch ends in an exception even
                // when r5.h.l returns normally; the same pattern repeats in the field-reading
                // cases below.
                throw null;
            case 4: presenter = ((MyGameDetailsActivity) target).getPresenter();
                return presenter;
            case 5: presenter = ((NotificationsFragment) target).getPresenter();
                return presenter;
            case 6: presenter = ((SearchPlaceFragment) target).getPresenter();
                return presenter;
            case 7: presenter = ((RegistrationInfoActivity) target).getPresenter();
                return presenter;
            case 8: PhonePresenter phonePresenter = ((PhoneFragment) target).presenter;
                if (phonePresenter != null) {
                    return phonePresenter;
                }
                r5.h.l("presenter");
                throw null;
            case 9: SplashPresenter splashPresenter = ((SplashActivity) target).presenter;
                if (splashPresenter != null) {
                    return splashPresenter;
                }
                r5.h.l("presenter");
                throw null;
            case 10: MainPresenter mainPresenter = ((MainActivity) target).presenter;
                if (mainPresenter != null) {
                    return mainPresenter;
                }
                r5.h.l("presenter");
                throw null;
            case 11: FavoritesPresenter favoritesPresenter = ((FavoritesFragment) target).presenter;
                if (favoritesPresenter != null) {
                    return favoritesPresenter;
                }
                r5.h.l("presenter");
                throw null;
            case 12: presenter = ((AddPlaygroundMapFragment) target).getPresenter();
                return presenter;
            case 13: SearchAddressPresenter addressPresenter = ((SearchAddressFragment) target).presenter;
                if (addressPresenter != null) {
                    return addressPresenter;
                }
                r5.h.l("presenter");
                throw null;
            // This view exposes its presenter as getSetupPresenter rather than getPresenter, so
            // its case differs from the others.
            case 14: presenter = ((SetupPlaygroundFragment) target).getSetupPresenter();
                return presenter;
            case 15: presenter = ((PlaygroundDetailsActivity) target).getPresenter();
                return presenter;
            case 16: presenter = ((FilterActivity) target).getPresenter();
                return presenter;
            case 17: presenter = ((PlaygroundsFragment) target).getPresenter();
                return presenter;
            case 18: presenter = ((RegistrationOnGameActivity) target).getPresenter();
                return presenter;
            // Like bind, any index above 18 or below 0 reaches this branch and requires an
            // InviteFriendsActivity target.
            default: presenter = ((InviteFriendsActivity) target).getPresenter();
                return presenter;
        }
    }
}
