package queues;

/**
 * RxJava 3's single-producer single-consumer array queue under the first commit's name.
 */
public final class SpscArrayQueue extends io.reactivex.rxjava3.operators.SpscArrayQueue<Object> implements SimpleQueue {
    public SpscArrayQueue(int capacity) {
        super(capacity);
    }
}
