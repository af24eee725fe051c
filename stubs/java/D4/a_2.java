package D4;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Short name for dagger's DoubleCheck: a(provider) asks the provider once and keeps its value.
 */
public final class a_2 {
    private a_2() {
    }

    public static d_2 a(d_2 provider) {
        return DoubleCheck.provider((Provider<Object>) provider)::get;
    }
}
