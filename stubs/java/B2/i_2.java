package B2;

/** Stand-in for a Play services task's completion source: a(result) completes the task once. */
public class i_2 {
    public Object result;
    public boolean complete;

    public void a(Object result) {
        if (!complete) {
            this.result = result;
            complete = true;
        }
    }
}
