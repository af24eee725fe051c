package d5;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's empty map under its short name.
 */
public final class u_2 {
    public static final Map o = MapsKt.emptyMap();

    private u_2() {
    }
}
