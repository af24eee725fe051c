package d5;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's map builders under a short name; each member hands on to MapsKt. The pairs are the
 * library's Pair or c5.g.
 */
public final class y_2 {
    private y_2() {
    }

    public static HashMap e0(Object... pairs) {
        return MapsKt.hashMapOf(pairs(pairs));
    }

    public static LinkedHashMap f0(Object... pairs) {
        return MapsKt.linkedMapOf(pairs(pairs));
    }

    public static Map h0(Object pair) {
        return MapsKt.mapOf(pairs(new Object[]{pair})[0]);
    }

    public static Map i0(Object... pairs) {
        return MapsKt.mapOf(pairs(pairs));
    }

    private static Pair[] pairs(Object[] pairs) {
        Pair[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i] instanceof c5.g ? ((c5.g) pairs[i]).toPair() : (Pair) pairs[i];
        }
        return result;
    }
}
