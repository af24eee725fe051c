package m;

import java.util.concurrent.Executor;

/** A short-named executor; kind 1 (the only one built) runs each task at once on the calling thread. */
public final class a_2 implements Executor {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
