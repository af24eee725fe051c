package transport;

/**
 * Turns an event's payload into what a data transport sends.
 */
public interface PayloadTransformer {
    Object apply(Object value);
}
