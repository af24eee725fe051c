/*
 * Shared E4.a_2 instances used by BidiFormatter. defaultLtr and defaultRtl are built without an
 * M.g, and ltrHeuristic and rtlHeuristic are built with M.g.a; within each pair only the flag
 * differs.
 */
package text;

public abstract class TextDirectionHeuristics {

    public static final E4.a_2 defaultLtr = new E4.a_2((M.g) null, false);

    public static final E4.a_2 defaultRtl = new E4.a_2((M.g) null, true);

    public static final E4.a_2 ltrHeuristic;

    public static final E4.a_2 rtlHeuristic;

    static {
        M.g algorithm = M.g.a;
        ltrHeuristic = new E4.a_2(algorithm, false);
        rtlHeuristic = new E4.a_2(algorithm, true);
    }
}
