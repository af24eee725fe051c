package androidx.activity;

/** Stand-in for ComponentActivity's fully-drawn executor (internal to the library): the runnable waiting for the next draw. */
public class j_2 {
    public Runnable p;
}
