/*
 * Builds the presenter, its data sources and the list adapters for one screen, and attaches them
 * to that screen; the screen is chosen by a fixed index. Each constructor takes the AppComponent
 * and one activity or fragment, wraps that view in a memoizing provider and records the index of
 * its branch. inject switches on that index and casts its argument to the matching screen type. It
 * then builds a fresh presenter from use cases made with the component's AppService and
 * preferences, fills the presenter's common fields, and stores the presenter and any adapters on
 * the screen. Because the index is final, one injector only ever serves the screen type it was
 * built for.
 */
package app.injector;

import ru.pelrafen.R;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.F_2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import app.adapter.MultiItemAdapter;
import app.auth.CreateProfileSource;
import app.auth.LoginSource;
import app.favorites.FavoritesRemoteSource;
import app.favorites.PlaygroundInfoSource;
import app.favorites.PlaygroundRatingSource;
import app.friends.ApplyFriendRequestAction;
import app.friends.CancelFriendRequestAction;
import app.friends.DeleteFriendAction;
import app.friends.GetFriendsToAddAction;
import app.friends.GetMyFriendsAction;
import app.friends.GetProfileAction;
import app.friends.InviteFriendsToGameAction;
import app.friends.SearchFriendsToAddAction;
import app.friends.SendFriendRequestAction;
import app.friends.callbacks.MyFriendsView;
import adapters.MultiTypeAdapter;
import app.listeners.EditProfileView;
import app.mvp.glue.ProfileAdapter;
import ru.pelrafen.ui.main.profile.ProfileView;
import app.mygames.DeleteGameEntryUseCase;
import app.mygames.GetMyGamesActualUseCase;
import app.mygames.GetMyGamesArchiveUseCase;
import app.mygames.MyGameParticipantsSource;
import app.mygames.MyGameRemoteSource;
import app.mygames.MyGameStatusSource;
import app.mygames.actual.MyGamesActualView;
import app.mygames.archive.MyGamesArchiveView;
import app.mygames.listeners.MyGameView;
import app.network.OkHttpManager;
import app.notifications.NotificationsProvider;
import app.notifications.listeners.NotificationsView;
import sporttypes.ScrollingPagerState;
import app.playground.content.PlaygroundCommentsSource;
import app.playground.content.PlaygroundPhotosSource;
import playground.setup.callbacks.SetupPlaygroundView;
import app.playground.task.ApplyMatchInviteCall;
import app.playground.task.CreatePlaygroundCall;
import app.playground.task.DeclineMatchInviteCall;
import app.playground.task.GetPlaygroundDetailsCall;
import app.playground.task.GetPlaygroundRegisterDataCall;
import app.playground.task.GetPlaygroundReviewsCall;
import app.playground.task.RegisterOnGameCall;
import app.playground.task.UpdatePlaygroundCall;
import app.playground.task.UploadPlaygroundImagesCall;
import app.playgrounds.filter.FilterView;
import app.profile.GetUserProfileUseCase;
import app.profile.NotificationsRepository;
import app.profile.ProfileUseCase;
import app.registration.RegistrationInfoView;
import app.reminders.ClassObservableFactory;
import app.search.SearchPlaceSource;
import app.splash.SplashView;
import app.sport.GetAllGameLevelsUseCase;
import app.sport.GetAllSportTypesUseCase;
import app.sport.PlaygroundFilterRepository;
import app.teamlist.TeamPlayerAdapter;
import addresssearch.ResultsPageView;
import app.ui.base.PushTokenTask;
import playground.details.PlaygroundDetailsView;
import favoritescreen.FavoritesView;
import invitefriends.InviteFriendsView;
import main.callbacks.MainSubscriber;
import app.registration.phone.PhoneView;
import app.ui.playgrounds.PlaygroundsView;
import ui.playgrounds.callbacks.AddressSelectionListener;
import app.ui.registration.RegistrationView;
import searchscreen.ResultDataReceiver;
import searchscreen.SearchPlaceAdapter;

import dagger.android.AndroidInjector;

import okhttp3.OkHttpClient;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.remote.AppService;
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
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.main.profile.edit.EditProfilePresenter;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * Implements Dagger's AndroidInjector over Object, so inject receives an untyped instance. The
 * instance must be of the type whose constructor set the index, otherwise the cast at the top of
 * the chosen branch throws ClassCastException.
 */
public final class ViewInjector implements AndroidInjector<Object> {

    /**
     * Supplies every shared dependency used in inject: the AppService, event bus and OkHttpClient
     * providers, the preferences and the application. It is read afresh on every inject call and
     * never replaced after construction.
     */
    public final AppComponent component;
    /**
     * Yields the activity or fragment given to the constructor. Each branch casts this value to
     * its presenter's view interface, so the screen class must implement that interface or inject
     * fails at runtime.
     */
    public final Provider<Object> viewProvider;
    /**
     * Chooses the branch of inject. Values 0 to 19 each have a case label; 20, set only by the
     * splash constructor, has none and runs the default branch. Any value without a case would
     * also be treated as a SplashActivity.
     */
    public final int index;

    /**
     * Splash screen, index 20. This is the only constructor that relies on the default branch of
     * inject rather than a case label.
     */
    public ViewInjector(AppComponent component, SplashActivity activity) {
        this.index = 20;
        this.component = component;
        // InstanceFactory holds the one screen passed in, and DoubleCheck makes get() hand back a
        // single memoized value. Every later get() therefore returns this exact screen object,
        // whatever object is later passed to inject.
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(activity));
    }

    /**
     * Main screen, index 5. Besides the presenter, its branch gives the activity its own
     * AppService and event bus fields.
     */
    public ViewInjector(AppComponent component, MainActivity activity) {
        this.index = 5;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(activity));
    }

    /**
     * Registration info screen, index 15. Its presenter is built from sport type, game level,
     * profile creation and notification sources, and the screen also receives a TeamPlayerAdapter.
     */
    public ViewInjector(AppComponent component, RegistrationInfoActivity activity) {
        this.index = 15;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(activity));
    }

    /**
     * Game registration screen, index 16. Its branch sets up the most screen-side objects: a sport
     * pager adapter with a selected indicator, a time list adapter holding two date formats, and
     * an AppService field.
     */
    public ViewInjector(AppComponent component, RegistrationOnGameActivity activity) {
        this.index = 16;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(activity));
    }

    /**
     * Filter screen, index 3. Its presenter and its three adapters have the same shapes as those
     * of the playground setup screen, index 19.
     */
    public ViewInjector(AppComponent component, FilterActivity activity) {
        this.index = 3;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(activity));
    }

    /**
     * Playground details screen, index 12. Its presenter reads details, info, rating, reviews,
     * comments and photos through six separate sources.
     */
    public ViewInjector(AppComponent component, PlaygroundDetailsActivity activity) {
        this.index = 12;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(activity));
    }

    /**
     * Profile editing screen, index 1. Its presenter takes five sources, the most of the profile
     * screens.
     */
    public ViewInjector(AppComponent component, EditProfileActivity activity) {
        this.index = 1;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(activity));
    }

    /**
     * Friend invitation screen, index 4. It receives two list adapters built with identical
     * arguments.
     */
    public ViewInjector(AppComponent component, InviteFriendsActivity activity) {
        this.index = 4;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(activity));
    }

    /**
     * Game details screen, index 7. Besides its presenter it gets its own AppService field.
     */
    public ViewInjector(AppComponent component, MyGameDetailsActivity activity) {
        this.index = 7;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(activity));
    }

    /**
     * Phone login screen, index 11. Its presenter is built from a LoginSource made exactly as in
     * the splash branch.
     */
    public ViewInjector(AppComponent component, PhoneFragment fragment) {
        this.index = 11;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /**
     * Place search screen, index 18. Its branch also fills a view-type-to-layout map on the
     * adapter.
     */
    public ViewInjector(AppComponent component, SearchPlaceFragment fragment) {
        this.index = 18;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /**
     * Playground map screen, index 13. Its presenter is the only one that takes the application
     * object as a constructor argument.
     */
    public ViewInjector(AppComponent component, PlaygroundsFragment fragment) {
        this.index = 13;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /**
     * Map screen for adding a playground, index 0. This and index 17 are the two branches whose
     * presenter is created without constructor arguments.
     */
    public ViewInjector(AppComponent component, AddPlaygroundMapFragment fragment) {
        this.index = 0;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /**
     * Address search screen, index 17. Its presenter has no constructor arguments, and it gets one
     * autocomplete adapter.
     */
    public ViewInjector(AppComponent component, SearchAddressFragment fragment) {
        this.index = 17;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /**
     * Favorites screen, index 2. Its branch gives the fragment a second event bus reference
     * alongside the presenter's.
     */
    public ViewInjector(AppComponent component, FavoritesFragment fragment) {
        this.index = 2;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /**
     * Playground setup screen, index 19. It receives four adapters, the most of any fragment here.
     */
    public ViewInjector(AppComponent component, SetupPlaygroundFragment fragment) {
        this.index = 19;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /**
     * Profile screen, index 14. Besides the presenter, it gets an adapter, the event bus and an
     * AppService.
     */
    public ViewInjector(AppComponent component, ProfileFragment fragment) {
        this.index = 14;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /**
     * Notifications screen, index 10. Its presenter mixes constructor-built and field-filled call
     * objects.
     */
    public ViewInjector(AppComponent component, NotificationsFragment fragment) {
        this.index = 10;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /**
     * Current games list, index 8. It shares the delete use case type with the game details
     * screen, index 7.
     */
    public ViewInjector(AppComponent component, MyGamesActualFragment fragment) {
        this.index = 8;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /**
     * Archived games list, index 9. Its presenter takes a single use case.
     */
    public ViewInjector(AppComponent component, MyGamesFragmentArchive archive) {
        this.index = 9;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(archive));
    }

    /**
     * Friends list screen, index 6. Its presenter takes seven friend actions.
     */
    public ViewInjector(AppComponent component, MyFriendsFragment fragment) {
        this.index = 6;
        this.component = component;
        viewProvider = DoubleCheck.provider(
                InstanceFactory.create(fragment));
    }

    /** Injects the presenter and other dependencies into the view instance chosen by the index. */
    @Override public final void inject(Object instance) {
        // Every branch follows the same order. It casts the argument, constructs the presenter
        // with new data-source objects, sets preferenceHelper, rxEventBus, okHttpManager and view,
        // attaches the presenter to the screen, and then adds any screen-only fields. Nothing is
        // cached between calls, so injecting the same screen twice gives it a second, independent
        // presenter and new adapters.
        switch (index) {
            case 0:
                AddPlaygroundMapFragment fragment = ((AddPlaygroundMapFragment) instance);
                // The constructor takes nothing, and all dependencies are assigned to fields
                // afterwards. Code run inside this presenter's constructor would therefore still
                // see those fields as null.
                AddPlaygroundMapPresenter mapPresenter = new AddPlaygroundMapPresenter();
                // getPreferences() is called once per consumer throughout inject. Whether those
                // calls return one shared object is decided by AppComponent, not here.
                mapPresenter.preferenceHelper = component.getPreferences();
                // The event bus provider's value is cast to ClassObservableFactory. If the
                // provider yields any other type, the cast throws at this point.
                mapPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                // A new OkHttpManager is created on every inject, wrapping the application and the
                // client from okHttpClientHolderProvider. Whether that client is shared across
                // screens depends on the provider.
                mapPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                // The view comes from viewProvider, which is the object given to the constructor,
                // while the presenter is stored on the inject argument. Presenter and screen point
                // at each other only when inject receives that same object.
                mapPresenter.view = (AddressSelectionListener) viewProvider.get();
                fragment.presenter = mapPresenter;
                break;
            case 1:
                EditProfileActivity activity = ((EditProfileActivity) instance);
                // The first three sources take the AppService and the preferences; the sport type
                // and game level use cases take only the AppService. Each source fetches the
                // AppService from the provider separately.
                EditProfilePresenter editProfilePresenter = new EditProfilePresenter(
                        new GetUserProfileUseCase(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new NotificationsRepository(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new ProfileUseCase(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new GetAllSportTypesUseCase(
                                (AppService) component.appServiceProvider.get()
                        ),
                        new GetAllGameLevelsUseCase(
                                (AppService) component.appServiceProvider.get()
                        )
                );
                editProfilePresenter.preferenceHelper = component.getPreferences();
                editProfilePresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                editProfilePresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                editProfilePresenter.view = (EditProfileView) viewProvider.get();
                // After the presenter, the activity gets a TeamPlayerAdapter built with the same
                // argument as in the registration info branch, index 15.
                activity.presenter = editProfilePresenter;
                ((EditProfileActivity) instance).sportTypeAdapter = new TeamPlayerAdapter(1);
                break;
            case 2:
                FavoritesFragment fragment1 = ((FavoritesFragment) instance);
                // The favorites presenter depends on a single remote source built from the
                // AppService.
                FavoritesPresenter favoritesPresenter = new FavoritesPresenter(
                        new FavoritesRemoteSource(
                                (AppService) component.appServiceProvider.get()
                        )
                );
                favoritesPresenter.preferenceHelper = component.getPreferences();
                favoritesPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                favoritesPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                favoritesPresenter.view = (FavoritesView) viewProvider.get();
                fragment1.presenter = favoritesPresenter;
                // The adapter is built with the holder_favorite layout, a null second argument and
                // 11.
                fragment1.adapter = new MultiTypeAdapter(R.layout.holder_favorite, null, 11);
                // The fragment stores an event bus reference in a field named pendingRefresh. It
                // comes from its own provider call, separate from the one that filled the
                // presenter's rxEventBus.
                fragment1.pendingRefresh =
                        (ClassObservableFactory) component.rxEventBusProvider.get();
                break;
            case 3:
                FilterActivity activity1 = ((FilterActivity) instance);
                // The filter presenter takes a sport type use case and a playground filter
                // repository. The setup branch, index 19, passes both types as well, among others.
                FilterPresenter filterPresenter =
                        new FilterPresenter(
                                new GetAllSportTypesUseCase(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new PlaygroundFilterRepository(
                                        (AppService) component.appServiceProvider.get()
                                )
                        );
                filterPresenter.preferenceHelper = component.getPreferences();
                filterPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                filterPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                filterPresenter.view = (FilterView) viewProvider.get();
                // Three adapters follow the presenter: a ScrollingPagerState for sport types and
                // two MultiTypeAdapters built with 13 and 15. The setup branch builds the same
                // three adapters.
                activity1.presenter = filterPresenter;
                ((FilterActivity) instance).sportTypesAdapter = new ScrollingPagerState();
                ((FilterActivity) instance).additionallyAdapter = new MultiTypeAdapter(13);
                ((FilterActivity) instance).workTimeAdapter = new MultiTypeAdapter(15);
                break;
            case 4:
                InviteFriendsActivity activity2 = ((InviteFriendsActivity) instance);
                // All three friend actions take the AppService plus the preferences. Two of them,
                // the get-my-friends and get-friends-to-add actions, are also built for the
                // friends list branch.
                InviteFriendsPresenter inviteFriendsPresenter = new InviteFriendsPresenter(
                        new GetMyFriendsAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new GetFriendsToAddAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new InviteFriendsToGameAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        )
                );
                inviteFriendsPresenter.preferenceHelper = component.getPreferences();
                inviteFriendsPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                inviteFriendsPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                inviteFriendsPresenter.view = (InviteFriendsView) viewProvider.get();
                // The two friend list adapters are separate instances created with identical
                // arguments, 0 and false.
                activity2.presenter = inviteFriendsPresenter;
                ((InviteFriendsActivity) instance).myFriendsAdapter = new MultiTypeAdapter(0, false);
                ((InviteFriendsActivity) instance).addFriendsAdapter = new MultiTypeAdapter(0, false);
                break;
            case 5:
                MainActivity activity3 = ((MainActivity) instance);
                // PushTokenTask is built without arguments and receives its AppService through a
                // field. That assignment happens before MainPresenter is constructed, so the
                // presenter gets a task whose field is already set.
                PushTokenTask pushTokenTask = new PushTokenTask();
                pushTokenTask.appService = (AppService) component.appServiceProvider.get();
                MainPresenter mainPresenter = new MainPresenter(pushTokenTask);
                mainPresenter.preferenceHelper = component.getPreferences();
                mainPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                mainPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                mainPresenter.view = (MainSubscriber) viewProvider.get();
                // After the presenter, the activity itself receives an AppService and the event
                // bus, each from its own provider call.
                activity3.presenter = mainPresenter;
                ((MainActivity) instance).appService =
                        (AppService) component.appServiceProvider.get();
                ((MainActivity) instance).rxEventBus =
                        (ClassObservableFactory) component.rxEventBusProvider.get();
                break;
            case 6:
                MyFriendsFragment fragment2 = ((MyFriendsFragment) instance);
                // Seven friend actions are created, each with its own AppService lookup and the
                // preferences. The last two, deleting a friend and cancelling a request, are the
                // ones this list adds over the invite screen.
                MyFriendsPresenter myFriendsPresenter = new MyFriendsPresenter(
                        new GetMyFriendsAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new GetFriendsToAddAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new SendFriendRequestAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new SearchFriendsToAddAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new GetProfileAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new DeleteFriendAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new CancelFriendRequestAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        )
                );
                myFriendsPresenter.preferenceHelper = component.getPreferences();
                myFriendsPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                myFriendsPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                myFriendsPresenter.view = (MyFriendsView) viewProvider.get();
                // The fragment gets two adapters built with 2 and false, plus an AppService taken
                // from the provider.
                fragment2.presenter = myFriendsPresenter;
                ((MyFriendsFragment) instance).myFriendsAdapter = new MultiTypeAdapter(2, false);
                ((MyFriendsFragment) instance).addFriendsAdapter = new MultiTypeAdapter(2, false);
                ((MyFriendsFragment) instance).appService =
                        (AppService) component.appServiceProvider.get();
                break;
            case 7:
                MyGameDetailsActivity activity4 = ((MyGameDetailsActivity) instance);
                // All four game sources take only the AppService, unlike the friend actions, which
                // also take the preferences.
                MyGameDetailsPresenter myGameDetailsPresenter = new MyGameDetailsPresenter(
                        new MyGameRemoteSource(
                                (AppService) component.appServiceProvider.get()
                        ),
                        new DeleteGameEntryUseCase(
                                (AppService) component.appServiceProvider.get()
                        ),
                        new MyGameParticipantsSource(
                                (AppService) component.appServiceProvider.get()
                        ),
                        new MyGameStatusSource(
                                (AppService) component.appServiceProvider.get()
                        )
                );
                myGameDetailsPresenter.preferenceHelper = component.getPreferences();
                myGameDetailsPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                myGameDetailsPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                myGameDetailsPresenter.view = (MyGameView) viewProvider.get();
                // The activity also keeps its own AppService reference, fetched separately from
                // those inside the sources.
                activity4.presenter = myGameDetailsPresenter;
                ((MyGameDetailsActivity) instance).appService = (AppService) component.appServiceProvider.get();
                break;
            case 8:
                MyGamesActualFragment fragment3 = ((MyGamesActualFragment) instance);
                // The delete use case is constructed again here rather than shared with the game
                // details branch. Each branch, and each inject call, gets its own instance.
                MyGamesActualPresenter myGamesActualPresenter = new MyGamesActualPresenter(
                        new GetMyGamesActualUseCase(
                                (AppService) component.appServiceProvider.get()
                        ),
                        new DeleteGameEntryUseCase(
                                (AppService) component.appServiceProvider.get()
                        )
                );
                myGamesActualPresenter.preferenceHelper = component.getPreferences();
                myGamesActualPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                myGamesActualPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                myGamesActualPresenter.view = (MyGamesActualView) viewProvider.get();
                // The current games list gets a MultiItemAdapter built with no arguments; the
                // archive branch builds the same kind.
                fragment3.presenter = myGamesActualPresenter;
                ((MyGamesActualFragment) instance).myGamesAdapter = new MultiItemAdapter();
                break;
            case 9:
                MyGamesFragmentArchive fragment4 = ((MyGamesFragmentArchive) instance);
                // The archive presenter depends on one use case, which reads archived games
                // through the AppService.
                MyGamesArchivePresenter archivePresenter = new MyGamesArchivePresenter(
                        new GetMyGamesArchiveUseCase(
                                (AppService) component.appServiceProvider.get()
                        )
                );
                archivePresenter.preferenceHelper = component.getPreferences();
                archivePresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                archivePresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                archivePresenter.view = (MyGamesArchiveView) viewProvider.get();
                fragment4.presenter = archivePresenter;
                ((MyGamesFragmentArchive) instance).myGamesAdapter = new MultiItemAdapter();
                break;
            case 10:
                NotificationsFragment fragment5 = ((NotificationsFragment) instance);
                // NotificationsProvider is built from the AppService alone. The profile branch,
                // index 14, constructs one the same way.
                NotificationsProvider notificationsProvider = new NotificationsProvider(
                        (AppService) component.appServiceProvider.get()
                );
                // The decline, apply and friend-apply objects are built without arguments, and
                // each gets its AppService by field assignment. All three assignments run before
                // the presenter receives them.
                DeclineMatchInviteCall declineMatchInviteCall = new DeclineMatchInviteCall();
                declineMatchInviteCall.appService = (AppService) component.appServiceProvider.get();
                ApplyMatchInviteCall applyMatchInviteCall = new ApplyMatchInviteCall();
                applyMatchInviteCall.appService = (AppService) component.appServiceProvider.get();
                ApplyFriendRequestAction applyFriendRequestAction = new ApplyFriendRequestAction();
                applyFriendRequestAction.appService = (AppService) component.appServiceProvider.get();
                // Besides the four call objects, the presenter receives the AppService directly as
                // its last argument.
                NotificationsPresenter notificationsPresenter = new NotificationsPresenter(
                        notificationsProvider,
                        declineMatchInviteCall,
                        applyMatchInviteCall,
                        applyFriendRequestAction,
                        new CancelFriendRequestAction(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        (AppService) component.appServiceProvider.get()
                );
                notificationsPresenter.preferenceHelper = component.getPreferences();
                notificationsPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                notificationsPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                notificationsPresenter.view = (NotificationsView) viewProvider.get();
                // The fragment then receives an adapter built with 3, plus its own event bus and
                // AppService references.
                fragment5.presenter = notificationsPresenter;
                ((NotificationsFragment) instance).notificationsAdapter = new MultiTypeAdapter(3);
                ((NotificationsFragment) instance).rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                ((NotificationsFragment) instance).appService =
                        (AppService) component.appServiceProvider.get();
                break;
            case 11:
                PhoneFragment fragment6 = ((PhoneFragment) instance);
                // The LoginSource takes the application, the AppService and the preferences, built
                // the same way as in the default splash branch.
                PhonePresenter phonePresenter = new PhonePresenter(
                        new LoginSource(
                                component.application,
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        )
                );
                phonePresenter.preferenceHelper = component.getPreferences();
                phonePresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                phonePresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                phonePresenter.view = (PhoneView) viewProvider.get();
                fragment6.presenter = phonePresenter;
                break;
            case 12:
                PlaygroundDetailsActivity activity5 = ((PlaygroundDetailsActivity) instance);
                // Six sources are passed. Only the details call and the reviews call take the
                // preferences; the other four take the AppService alone.
                PlaygroundDetailsPresenter detailsPresenter =
                        new PlaygroundDetailsPresenter(
                                new GetPlaygroundDetailsCall(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                ),
                                new PlaygroundInfoSource(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new PlaygroundRatingSource(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new GetPlaygroundReviewsCall(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                ),
                                new PlaygroundCommentsSource(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new PlaygroundPhotosSource(
                                        (AppService) component.appServiceProvider.get()
                                )
                        );
                detailsPresenter.preferenceHelper = component.getPreferences();
                detailsPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                detailsPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                detailsPresenter.view = (PlaygroundDetailsView) viewProvider.get();
                // The activity gets a ScrollingPagerState for sport types and a reviews adapter
                // built with 17. The playground map branch creates the same pair.
                activity5.presenter = detailsPresenter;
                ((PlaygroundDetailsActivity) instance).sportTypesAdapter = new ScrollingPagerState();
                ((PlaygroundDetailsActivity) instance).reviewsAdapter = new MultiTypeAdapter(17);
                break;
            case 13:
                PlaygroundsFragment fragment7 = ((PlaygroundsFragment) instance);
                // After the application come eight sources. Six of them are also passed to the
                // details presenter, but in a different order, so the two constructors' parameter
                // lists cannot be read interchangeably.
                PlaygroundsPresenter playgroundsPresenter =
                        new PlaygroundsPresenter(
                                component.application,
                                new UpdatePlaygroundCall(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                ),
                                new GetAllSportTypesUseCase(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new PlaygroundInfoSource(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new PlaygroundRatingSource(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new GetPlaygroundDetailsCall(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                ),
                                new PlaygroundCommentsSource(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new PlaygroundPhotosSource(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new GetPlaygroundReviewsCall(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                )
                        );
                playgroundsPresenter.preferenceHelper = component.getPreferences();
                playgroundsPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                playgroundsPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                playgroundsPresenter.view = (PlaygroundsView) viewProvider.get();
                // The fragment gets two separate ScrollingPagerState instances, for sport types
                // and for shop sport types, plus a reviews adapter built with 17.
                fragment7.presenter = playgroundsPresenter;
                ((PlaygroundsFragment) instance).sportTypesAdapter = new ScrollingPagerState();
                ((PlaygroundsFragment) instance).shopSportTypesAdapter = new ScrollingPagerState();
                ((PlaygroundsFragment) instance).reviewsAdapter = new MultiTypeAdapter(17);
                // The event bus is requested but not stored
                component.rxEventBusProvider.get();
                break;
            case 14:
                ProfileFragment fragment8 = ((ProfileFragment) instance);
                // The profile presenter takes a user profile use case, which uses the preferences,
                // and a NotificationsProvider, which uses only the AppService.
                ProfilePresenter profilePresenter = new ProfilePresenter(
                        new GetUserProfileUseCase(
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        ),
                        new NotificationsProvider(
                                (AppService) component.appServiceProvider.get()
                        )
                );
                profilePresenter.preferenceHelper = component.getPreferences();
                profilePresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                profilePresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                profilePresenter.view = (ProfileView) viewProvider.get();
                // After the presenter, the fragment gets a ProfileAdapter, its own event bus
                // reference and an AppService.
                fragment8.presenter = profilePresenter;
                ((ProfileFragment) instance).adapter = new ProfileAdapter();
                ((ProfileFragment) instance).rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                ((ProfileFragment) instance).appService = (AppService) component.appServiceProvider.get();
                break;
            case 15:
                RegistrationInfoActivity activity6 = ((RegistrationInfoActivity) instance);
                // Four sources are passed: sport types, game levels, profile creation and
                // notifications. The last two also take the preferences.
                RegistrationInfoPresenter registrationInfoPresenter =
                        new RegistrationInfoPresenter(
                                new GetAllSportTypesUseCase(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new GetAllGameLevelsUseCase(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new CreateProfileSource(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                ),
                                new NotificationsRepository(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                )
                        );
                registrationInfoPresenter.preferenceHelper = component.getPreferences();
                registrationInfoPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                registrationInfoPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                registrationInfoPresenter.view = (RegistrationInfoView) viewProvider.get();
                // The activity receives a TeamPlayerAdapter built with 1, matching the profile
                // editing branch.
                activity6.presenter = registrationInfoPresenter;
                ((RegistrationInfoActivity) instance).sportTypeAdapter = new TeamPlayerAdapter(1);
                break;
            case 16:
                RegistrationOnGameActivity activity7 = ((RegistrationOnGameActivity) instance);
                // All three playground calls take the AppService and the preferences. The details
                // call is the same type used by the playground details and map branches.
                RegistrationOnGamePresenter registrationOnGamePresenter =
                        new RegistrationOnGamePresenter(
                                new GetPlaygroundDetailsCall(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                ),
                                new GetPlaygroundRegisterDataCall(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                ),
                                new RegisterOnGameCall(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                )
                        );
                registrationOnGamePresenter.preferenceHelper = component.getPreferences();
                registrationOnGamePresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                registrationOnGamePresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                registrationOnGamePresenter.view = (RegistrationView) viewProvider.get();
                activity7.presenter = registrationOnGamePresenter;
                // The sport adapter is built with the item_registration_sport layout and a null
                // second argument. Its indicatorDrawable is then set to indicator_selected before
                // the adapter is handed to the activity.
                ScrollingPagerState adapter =
                        new ScrollingPagerState(R.layout.item_registration_sport, null);
                adapter.indicatorDrawable = R.drawable.indicator_selected;
                ((RegistrationOnGameActivity) instance).adapter = adapter;
                // The time adapter uses the item_time layout and 2. Its payload and extra fields
                // receive the two date formats below before it is stored on the activity.
                MultiItemAdapter adapterTime =
                        new MultiItemAdapter(R.layout.item_time, null, 2);
                // payload formats 24-hour time without seconds, so 2:05 PM becomes 14:05.
                // extra adds seconds, giving 14:05:00. Both take the device locale
                // as it is at injection time and do not follow a later locale change.
                // SimpleDateFormat keeps mutable state, so these instances should not be used from
                // several threads at once.
                adapterTime.payload = new SimpleDateFormat("HH:mm",
                        Locale.getDefault());
                adapterTime.extra =
                        new SimpleDateFormat("HH:mm:ss",
                                Locale.getDefault());
                ((RegistrationOnGameActivity) instance).adapterTime = adapterTime;
                // These instances are created but not stored
                new F_2();
                new ArrayList<>();
                new LinkedHashSet<>();
                new LinkedHashSet<>();
                ((RegistrationOnGameActivity) instance).appService =
                        (AppService) component.appServiceProvider.get();
                break;
            case 17:
                SearchAddressFragment fragment9 = ((SearchAddressFragment) instance);
                // Like branch 0, this presenter is created without arguments; all its dependencies
                // arrive through the fields set next.
                SearchAddressPresenter searchAddressPresenter = new SearchAddressPresenter();
                searchAddressPresenter.preferenceHelper = component.getPreferences();
                searchAddressPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                searchAddressPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                searchAddressPresenter.view = (ResultsPageView) viewProvider.get();
                fragment9.presenter = searchAddressPresenter;
                // The autocomplete adapter uses the item_autocomplete_address layout, a null
                // second argument and 1. Its payload is assigned before the fragment receives it.
                MultiItemAdapter autocompleteAddressAdapter = new MultiItemAdapter(R.layout.item_autocomplete_address, null, 1);
                autocompleteAddressAdapter.payload = "";
                ((SearchAddressFragment) instance).autocompleteAddressAdapter = autocompleteAddressAdapter;
                break;
            case 18:
                SearchPlaceFragment fragment10 = ((SearchPlaceFragment) instance);
                // The place search presenter depends on one source built from the AppService.
                SearchPlacePresenter searchPlacePresenter = new SearchPlacePresenter(
                        new SearchPlaceSource(
                                (AppService) component.appServiceProvider.get()
                        )
                );
                searchPlacePresenter.preferenceHelper = component.getPreferences();
                searchPlacePresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                searchPlacePresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                searchPlacePresenter.view = (ResultDataReceiver) viewProvider.get();
                fragment10.presenter = searchPlacePresenter;
                // The adapter is fully set up, first its query and then its layout map, before it
                // is assigned to the fragment. Both puts go through the same kotlin Lazy, whose
                // getValue creates the SparseIntArray on first access and returns that same array
                // afterwards. If TYPE_ITEM and TYPE_SEARCH_HISTORY were equal, the second put
                // would replace the item_search_place entry.
                SearchPlaceAdapter searchPlaceAdapter = new SearchPlaceAdapter();
                searchPlaceAdapter.query = "";
                // Register the layout for each item view type
                ((SparseIntArray) ((kotlin.Lazy) searchPlaceAdapter.viewTypeLayouts).getValue())
                        .put(PlaygroundItemResponse.Companion.getTYPE_ITEM(), R.layout.item_search_place);
                ((SparseIntArray) ((kotlin.Lazy) searchPlaceAdapter.viewTypeLayouts).getValue())
                        .put(PlaygroundItemResponse.Companion.getTYPE_SEARCH_HISTORY(), R.layout.item_search_history);
                ((SearchPlaceFragment) instance).searchPlaceAdapter = searchPlaceAdapter;
                break;
            case 19:
                SetupPlaygroundFragment fragment11 = ((SetupPlaygroundFragment) instance);
                // Four dependencies are passed. The create and upload calls also take the
                // preferences, while the sport type use case and the filter repository take only
                // the AppService.
                SetupPlaygroundPresenter setupPlaygroundPresenter =
                        new SetupPlaygroundPresenter(
                                new GetAllSportTypesUseCase(
                                        (AppService) component.appServiceProvider.get()
                                ),
                                new CreatePlaygroundCall(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                ),
                                new UploadPlaygroundImagesCall(
                                        (AppService) component.appServiceProvider.get(),
                                        component.getPreferences()
                                ),
                                new PlaygroundFilterRepository(
                                        (AppService) component.appServiceProvider.get()
                                )
                        );
                setupPlaygroundPresenter.preferenceHelper = component.getPreferences();
                setupPlaygroundPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                setupPlaygroundPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                setupPlaygroundPresenter.view = (SetupPlaygroundView) viewProvider.get();
                // The first three adapters match the filter branch. The fourth, for photos, uses
                // the item_photo_upload layout, a null second argument and 14.
                fragment11.presenter = setupPlaygroundPresenter;
                ((SetupPlaygroundFragment) instance).sportTypesAdapter = new ScrollingPagerState();
                ((SetupPlaygroundFragment) instance).additionallyAdapter = new MultiTypeAdapter(13);
                ((SetupPlaygroundFragment) instance).workTimeAdapter = new MultiTypeAdapter(15);
                ((SetupPlaygroundFragment) instance).photosAdapter = new MultiTypeAdapter(R.layout.item_photo_upload, null, 14);
                break;
            default:
                // Handles index 20, which only the splash constructor sets. Any index without a
                // case label also arrives here and is cast to SplashActivity.
                SplashActivity activity8 = ((SplashActivity) instance);
                // Same LoginSource construction as the phone branch, index 11: the application,
                // the AppService and the preferences.
                SplashPresenter splashPresenter = new SplashPresenter(
                        new LoginSource(
                                component.application,
                                (AppService) component.appServiceProvider.get(),
                                component.getPreferences()
                        )
                );
                splashPresenter.preferenceHelper = component.getPreferences();
                splashPresenter.rxEventBus = (ClassObservableFactory) component.rxEventBusProvider.get();
                splashPresenter.okHttpManager = new OkHttpManager(component.application,
                        (OkHttpClient) component.okHttpClientHolderProvider.get());
                splashPresenter.view = (SplashView) viewProvider.get();
                // The splash branch sets only the presenter; unlike most screens it receives no
                // adapters or extra fields.
                activity8.presenter = splashPresenter;
                break;
        }
    }
}
