package app.factory;

import kotlin.LazyKt;

/**
 * The cached lookup of SQLiteDatabase's hidden getThreadSession that SwitchSupplier kind 1 reads
 * (kind 0 finds it).
 */
public final class PlatformStatementsKt {
    public static final Object lazyThreadSessionMethod = LazyKt.lazy(new SwitchSupplier(0));

    private PlatformStatementsKt() {
    }
}
