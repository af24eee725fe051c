package tasks;

/** Stand-in for a Play services success continuation: the continuation it belongs to (parent). */
public class SuccessContinuation {
    public Parent parent;

    /** The continuation, with the task it completes. */
    public static class Parent {
        public final Task task = new Task();
    }

    /** The task's state: complete() marks it complete. */
    public static class Task {
        public final Source state = new Source();

        public void complete() {
            synchronized (state.lock) {
                state.complete = true;
            }
        }
    }
}
