package app.engine;

/**
 * Stand-in for the listeners inside Glide's engine (not public in Glide) told of a load job's end
 * and of a resource's release.
 */
public interface JobListener {
}
