package backend;

import android.provider.Settings;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppPreferences;
import app.network.OkHttpManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.Map;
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
        forgetFileProviderRoots();
        backend = BackendStandIn.start();
        System.setProperty(OkHttpManager.BASE_URL_PROPERTY, backend.url());
        signIn(email, password);
        // A device has an ANDROID_ID (the main screen sends it with the push token); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
    }

    /** Saves a user's login as the app saves it: the screens opened after it are that user's. */
    public void signIn(String email, String password) throws Exception {
        JsonObject login = call(null, "POST", "account/login/", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getAsJsonObject();
        app.prefs.Presenter store = new AppPreferences(RuntimeEnvironment.getApplication(), new Gson()).prefs.presenter;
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
        // At least a second; then, on a busy machine, on until the backend and the main looper have
        // been quiet for a while (ten seconds at most).
        int quiet = 0;
        for (int i = 0; i < 200 && (i < 20 || quiet < 5); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            boolean idle = BackendStandIn.ANSWERING.get() == 0 && ShadowLooper.shadowMainLooper().isIdle();
            quiet = idle ? quiet + 1 : 0;
        }
    }

    /** Lays a list out on a phone-sized screen and takes the row at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment (a sheet) shown under this manager or any of its fragments'. */
    public static Fragment find(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (Fragment child : manager.getFragments()) {
            found = found != null ? found : find(child.getChildFragmentManager(), tag);
        }
        return found;
    }

    /** FileProvider keeps each authority's folders in a static cache, while Robolectric gives each test its own files folder. */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Override
    public void close() {
        backend.close();
        try {
            forgetFileProviderRoots();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
