/*
 * Drives the app's AppService against a local BackendStandIn: a login whose token, saved to
 * preferences, lets GetUserProfileUseCase read that user's profile, and a refused registration
 * whose HTTP error reaches a BaseSubscriber both as an ApiError and as the backend's parsed
 * BaseErrors. The setup builds preferences, then the OkHttp client with its token interceptor,
 * then the service, so the interceptor reads from the same preferences instance the test writes
 * to.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import app.data.AppPreferences;
import app.data.DependencyFactory;
import app.module.NetworkModule;
import app.modules.AppModule;
import app.prefs.Presenter;
import app.profile.GetUserProfileUseCase;

import backend.BackendStandIn;

import com.google.gson.Gson;

import dagger.internal.InstanceFactory;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ru.pelrafen.data.model.remote.request.PasswordLoginRequest;
import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.FirebaseLoginResponse;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.remote.AppService;

/** The app's network against the backend stand-in, wired as the application's graph wires it. */
@RunWith(RobolectricTestRunner.class)
// A plain Application until MainApplication is in the build.
@Config(application = Application.class)
public class BackendTest {
    private BackendStandIn backend;
    private AppPreferences preferences;
    private AppService appService;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
        // The base URL property is set before the client is built, so every request goes to this
        // backend's port.
        System.setProperty(OkHttpManager.BASE_URL_PROPERTY, backend.url());
        AppModule module = new AppModule();
        InstanceFactory application = (InstanceFactory) InstanceFactory.create(RuntimeEnvironment.getApplication());
        Gson gson = module.provideGson();
        // DependencyFactory.get builds AppPreferences from the application and Gson, as the graph
        // would.
        preferences = (AppPreferences) new DependencyFactory(application, () -> gson).get();
        // The interceptor gets this same preferences instance, so a token stored later is seen by
        // later requests.
        OkHttpClient client = (OkHttpClient) new DependencyFactory(new NetworkModule(), application,
                () -> module.provideTokenInterceptor(preferences)).get();
        appService = module.provideAppService(client, gson);
    }

    @After
    public void stopBackend() {
        // Closing releases the backend's port before the next test starts another.
        backend.close();
    }

    @Test
    public void theTokenALoginIssuesReadsTheProfile() throws Exception {
        // blockingFirst holds the test thread until the single login answer arrives.
        FirebaseLoginResponse login = appService.accountLogin(new PasswordLoginRequest("anna@example.com", "secret1"))
                .rx().blockingFirst();
        assertNotNull(login.getToken());
        // Saved as LoginSource's answer mapping saves it (LoginSource is not in the build yet).
        Presenter store = preferences.prefs.presenter;
        store.put("api_token", login.getToken());
        // The token is saved before the profile request so the interceptor can attach it.
        store.save();

        ProfileResponse[] profile = {null};
        new GetUserProfileUseCase(appService, preferences).execute(new BaseSubscriber() {
            @Override
            public void onNext(Object t) {
                profile[0] = (ProfileResponse) t;
            }
        });
        // Idles the main looper every 10 ms, up to 500 times, so results posted to it are
        // delivered, and stops as soon as the profile is set.
        for (int i = 0; i < 500 && profile[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // The profile's id equals the pk the login returned, so the saved token identified that
        // same user.
        assertEquals(login.getPk(), profile[0].getId());
        assertEquals("Смирнова", profile[0].getLastName());
        assertEquals("Нападающий", profile[0].getSport().get(0).getFieldPosition().getTitle());
    }

    @Test
    public void anErrorAnswerReachesTheSubscriberAsTheBackendsMessage() throws Exception {
        // Registering an email that is taken: the backend answers 400 with its error body.
        ApiError[] apiError = {null};
        BaseErrors[] baseErrors = {null};
        // Either onNext or onBaseErrors counts the latch down, whichever comes first.
        CountDownLatch answered = new CountDownLatch(1);
        appService.accountRegister(new PasswordLoginRequest("anna@example.com", "secret9")).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object t) {
                answered.countDown();
            }

            @Override
            public void onApiError(ApiError error) {
                apiError[0] = error;
            }

            @Override
            public void onBaseErrors(BaseErrors errors) {
                baseErrors[0] = errors;
                answered.countDown();
            }
        });
        // The await result is not checked; a timeout shows up as a null in the assertions below.
        answered.await(10, TimeUnit.SECONDS);

        // A 400 answer is classed as an HTTP error that keeps the raw response with its code.
        assertEquals(ErrorKind.HTTP, apiError[0].kind);
        assertEquals(400, apiError[0].response.code());
        assertEquals("Пользователь с таким email уже есть", baseErrors[0].getError());
    }
}
