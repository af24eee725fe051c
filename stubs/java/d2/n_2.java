package d2;

/** Stand-in for a Play services remote call (internal): v(client, completion) runs it. */
public interface n_2 {
    void v(Object client, Object completion);
}
