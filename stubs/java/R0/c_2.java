package R0;

import S0.f_2;

/** Stand-in for WorkManager's constraint controller under its short name: a the tracker it listens to. */
public class c_2 {
    public final f_2 a;

    public c_2(f_2 tracker) {
        this.a = tracker;
    }
}
