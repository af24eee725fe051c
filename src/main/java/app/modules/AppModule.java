package app.modules;

import app.data.AppPreferences;
import app.network.OkHttpManager;
import app.network.gson.JsonKeyNaming;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import ru.pelrafen.data.remote.AppService;

/**
 * What the application's graph builds beside the first commit's providers: the app's Gson, the
 * interceptor that sends the saved API token, and AppService on the shared client.
 */
public final class AppModule {

    public Gson provideGson() {
        return JsonKeyNaming.GSON;
    }

    /** "Authorization: Token ..." on every request once a token is saved. */
    public Interceptor provideTokenInterceptor(AppPreferences preferences) {
        return chain -> {
            String token = preferences.getApiToken();
            Request request = chain.request();
            if (!token.isEmpty()) {
                request = request.newBuilder().header("Authorization", "Token " + token).build();
            }
            return chain.proceed(request);
        };
    }

    public AppService provideAppService(OkHttpClient client, Gson gson) {
        return OkHttpManager.newAppService(client, gson);
    }
}
