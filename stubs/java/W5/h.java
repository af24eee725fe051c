package W5;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' cancellable continuation under its short name: h(resumeMode, delegate),
 * v() is initCancellability, u() getResult (the value, or COROUTINE_SUSPENDED).
 */
public class h extends CancellableContinuationImpl<Object> {
    public h(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void v() {
        initCancellability();
    }

    public Object u() {
        return getResult();
    }
}
