package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for androidx DataStore's single-process store (internal to the library): the data is
 * kept in memory, and an update applies the transform to the current data.
 */
public class SingleProcessStore {
    public final MutableStateFlow data;

    public SingleProcessStore(Object initial) {
        data = StateFlowKt.MutableStateFlow(initial);
    }

    public Object updateData(Function2 transform, Continuation continuation) {
        Object updated = transform.invoke(data.getValue(), continuation);
        if (updated != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            data.setValue(updated);
        }
        return updated;
    }
}
