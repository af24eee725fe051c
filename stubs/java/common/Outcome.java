package common;

/** A result by kind (2: a failure) and its value. */
public class Outcome {
    public final int kind;
    public final Object value;

    public Outcome(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
