package H0;

/** Stand-in for the step that tells a Play services dialog callback what happened. */
public interface s_2 {
    void a(r_2 callback, t_2 choice);
}
