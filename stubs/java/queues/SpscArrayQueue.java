package queues;

/**
 * RxJava 3's single-producer single-consumer array queue under the first commit's name.
 */
public final class SpscArrayQueue implements SimpleQueue {
    private final io.reactivex.rxjava3.operators.SpscArrayQueue<Object> queue;

    public SpscArrayQueue(int capacity) {
        queue = new io.reactivex.rxjava3.operators.SpscArrayQueue<>(capacity);
    }

    @Override
    public boolean offer(Object value) {
        return queue.offer(value);
    }

    @Override
    public Object poll() {
        return queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
