package K;

import android.os.OutcomeReceiver;

import androidx.core.os.OutcomeReceiverKt;

import kotlin.coroutines.Continuation;

/** AndroidX's continuation outcome receiver under its short name: a result or error resumes the continuation. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class g implements OutcomeReceiver {
    public final OutcomeReceiver receiver;

    public g(Continuation<Object> continuation) {
        this.receiver = OutcomeReceiverKt.asOutcomeReceiver(continuation);
    }

    @Override
    public void onResult(Object result) {
        receiver.onResult(result);
    }

    @Override
    public void onError(Throwable error) {
        receiver.onError(error);
    }
}
