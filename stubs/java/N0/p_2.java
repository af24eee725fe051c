package N0;

import java.util.HashSet;
import java.util.List;

/**
 * Stand-in for a WorkManager continuation under its short name: f the ids of its work, b the
 * manager, g the continuations it follows (see androidx.work.impl.WorkDatabase).
 */
public class p_2 {
    public final w_2 b;
    public final List<String> f;
    public final List<p_2> g;

    public p_2(w_2 manager, List<String> ids, List<p_2> parents) {
        this.b = manager;
        this.f = ids;
        this.g = parents;
    }

    /** The ids of the work every continuation before this one holds. */
    public static HashSet b0(p_2 continuation) {
        HashSet<String> ids = new HashSet<>();
        for (p_2 parent : continuation.g) {
            ids.addAll(parent.f);
            ids.addAll(b0(parent));
        }
        return ids;
    }
}
