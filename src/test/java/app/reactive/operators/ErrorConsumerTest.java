/*
 * Checks that a request which cannot connect sends an IOException, and no value, to the error
 * consumer on the main thread, after which the subscription is disposed.
 */
package app.reactive.operators;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import J4.StreamCallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.pelrafen.data.remote.AppService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorConsumerTest {

    @Test
    public void aFailingRequestReachesTheErrorConsumerOnTheMainThread() throws Exception {
        // Nothing listens on port 1 of this machine, so the request fails to connect.
        AppService api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(StreamCallAdapterFactory.create())
                .build()
                .create(AppService.class);
        // The lists collect what the callbacks see so the assertions can run afterwards on the
        // test thread.
        List<Object> values = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();

        // As MainActivity subscribes: the request on the IO scheduler, the answer on the main thread.
        ConsumerObserver subscription = new S4.o<>(api.getMyGames(), Z4.e_2.b, 1)
                .f(I4.b_2.a())
                .g(values::add, error -> {
                    // The thread is recorded inside the callback, so it shows where the error was
                    // delivered.
                    errors.add((Throwable) error);
                    threads.add(Thread.currentThread());
                });

        // Polls up to 100 times every 50 ms, idling the main looper so an error posted to it runs,
        // and stops at the first error.
        for (int i = 0; i < 100 && errors.isEmpty(); i++) {
            TimeUnit.MILLISECONDS.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(values.isEmpty());
        assertTrue(errors.get(0) instanceof IOException);
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
        // A subscription that has terminated with an error reports itself disposed.
        assertTrue(subscription.isDisposed());
    }
}
