package O4;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/**
 * RxJava 3's ObjectHelper and Functions under one short name: a checks a positive count, e is the
 * error consumer for a subscription that gave none.
 */
public final class c_2 {
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;

    private c_2() {
    }

    public static int a(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
