package reactive;

import io.reactivex.rxjava3.core.Flowable;

/**
 * RxJava 3's default buffer size under the name the first commit reads.
 */
public final class ObservableConfig {
    public static final int BUFFER_SIZE = Flowable.bufferSize();

    private ObservableConfig() {
    }
}
