package d1;

import java.lang.reflect.Array;

/** Stand-in for Glide's array pool (internal name): c(type, size) takes an array, h(array) returns it. */
public class f_2 {
    public Object c(Class<?> type, int size) {
        return Array.newInstance(type.getComponentType(), size);
    }

    public void h(Object array) {
    }
}
