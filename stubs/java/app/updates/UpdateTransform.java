package app.updates;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The transform a data store wrapper hands to the store it wraps: it applies the caller's
 * transform to the current data.
 */
public final class UpdateTransform implements Function2 {
    public final Function2 transform;
    public final Continuation continuation;

    public UpdateTransform(Function2 transform, Continuation continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object current, Object continuation) {
        return transform.invoke(current, continuation);
    }
}
