/*
 * Builds the dependency graph once and exposes its injector. onCreate and androidInjector both go
 * through injectApplication, so whichever runs first fills the field and later calls reuse it.
 */
package app.base;

import android.app.Application;

import app.injector.AppComponent;
import app.modules.AppModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import ru.pelrafen.MainApplication;

public abstract class InjectingApplication extends Application implements HasAndroidInjector {

    /**
     * Injetador principal do aplicativo; preenchido pela injeção do componente.
     */
    public volatile DispatchingAndroidInjector<Object> injector;

    @Override
    public void onCreate() {
        super.onCreate();
        injectApplication();
    }

    public final void injectApplication() {
        // The volatile field lets this unlocked check skip the lock once it is set; the recheck
        // inside the lock stops two threads from building two components.
        if (injector == null) {
            synchronized (this) {
                if (injector == null) {
                    MainApplication application = (MainApplication) this;
                    new AppComponent(new AppModule(), application).inject(this);
                    // If injection left the field null, startup fails here instead of
                    // androidInjector returning null later.
                    if (injector == null) {
                        throw new IllegalStateException(
                                "The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication");
                    }
                }
            }
        }
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        injectApplication();
        return injector;
    }
}
