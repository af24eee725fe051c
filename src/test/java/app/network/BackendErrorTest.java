package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import app.friends.SendFriendRequestAction;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ru.pelrafen.data.model.remote.request.PasswordLoginRequest;
import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.FirebaseLoginResponse;
import ru.pelrafen.data.remote.AppService;

@RunWith(RobolectricTestRunner.class)
// A plain Application until MainApplication is in the build.
@Config(application = Application.class)
public class BackendErrorTest {
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void anErrorAnswerReachesTheSubscriberAsTheBackendsMessage() throws Exception {
        backend = BackendStandIn.start();
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, backend.url());
        String[] token = {null};
        AppService appService = ServiceFactory.create(OkHttpManager.newClient(() -> token[0]));
        FirebaseLoginResponse login = appService.accountLogin(new PasswordLoginRequest("anna@example.com", "secret1"))
                .rx().blockingFirst();
        token[0] = login.getToken();

        // Asking yourself to be your friend: the backend answers 400 with its error body.
        SendFriendRequestAction sendFriendRequest = new SendFriendRequestAction(appService, null);
        sendFriendRequest.friendId = login.getPk();
        ApiError[] apiError = {null};
        BaseErrors[] baseErrors = {null};
        sendFriendRequest.execute(new BaseSubscriber() {
            @Override
            public void onNext(Object t) {
            }

            @Override
            public void onApiError(ApiError error) {
                apiError[0] = error;
            }

            @Override
            public void onBaseErrors(BaseErrors errors) {
                baseErrors[0] = errors;
            }
        });
        for (int i = 0; i < 500 && baseErrors[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertNotNull(apiError[0]);
        assertEquals(ErrorKind.HTTP, apiError[0].kind);
        assertEquals(400, apiError[0].response.code());
        assertEquals("Нельзя добавить в друзья себя", baseErrors[0].getError());
    }
}
