package h1;

/** Stand-in for a Glide loader (internal name) over another loader factory. */
public class a_2 implements g1.q_2 {
    public final Object factory;

    public a_2(Object factory) {
        this.factory = factory;
    }
}
