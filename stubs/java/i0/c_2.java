package i0;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX's view-model creation extras (internal name). */
public class c_2 {
    public final Map<Object, Object> map = new HashMap<>();
}
