package g1;

/** Stand-in for a Glide loader (internal name) over a model cache. */
public class c_2 implements q_2 {
    public final int kind;
    public final z_2 cache;

    public c_2(int kind, z_2 cache) {
        this.kind = kind;
        this.cache = cache;
    }
}
