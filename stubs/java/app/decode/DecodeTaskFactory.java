package app.decode;

import androidx.core.util.Pools;

import app.common.CacheProvider;

/**
 * Stand-in for the decode-job factory inside Glide's engine (not public in Glide): the cache
 * provider and the pool its jobs are built with.
 */
public class DecodeTaskFactory {
    public CacheProvider cacheProvider;
    public Pools.Pool pool;
}
