package D4;

import dagger.internal.InstanceFactory;

/**
 * Short name for dagger's InstanceFactory: a(instance) provides that instance.
 */
public final class c_2 {
    private c_2() {
    }

    public static d_2 a(Object instance) {
        return InstanceFactory.create(instance)::get;
    }
}
