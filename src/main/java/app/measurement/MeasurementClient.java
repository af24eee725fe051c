/*
 * Exposes MeasurementManager calls in suspending form. getApiStatus, registerSource and
 * registerTrigger wrap the caller's continuation in an h, then pass the manager an m.a_2 as the
 * Executor and a g around that h as the OutcomeReceiver. They return what u yields: the register
 * methods map any result other than COROUTINE_SUSPENDED to Unit, while getApiStatus returns the
 * result as is.
 */
package app.measurement;

import K.g;

import W5.h;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getSystemService(Class) gives null when the service is unavailable. The check below then
        // throws NullPointerException at construction rather than at first use.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager measurementManager = (MeasurementManager) systemService;
        this.manager = measurementManager;
    }

    public Object getApiStatus(Continuation<? super Integer> continuation) {
        h cancellableContinuation = new h(1, k2.a_2.K(continuation));
        cancellableContinuation.v();
        this.manager.getMeasurementApiStatus(new m.a_2(1), new g(cancellableContinuation));
        Object result = cancellableContinuation.u();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        h cancellableContinuation = new h(1, k2.a_2.K(continuation));
        cancellableContinuation.v();
        this.manager.registerSource(uri, inputEvent, new m.a_2(1), new g(cancellableContinuation));
        Object result = cancellableContinuation.u();
        // COROUTINE_SUSPENDED must be passed up unchanged so the caller knows to suspend. Any
        // other result means the call has finished, and Unit is returned instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        h cancellableContinuation = new h(1, k2.a_2.K(continuation));
        cancellableContinuation.v();
        this.manager.registerTrigger(uri, new m.a_2(1), new g(cancellableContinuation));
        Object result = cancellableContinuation.u();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceParams webSourceParams, Continuation<? super Unit> continuation) {
        new h(1, k2.a_2.K(continuation)).v();
        P0.a_2.i();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerParams webTriggerParams, Continuation<? super Unit> continuation) {
        new h(1, k2.a_2.K(continuation)).v();
        P0.a_2.j();
        throw null;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        new h(1, k2.a_2.K(continuation)).v();
        P0.a_2.e();
        throw null;
    }
}
