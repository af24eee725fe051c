/*
 * Returns a new empty ArrayList on every call, whether it is used as a supplier or as a function
 * whose argument is ignored.
 */
package app.reactive.internal;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;

public enum ArrayListSupplier implements Function, Supplier {
    INSTANCE;

    @Override
    public Object apply(Object o) {
        return new ArrayList();
    }

    @Override
    public Object get() {
        return new ArrayList();
    }
}
