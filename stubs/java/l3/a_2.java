package l3;

/** Stand-in for the task MultiActionCallback's kind 17 removes from a handler. */
public interface a_2 extends Runnable {
}
