package app.common;

/**
 * Stand-in for the disk-cache provider inside Glide's engine (not public in Glide), handed to a
 * decode task.
 */
public interface CacheProvider {
}
