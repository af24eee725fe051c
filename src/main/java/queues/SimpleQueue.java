package queues;

/**
 * A queue an operator fills and drains; poll returns null when it is empty.
 */
public interface SimpleQueue {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
