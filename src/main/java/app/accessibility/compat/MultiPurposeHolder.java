/*
 * Serves as a single object for many unrelated callback interfaces. The int kind picks a behavior
 * where one method serves several uses, and target holds the object that behavior works on. Each
 * method casts target to the type it needs, so an instance answers correctly only the calls that
 * match how it was constructed, and other calls throw ClassCastException. Constructors set both
 * fields once and sometimes build target from their arguments, as with the preferences reset
 * against a no-backup marker file or the accessibility adapter that wraps the holder itself.
 */
package app.accessibility.compat;

import ru.pelrafen.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.ApiDescriptor;
import app.auth.CreateProfileSource;
import app.auth.LoginSource;
import app.client.ClientBuilder;
import java.util.Collection;
import app.common.CacheProvider;
import com.google.android.gms.common.ConnectionResult;
import app.connection.ClientHolder;
import app.connection.ClientOptions;
import app.connection.ConnectingState;
import app.connection.Connection;
import app.connection.ConnectionManager;
import app.connection.ConnectionState;
import kotlin.coroutines.Continuation;
import app.crash.CrashContext;
import app.data.AppPreferences;
import androidx.datastore.core.CorruptionException;
import app.datastore.CorruptionHandler;
import app.datastore.SingleProcessStore;
import androidx.datastore.core.DataStore;
import app.decode.DecodeTaskFactory;
import app.engine.DecodeTask;
import app.engine.JobListener;
import app.engine.LoadJob;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.util.pool.FactoryPools;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.request.RequestOptions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.listeners.EventDispatcher;
import main.callbacks.PushTokenListener;
import androidx.appcompat.view.menu.MenuBuilder;
import com.google.android.material.navigation.NavigationBarView;
import app.views.FragmentNavigator;
import picker.ActivityCallback;
import androidx.core.util.Pools;
import app.prefs.PreferenceStore;
import app.prefs.Presenter;
import app.registry.ServiceDispatcher;
import androidx.core.content.ContextCompat;
import app.runtime.ContextBinding;
import app.runtime.TransportFactoryImpl;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import sessions.SessionEvent;
import app.supply.Supplier;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import app.transport.Encoding;
import app.transport.Priority;
import app.transport.TransportEvent;
import app.transport.TransportFactory;
import app.updates.UpdateTransform;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import ru.pelrafen.data.model.remote.resposne.FirebaseLoginResponse;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

public class MultiPurposeHolder implements Supplier, MenuBuilder.Callback, Predicate, Function, DataStore, CorruptionHandler,
        FactoryPools.Factory, com.bumptech.glide.Glide.RequestOptionsFactory, com.google.gson.internal.ObjectConstructor, ConnectionState {
    /**
     * Switch key in apply (7 versus any other), in create (19 versus any other) and in the Context
     * and int constructors (29 and 9); other values are only stored.
     */
    public final int kind;
    /**
     * Its type depends on the constructor used, and every method casts it; apply casts it to
     * CreateProfileSource or LoginSource depending on kind.
     */
    public final Object target;

    public MultiPurposeHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 28 with the builder as target.
     */
    public MultiPurposeHolder(ClientBuilder builder, ClientOptions options) {
        kind = 28;
        target = builder;
    }

    /**
     * The function must be a Kotlin Lambda, or the cast throws; handleCorruption later invokes it.
     */
    public MultiPurposeHolder(Function1 function) {
        kind = 10;
        target = (Lambda) function;
    }

    /**
     * Kind is set to the given value. A value of 29 wraps the context in a ContextBinding, and any
     * other value sets up the messaging preferences.
     */
    public MultiPurposeHolder(Context context, int value) {
        kind = value;
        switch (value) {
            case 29:
                target = new ContextBinding(context, 6);
                break;
            default:
                SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.target = preferences;
                // The marker lives in the no-backup directory, so it is absent after a restore
                // even when the preferences come back. A missing marker with non-empty preferences
                // therefore triggers a clear. On a fresh install the marker is created and the
                // empty preferences are left alone.
                File file = new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
                if (!file.exists()) {
                    try {
                        // createNewFile returns false if the file appeared in the meantime, and
                        // then nothing is cleared.
                        if (file.createNewFile()) {
                            boolean empty;
                            // Reads and clears lock on this holder. commit writes synchronously,
                            // so the clear is on disk before construction ends.
                            synchronized (this) {
                                empty = preferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    preferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        // An IOException is only logged, at debug level and only when that level
                        // is enabled (3 is Log.DEBUG). The holder is still built with the
                        // preferences as target.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            String message = e.getMessage();
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: ".concat(String.valueOf(message)));
                        }
                    }
                }
                break;
        }
    }

    public MultiPurposeHolder(TextView view) {
        kind = 18;
        target = new EmojiTextViewHelper(view);
    }

    public MultiPurposeHolder(EditText text) {
        kind = 17;
        target = new EmojiEditTextHelper(text);
    }

    /**
     * Kind 9 gets an IdentityHashMap for getWeakReference; any other value gets an accessibility
     * adapter that calls back into this holder.
     */
    public MultiPurposeHolder(int value) {
        kind = value;
        switch (value) {
            case 9 -> target = new IdentityHashMap();
            default -> target = new AccessibilityNodeProviderAdapter(this);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 7 -> {
                // Kind 7 records that a profile now exists and passes the value through unchanged;
                // a null value throws before anything is saved.
                Intrinsics.checkNotNullParameter(obj, "it");
                Presenter presenter = ((CreateProfileSource) target).preferences.prefs.presenter;
                presenter.put("has_profile", "1");
                presenter.save();
                return obj;
            }
            default -> {
                FirebaseLoginResponse response = (FirebaseLoginResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                LoginSource loginSource = (LoginSource) target;
                AppPreferences holder = loginSource.preferences;
                String token = response.getToken();
                // The token is saved before the pk is checked, so a response with a token but a
                // null pk leaves the token stored and then throws.
                Intrinsics.checkNotNull(token);
                Presenter tokenPresenter = holder.prefs.presenter;
                tokenPresenter.put("api_token", token);
                tokenPresenter.save();
                Long pk = response.getPk();
                Intrinsics.checkNotNull(pk);
                long firebaseUserPK = pk.longValue();
                PreferenceStore store = loginSource.preferences.prefs;
                Presenter presenter = store.presenter;
                presenter.getClass();
                presenter.put("pk", String.valueOf(firebaseUserPK));
                presenter.save();
                // Only the exact string "No" clears the flag; "Yes", any other text and null all
                // store "1".
                boolean hasProfile = !Intrinsics.areEqual(response.getHasProfile(), "No");
                Presenter profilePresenter = store.presenter;
                profilePresenter.put("has_profile", hasProfile ? "1" : "");
                profilePresenter.save();
                return response;
            }
        }
    }

    @Override
    public boolean test(Object value) {
        // Class.isInstance returns false for null, so null never passes.
        return ((Class) this.target).isInstance(value);
    }

    @Override
    public RequestOptions build() {
        RequestOptions target = (RequestOptions) this.target;
        // With no stored options, each call returns a new default RequestOptions.
        if (target == null) {
            return new RequestOptions();
        }
        return target;
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        // The transform is wrapped before it reaches the store. The return is whatever the store's
        // suspending updateData yields, which may be the coroutine suspension marker.
        UpdateTransform update = new UpdateTransform(transform, null);
        return ((SingleProcessStore) this.target).updateData(update, continuation);
    }

    @Override
    public void begin() {
        ConnectionManager manager = (ConnectionManager) target;
        // Disconnects each registered client, then empties the required scopes.
        for (ApiClient client : (Iterable<ApiClient>) (Collection) manager.clients.values()) {
            client.disconnect();
        }
        manager.apiClient.requiredScopes = Collections.emptySet();
    }

    @Override
    public void connect() {
        ConnectionManager manager = (ConnectionManager) target;
        // The lock is held while the state is replaced and started and while waiters are
        // signalled, because Condition.signalAll requires owning its lock. The finally block
        // releases it even if begin throws.
        manager.lock.lock();
        try {
            // Threads blocked on manager.condition wake only after the new connecting state has
            // begun.
            manager.state = new ConnectingState(manager, manager.clientSettings, manager.apiFlags, manager.availability, manager.clientBuilder, manager.lock, manager.context);
            manager.state.begin();
            manager.condition.signalAll();
        } finally {
            manager.lock.unlock();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, ApiDescriptor api, boolean optional) {
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public Object create() {
        // Kind 19 makes a DecodeTask from the factory's cache provider and pool; any other kind
        // builds a LoadJob from the CrashContext's executors, listeners and pool.
        switch (kind) {
            case 19 -> {
                DecodeTaskFactory factory = (DecodeTaskFactory) this.target;
                return new DecodeTask((CacheProvider) factory.cacheProvider, (Pools.Pool) factory.pool);
            }
            default -> {
                CrashContext crashContext = (CrashContext) this.target;
                return new LoadJob((GlideExecutor) crashContext.diskCacheExecutor, (GlideExecutor) crashContext.sourceExecutor, (GlideExecutor) crashContext.unlimitedExecutor, (GlideExecutor) crashContext.animationExecutor, (JobListener) crashContext.jobListener, (JobListener) crashContext.resourceListener, (Pools.Pool) crashContext.pool);
            }
        }
    }

    @Override
    public Flow getData() {
        return ((SingleProcessStore) this.target).data;
    }

    public VirtualNodeInfo findInfoById(int virtualViewId) {
        return null;
    }

    public VirtualNodeInfo findFocusInfo(int virtualViewId) {
        return null;
    }

    public boolean isReady() {
        // Returns false both while no connection exists and when the connection is not connected.
        Connection connection = ((ClientHolder) target).connection;
        return connection != null && connection.isConnected();
    }

    public void logSession(SessionEvent event) {
        // The factory is fetched from the Provider on each call. Each event is scheduled as JSON
        // at default priority, with this holder given to the EventDispatcher transformer.
        TransportFactory factory = (TransportFactory) ((Provider) this.target).get();
        Encoding encoding = new Encoding("json");
        EventDispatcher transformer = new EventDispatcher(24, this);
        ((TransportFactoryImpl) factory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .schedule(new TransportEvent(event, Priority.DEFAULT, null), new ServiceDispatcher(15));
    }

    /**
     * Returns one WeakReference per listener, created on the first request and reused after that.
     * Lookup is by identity, so equal but distinct listeners get separate references, and a null
     * key throws.
     */
    public WeakReference getWeakReference(Object key) {
        Intrinsics.checkNotNullParameter(key, "listener");
        Map identityHashMap = (IdentityHashMap) this.target;
        Object weakReference = identityHashMap.get(key);
        if (weakReference == null) {
            weakReference = new WeakReference(key);
            identityHashMap.put(key, weakReference);
        }
        return (WeakReference) weakReference;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Material keeps a bar's listener private: this kind holds the listener itself.
        NavigationBarView.OnItemSelectedListener listener = (NavigationBarView.OnItemSelectedListener) this.target;
        // Stays false when there is no listener or the item is one of the five tabs; any other
        // item id makes the method return true.
        boolean unhandled = false;
        if (listener != null) {
            // The stored listener must be a PushTokenListener, or this cast throws.
            PushTokenListener tokenListener = (PushTokenListener) listener;
            int requestCode = MainActivity.STABILITY;
            Intrinsics.checkNotNullParameter(item, "item");
            MainActivity activity = tokenListener.activity;
            // The selection is reset before the tab switch.
            activity.resetSelection();
            int itemId = item.getItemId();
            FragmentNavigator pager = activity.navigator;
            // Tab ids map to pager positions 0 to 4 in the order main, games, teams, news,
            // profile. With no navigator the item is still treated as known, but no tab opens.
            if (itemId == R.id.tab_main) {
                if (pager != null) {
                    pager.openTab(0);
                }
            } else if (itemId == R.id.tab_games) {
                if (pager != null) {
                    pager.openTab(1);
                }
            } else if (itemId == R.id.tab_teams) {
                if (pager != null) {
                    pager.openTab(2);
                }
            } else if (itemId == R.id.tab_news) {
                if (pager != null) {
                    pager.openTab(3);
                }
            } else if (itemId == R.id.tab_profile) {
                if (pager != null) {
                    pager.openTab(4);
                }
            } else {
                unhandled = true;
            }
        }
        return unhandled;
    }

    public boolean performVirtualAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public void onCameraSelected() {
        // Nothing happens when there is no picker; otherwise the activity is passed as the caller
        // that launches the camera.
        RegistrationInfoActivity registrationInfoActivity = (RegistrationInfoActivity) this.target;
        ActivityCallback callback = registrationInfoActivity.imagePicker;
        if (callback != null) {
            callback.launchCamera(registrationInfoActivity);
        }
    }

    @Override
    public void onGallerySelected() {
        // Same as the camera path, but launches the gallery.
        RegistrationInfoActivity registrationInfoActivity = (RegistrationInfoActivity) this.target;
        ActivityCallback callback = registrationInfoActivity.imagePicker;
        if (callback != null) {
            callback.launchGallery(registrationInfoActivity);
        }
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            // Passing null as the varargs array calls the constructor with no arguments.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            // Each failure is rethrown unchecked. Instantiation errors and exceptions thrown
            // inside the constructor become RuntimeException, the latter with the constructor's
            // own exception as cause, and access errors become AssertionError.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (IllegalAccessException e2) {
            throw new AssertionError(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e3.getTargetException());
        }
    }

    @Override
    public Object handleCorruption(CorruptionException exception) {
        // Hands the exception to the lambda stored by the Function1 constructor and returns its
        // result.
        return ((Function1) ((Lambda) target)).invoke(exception);
    }
}
