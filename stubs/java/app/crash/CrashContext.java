package app.crash;

import androidx.core.util.Pools;

import app.engine.JobListener;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * Stand-in for the engine-job factory inside Glide's engine (not public in Glide): the executors,
 * listeners and pool its jobs are built with.
 */
public class CrashContext {
    public GlideExecutor diskCacheExecutor;
    public GlideExecutor sourceExecutor;
    public GlideExecutor unlimitedExecutor;
    public GlideExecutor animationExecutor;
    public JobListener jobListener;
    public JobListener resourceListener;
    public Pools.Pool pool;
}
