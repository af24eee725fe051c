package i0;

/** Stand-in for AndroidX's view-model initializer (internal name): a is the model's class. */
public class d_2 {
    public final Class<?> a;

    public d_2(Class<?> a) {
        this.a = a;
    }
}
