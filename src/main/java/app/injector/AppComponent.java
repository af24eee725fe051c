/*
 * Builds the app's services lazily and maps each screen class to the injector that fills its
 * fields. The constructor wires providers in dependency order: Gson, then preferences from the
 * application and Gson, then a token interceptor reading those preferences, then the OkHttp client
 * holder, and finally AppService from the client and Gson. Each provider is wrapped in
 * DoubleCheck, so its object is made on the first get and then shared. inject must run on the
 * application before any screen asks for injection, since it installs the dispatching injector
 * those screens use.
 */
package app.injector;

import adapters.MultiTypeAdapter;
import app.base.InjectingApplication;
import app.data.AppPreferences;
import app.data.DependencyFactory;
import app.module.NetworkModule;
import app.modules.AppModule;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.pelrafen.MainApplication;
import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.main.bookings.BookingsFragment;
import ru.pelrafen.ui.main.coaches.CoachFragment;
import ru.pelrafen.ui.main.coaches.CoachesFragment;
import ru.pelrafen.ui.main.empty.EmptyFragment;
import ru.pelrafen.ui.main.favorites.FavoritesFragment;
import ru.pelrafen.ui.main.playgrounds.add.AddPlaygroundActivity;
import ru.pelrafen.ui.main.playgrounds.add.gallery.GalleryActivity;
import ru.pelrafen.ui.main.playgrounds.add.map.AddPlaygroundMapFragment;
import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressFragment;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;
import ru.pelrafen.ui.main.playgrounds.filter.FilterActivity;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;
import ru.pelrafen.ui.main.playgrounds.registration.friends.InviteFriendsActivity;
import ru.pelrafen.ui.main.profile.ProfileFragment;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment;
import ru.pelrafen.ui.main.profile.mygames.MyGamesFragment;
import ru.pelrafen.ui.main.profile.mygames.actual.MyGamesActualFragment;
import ru.pelrafen.ui.main.profile.mygames.archive.MyGamesFragmentArchive;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;
import ru.pelrafen.ui.main.profile.notifications.NotificationsFragment;
import ru.pelrafen.ui.main.search.SearchPlaceFragment;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.PlaceMapPickerFragment;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.TeamEditFragment;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.TeamInviteFragment;
import ru.pelrafen.ui.main.teams.TeamRequestsFragment;
import ru.pelrafen.ui.main.teams.TeamSearchFragment;
import ru.pelrafen.ui.main.teams.TeamsFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;
import ru.pelrafen.ui.main.tournaments.TournamentFragment;
import ru.pelrafen.ui.main.tournaments.TournamentsFragment;
import ru.pelrafen.ui.registration.RegistrationActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;
import ru.pelrafen.ui.registration.phone.PhoneFragment;
import ru.pelrafen.ui.splash.SplashActivity;

/**
 * The application's injection graph, wired by hand: one shared provider per service, and the
 * injector that BaseActivity and BaseFragment ask for, which hands each screen of
 * ru/pelrafen/di/module its ViewInjector (screens with nothing to inject get an empty one).
 */
public final class AppComponent {
    public final MainApplication application;
    /**
     * Shared by getPreferences and the token interceptor, so both see one preferences object.
     */
    public final Provider preferencesProvider;
    public final Provider okHttpClientHolderProvider;
    public final Provider appServiceProvider;
    public final Provider rxEventBusProvider;

    /**
     * Only providers are created here; no service exists until something first calls get.
     */
    public AppComponent(AppModule module, MainApplication application) {
        this.application = application;
        // Wraps the already-built application so factories can take it as a Provider like any
        // other dependency.
        InstanceFactory applicationProvider = (InstanceFactory) InstanceFactory.create(application);
        // Single Gson for the whole graph: preferences and AppService both receive this same
        // instance.
        Provider gsonProvider = DoubleCheck.provider((Provider) module::provideGson);
        preferencesProvider = DoubleCheck.provider(new DependencyFactory(applicationProvider, gsonProvider));
        // The lambda calls getPreferences only when the interceptor is first requested, not when
        // the component is constructed.
        Provider tokenInterceptorProvider = DoubleCheck.provider((Provider) () -> module.provideTokenInterceptor(getPreferences()));
        // A fresh NetworkModule is passed here rather than anything from module; this
        // three-argument DependencyFactory builds the client holder from the application and the
        // interceptor.
        okHttpClientHolderProvider = DoubleCheck.provider(new DependencyFactory(new NetworkModule(), applicationProvider, tokenInterceptorProvider));
        // The first AppService request pulls the whole chain in turn: client holder, interceptor,
        // preferences and Gson.
        appServiceProvider = DoubleCheck.provider((Provider) () ->
                module.provideAppService((OkHttpClient) okHttpClientHolderProvider.get(), (Gson) gsonProvider.get()));
        rxEventBusProvider = DoubleCheck.provider(new app.reminders.AppComponent());
    }

    /**
     * The first call creates the preferences; every later call returns the same object.
     */
    public final AppPreferences getPreferences() {
        return (AppPreferences) preferencesProvider.get();
    }

    public final void inject(InjectingApplication target) {
        // Keyed by exact class. Dagger's dispatching injector rejects a screen whose class has no
        // entry, including a subclass of a listed screen.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens = new HashMap<>();
        // Each factory builds a new ViewInjector for each screen instance and passes this
        // component, so the injector reads the shared providers.
        bind(screens, SplashActivity.class, instance -> new ViewInjector(this, (SplashActivity) instance));
        bind(screens, MainActivity.class, instance -> new ViewInjector(this, (MainActivity) instance));
        bind(screens, RegistrationInfoActivity.class, instance -> new ViewInjector(this, (RegistrationInfoActivity) instance));
        bind(screens, RegistrationOnGameActivity.class, instance -> new ViewInjector(this, (RegistrationOnGameActivity) instance));
        bind(screens, FilterActivity.class, instance -> new ViewInjector(this, (FilterActivity) instance));
        bind(screens, PlaygroundDetailsActivity.class, instance -> new ViewInjector(this, (PlaygroundDetailsActivity) instance));
        bind(screens, EditProfileActivity.class, instance -> new ViewInjector(this, (EditProfileActivity) instance));
        bind(screens, InviteFriendsActivity.class, instance -> new ViewInjector(this, (InviteFriendsActivity) instance));
        bind(screens, MyGameDetailsActivity.class, instance -> new ViewInjector(this, (MyGameDetailsActivity) instance));
        bind(screens, PhoneFragment.class, instance -> new ViewInjector(this, (PhoneFragment) instance));
        bind(screens, SearchPlaceFragment.class, instance -> new ViewInjector(this, (SearchPlaceFragment) instance));
        bind(screens, PlaygroundsFragment.class, instance -> new ViewInjector(this, (PlaygroundsFragment) instance));
        bind(screens, AddPlaygroundMapFragment.class, instance -> new ViewInjector(this, (AddPlaygroundMapFragment) instance));
        bind(screens, SearchAddressFragment.class, instance -> new ViewInjector(this, (SearchAddressFragment) instance));
        bind(screens, FavoritesFragment.class, instance -> new ViewInjector(this, (FavoritesFragment) instance));
        bind(screens, SetupPlaygroundFragment.class, instance -> new ViewInjector(this, (SetupPlaygroundFragment) instance));
        bind(screens, ProfileFragment.class, instance -> new ViewInjector(this, (ProfileFragment) instance));
        bind(screens, NotificationsFragment.class, instance -> new ViewInjector(this, (NotificationsFragment) instance));
        bind(screens, MyGamesActualFragment.class, instance -> new ViewInjector(this, (MyGamesActualFragment) instance));
        bind(screens, MyGamesFragmentArchive.class, instance -> new ViewInjector(this, (MyGamesFragmentArchive) instance));
        bind(screens, MyFriendsFragment.class, instance -> new ViewInjector(this, (MyFriendsFragment) instance));
        // These screens still need an entry, because their base classes request injection and an
        // unlisted class would be rejected.
        Class<?>[] nothingToInject = {RegistrationActivity.class, AddPlaygroundActivity.class,
                MyGamesFragment.class, EmptyFragment.class};
        for (Class<?> screen : nothingToInject) {
            // The factory ignores the instance and returns an injector whose inject does nothing.
            bind(screens, screen, instance -> view -> { });
        }
        // The gallery pages through the new playground's photos, one picture a page.
        bind(screens, GalleryActivity.class, instance -> view -> ((GalleryActivity) view).galleryAdapter = new MultiTypeAdapter(R.layout.item_gallery_photo, null, 12));
        // The team, tournament, booking and coach screens (TeamsBaseFragment) get only the AppService.
        Class<?>[] teamScreens = {BookingsFragment.class, CoachFragment.class, CoachesFragment.class, BoardFragment.class,
                PlaceMapPickerFragment.class, TeamCardFragment.class, TeamEditFragment.class, TeamEventEditFragment.class,
                TeamEventFragment.class, TeamInviteFragment.class, TeamRequestsFragment.class, TeamSearchFragment.class,
                TeamsFragment.class, TournamentFragment.class, TournamentsFragment.class};
        // Each listed class must extend TeamsBaseFragment, or the cast fails when that screen is
        // injected. They all receive the one shared AppService.
        for (Class<?> screen : teamScreens) {
            // The instance given to the factory and the view later injected are the same object;
            // the lambda uses only the view.
            bind(screens, screen, instance -> view -> ((TeamsBaseFragment) view).api = (AppService) appServiceProvider.get());
        }
        // The second, empty map means no screens are registered under string keys; only the class
        // keys above are used.
        target.injector = DispatchingAndroidInjector_Factory.newInstance(screens, Collections.emptyMap());
    }

    private static void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens, Class<?> screen,
                             AndroidInjector.Factory<Object> factory) {
        // The map's type needs a Provider of a factory, so the factory is wrapped in a Provider
        // that returns that same object on every get.
        screens.put(screen, () -> factory);
    }
}
