package app.network;

import android.app.Application;

import com.google.gson.Gson;

import java.util.function.Supplier;

import app.network.gson.GsonConverterFactory;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

import ru.pelrafen.data.remote.AppService;

/**
 * The backend connection: each presenter keeps the application and the shared OkHttpClient; the
 * static methods build that client and AppService. The backend's address is a setting, the system
 * property BASE_URL_PROPERTY (the start and the tests point it at the backend stand-in).
 */
public final class OkHttpManager {
    public static final String BASE_URL_PROPERTY = "pelrafen.api.url";

    public final Application application;
    public final OkHttpClient client;

    public OkHttpManager(Application application, OkHttpClient client) {
        this.application = application;
        this.client = client;
    }

    /**
     * A client that sends the saved API token, when there is one, as "Authorization: Token ...".
     */
    public static OkHttpClient newClient(Supplier<String> apiToken) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    String token = apiToken.get();
                    Request request = chain.request();
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", "Token " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static AppService newAppService(OkHttpClient client, Gson gson) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalStateException("The backend's address is not set: system property " + BASE_URL_PROPERTY);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new GsonConverterFactory(gson))
                .addCallAdapterFactory(new ApiError.CallAdapterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(AppService.class);
    }
}
