package app.engine;

import androidx.core.util.Pools;

import app.common.CacheProvider;

/**
 * Stand-in for Glide's decode job (not public in Glide): what a new one is built from. Glide's own
 * engine does the decoding.
 */
public class DecodeTask {
    public final CacheProvider cacheProvider;
    public final Pools.Pool pool;

    public DecodeTask(CacheProvider cacheProvider, Pools.Pool pool) {
        this.cacheProvider = cacheProvider;
        this.pool = pool;
    }
}
