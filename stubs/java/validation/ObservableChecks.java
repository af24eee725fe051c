package validation;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/**
 * RxJava 3's ObjectHelper and Functions under the names RxPermissions reads: ZIP_ARRAY hands each
 * source on unchanged (for merging them), checkPositive checks a count.
 */
public final class ObservableChecks {
    public static final Function<Object, Object> ZIP_ARRAY = Functions.identity();

    private ObservableChecks() {
    }

    public static int checkPositive(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
