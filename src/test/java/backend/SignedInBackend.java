package backend;

import android.app.Application;

import app.data.AppPreferences;
import app.network.OkHttpManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Tests' session: the backend stand-in started, the app pointed at it and a user's login saved as
 * the app saves it; call() asks the backend as any user, settle() lets answers reach the screen.
 */
public final class SignedInBackend implements AutoCloseable {
    public final BackendStandIn backend;

    public SignedInBackend(String email, String password) throws Exception {
        backend = BackendStandIn.start();
        System.setProperty(OkHttpManager.BASE_URL_PROPERTY, backend.url());
        JsonObject login = call(null, "POST", "account/login/", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getAsJsonObject();
        Application application = RuntimeEnvironment.getApplication();
        app.prefs.Presenter store = new AppPreferences(application, new Gson()).prefs.presenter;
        store.put("api_token", login.get("token").getAsString());
        store.put("pk", login.get("pk").getAsString());
        store.save();
    }

    /** Logs in as email/password and returns the token. */
    public String token(String email, String password) throws Exception {
        return call(null, "POST", "account/login/", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}")
                .getAsJsonObject().get("token").getAsString();
    }

    public JsonElement call(String token, String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.url() + path);
        if (token != null) {
            request.header("Authorization", "Token " + token);
        }
        request.method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        try (Response response = new OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string());
        }
    }

    /** Lets the app's requests answer (OkHttp threads) and their results reach the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Override
    public void close() {
        backend.close();
    }
}
