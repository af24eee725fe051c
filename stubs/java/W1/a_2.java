package W1;

import app.transport.Priority;

/** Firebase data transport's priority by its stored number. */
public final class a_2 {
    public static Priority b(int value) {
        for (Priority priority : Priority.values()) {
            if (priority.ordinal() == value) {
                return priority;
            }
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
