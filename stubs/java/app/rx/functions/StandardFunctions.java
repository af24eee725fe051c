package app.rx.functions;

/**
 * RxJava 3's empty task under the name the first commit reads.
 */
public final class StandardFunctions {
    public static final Runnable EMPTY_ACTION = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_RUNNABLE;

    private StandardFunctions() {
    }
}
