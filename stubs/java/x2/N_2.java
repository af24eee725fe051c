package x2;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for a Play services logging client under its short name: c the time of its last log, put back when a log fails (NestedBitSet kind 4). */
public class N_2 extends i2.a_2 {
    public final AtomicLong c = new AtomicLong();
}
