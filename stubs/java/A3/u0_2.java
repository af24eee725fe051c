package A3;

/**
 * The short-named base the first commit's sequence helpers sit under (app.collections
 * SequenceBase); none of its members are called.
 */
public abstract class u0_2 {
}
