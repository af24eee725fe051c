package coroutinecontext;

/**
 * Continuation of a coroutine with result type [T].
 */
public interface Continuation<T> {

    /**
     * Returns the context of this continuation.
     */
    public CoroutineContext getContext();

    /**
     * Resumes this continuation with the given value.
     */
    public void resumeWith(Object value);
}
