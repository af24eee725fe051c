package app.network;

import android.app.Application;

import com.google.gson.Gson;

import J4.StreamCallAdapterFactory;

import app.network.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.pelrafen.data.remote.AppService;

/**
 * The backend connection each presenter keeps: the application and the shared OkHttpClient.
 * newAppService makes AppService on that client. The backend's address is a setting, the system
 * property BASE_URL_PROPERTY (the start and the tests point it at the backend stand-in); there is
 * no address in the code.
 */
public final class OkHttpManager {
    public static final String BASE_URL_PROPERTY = "pelrafen.api.url";

    public final Application application;
    public final OkHttpClient client;

    public OkHttpManager(Application application, OkHttpClient client) {
        this.application = application;
        this.client = client;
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
                .addCallAdapterFactory(StreamCallAdapterFactory.create())
                .build()
                .create(AppService.class);
    }
}
