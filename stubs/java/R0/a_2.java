package R0;

/** Stand-in for a WorkManager constraint listener under its short name, as DeferredAction's kind 3 names it. */
public interface a_2 {
}
