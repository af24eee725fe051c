package tasks;

/**
 * Stand-in for a Play services task's completion listener (see Source).
 */
public interface CompletionListener {
    void onComplete(Source task);
}
