package encoding;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's JSON encoder configuration: encoders by class, the fallback, and whether nulls are left out. */
public class JsonConfig {
    public final Map<Class, Object> objectEncoders = new HashMap<>();
    public final Map<Class, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
