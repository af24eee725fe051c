/*
 * Starts delayed transitions on a scene root. beginDelayedTransition ignores a root that is
 * already in pendingTransitions or not yet laid out, records it there, and clones the given
 * transition, or a shared AutoTransition if none is given. It then pauses any transitions running
 * on that root, plays the clone, and registers a PendingTransitionListener holding the clone and
 * root for both attach-state and pre-draw callbacks. Running transitions are kept per thread in a
 * weakly referenced ArrayMap keyed by scene root.
 */
package app.transition;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.collection.ArrayMap;

public abstract class TransitionManager {
    /**
     * Shared by all callers and only used here as the source of a clone, so it is never run
     * itself.
     */
    public static final AutoTransition DEFAULT_TRANSITION = new AutoTransition();
    /**
     * Each thread keeps only a weak reference, so its map can be collected once no caller holds
     * it, and it is then rebuilt empty.
     */
    public static final ThreadLocal runningTransitions = new ThreadLocal();
    public static final ArrayList pendingTransitions = new ArrayList();

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        ArrayList<ViewGroup> arrayList = pendingTransitions;
        // A second call for the same root before it leaves the pending list has no effect, and so
        // does a call for a root that has not been laid out.
        if (arrayList.contains(sceneRoot) || !sceneRoot.isLaidOut()) {
            return;
        }
        arrayList.add(sceneRoot);
        if (transition == null) {
            transition = DEFAULT_TRANSITION;
        }
        // Running a clone keeps per-run state out of the caller's transition and out of the shared
        // default.
        Transition clone = transition.clone();
        ArrayList arrayList2 = (ArrayList) getRunningTransitions().get(sceneRoot);
        // Transitions already running on this root are paused before the new one plays.
        if (arrayList2 != null && arrayList2.size() > 0) {
            Iterator iterator = arrayList2.iterator();
            while (iterator.hasNext()) {
                ((Transition) iterator.next()).pause(sceneRoot);
            }
        }
        clone.playTransition(sceneRoot, true);
        // A value already stored under this tag id is rejected before the slot is cleared
        if (sceneRoot.getTag(2131297143) != null) {
            throw new ClassCastException();
        }
        sceneRoot.setTag(2131297143, null);
        PendingTransitionListener pendingTransitionListener = new PendingTransitionListener();
        pendingTransitionListener.transition = clone;
        pendingTransitionListener.sceneRoot = sceneRoot;
        sceneRoot.addOnAttachStateChangeListener(pendingTransitionListener);
        // The same listener object gets both the attach-state and the pre-draw callbacks of the
        // root.
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(pendingTransitionListener);
    }

    public static ArrayMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        // The reference is null on a thread's first call, and what it points to may have been
        // collected; both cases create a new empty map.
        WeakReference<ArrayMap> weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            ArrayMap cached = weakReference.get();
            if (cached != null) {
                return cached;
            }
        }
        ArrayMap arrayMap = new ArrayMap(0);
        // The map is stored only weakly, so it lasts only while a caller keeps the returned map.
        threadLocal.set(new WeakReference(arrayMap));
        return arrayMap;
    }

}
