package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * AndroidX's activity-result contracts under one short name, switched on kind: 1 picks content
 * (input a MIME type, result its Uri, as GetContent), 2 asks for several permissions (input the
 * permissions, result each one's grant, as RequestMultiplePermissions). Each hands on to AndroidX's.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class T_2<I, O> extends ActivityResultContract<I, O> {
    public final int kind;
    private final ActivityResultContract contract;

    public T_2(int kind) {
        this.kind = kind;
        contract = kind == 1 ? new ActivityResultContracts.GetContent() : new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, I input) {
        return contract.createIntent(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return (O) contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return contract.getSynchronousResult(context, input);
    }
}
