package X5;

import android.os.Handler;

/** Stand-in for kotlinx.coroutines' Android handler dispatcher (q is its handler), as MultiActionCallback's kind 17 names it; nothing in the app builds that kind. */
public final class d_2 {
    public Handler q;
}
