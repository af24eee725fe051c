package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava 3's Function under the name RequestPermissionsFunction implements.
 */
public interface MapFunction extends Function<Object, Object> {
}
