package V7;

import java.util.Set;

/** Stand-in for Firebase's component container: f(key) is the set of components registered under a key. */
public interface f_2 {
    Set f(Object key);
}
