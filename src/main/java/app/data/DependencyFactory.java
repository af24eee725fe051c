/*
 * Implements Provider with two behaviours, chosen by which constructor set kind, and builds a new
 * object on every get call. The first builds AppPreferences from the context and the second
 * provider's Gson. The second builds an OkHttpClient with 30-second connect and read timeouts and
 * two interceptors: the one the second provider supplies, then a logging interceptor with fixed
 * tags.
 */
package app.data;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import app.logconfig.LoggingConfig;
import app.logging.LoggingInterceptor;
import app.module.NetworkModule;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DependencyFactory implements Provider {
    /**
     * 0 makes get build AppPreferences, and any other value makes it build an OkHttpClient.
     */
    public final int kind;
    public final Provider contextProvider;
    public final Provider gsonProvider;

    public DependencyFactory(InstanceFactory contextProvider, Provider gsonProvider) {
        this.kind = 0;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public DependencyFactory(NetworkModule module, InstanceFactory contextProvider, Provider gsonProvider) {
        this.kind = 1;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AppPreferences((Context) ((InstanceFactory) this.contextProvider).get(), (Gson) this.gsonProvider.get());
            default:
                ((InstanceFactory) this.contextProvider).get();
                int timeoutSeconds = 30;
                // In this branch the second provider must supply an Interceptor, not a Gson, or
                // the cast fails.
                Interceptor tokenInterceptor = (Interceptor) this.gsonProvider.get();
                r5.h.f(tokenInterceptor, "tokenInterceptor");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // The same 30-second value is used for both the connect and the read timeout.
                long timeout = timeoutSeconds;
                TimeUnit unit = TimeUnit.SECONDS;
                r5.h.g(unit, "unit");
                builder.connectTimeout(timeout, unit);
                builder.readTimeout(timeout, unit);
                List interceptors = builder.interceptors();
                // OkHttp runs application interceptors in list order, so the logger added after
                // this one sees each request after the token interceptor has handled it.
                interceptors.add(tokenInterceptor);
                LoggingConfig loggingConfig = new LoggingConfig();
                loggingConfig.level = 2;
                loggingConfig.priority = 4;
                loggingConfig.requestTag = "Request";
                loggingConfig.responseTag = "Response";
                interceptors.add(new LoggingInterceptor(loggingConfig));
                return builder.build();
        }
    }
}
