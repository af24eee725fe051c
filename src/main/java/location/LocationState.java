package location;

/**
 * One event of a location stream: a fix, or a provider turned on, off or changing status.
 */
public abstract class LocationState {
}
