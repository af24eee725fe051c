/*
 * Listens to child transitions to drive their parent. In sequence mode, the end of one transition
 * starts the next one (the owner). In set mode, one listener is shared by all of a TransitionSet's
 * children: the first child start notifies the set's own start once, and each child end counts
 * down pendingChildren until the set ends. Either way the listener removes itself from a
 * transition when that transition ends.
 */
package app.transition;

public final class ChildTransitionListener extends TransitionListenerAdapter {
    // 0: starts the next transition of a sequence; 1: tracks the children of the owning set
    public final int mode;

    /**
     * Holds the next transition in mode 0 and the TransitionSet in mode 1; the no-argument
     * constructor leaves it null, so it must be set before the listener is attached.
     */
    public Transition owner;

    public ChildTransitionListener() {
        this.mode = 1;
    }

    public ChildTransitionListener(Transition owner) {
        this.mode = 0;
        this.owner = owner;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 0:
                this.owner.start();
                // Detaching means a later rerun of this transition does not start the next one
                // again.
                transition.removeListener(this);
                break;
            default:
                TransitionSet transitionSetEn = (TransitionSet) this.owner;
                // For a set of 3 children the count goes 3, 2, 1, 0, and only the third end ends
                // the set and clears started.
                int i = transitionSetEn.pendingChildren - 1;
                transitionSetEn.pendingChildren = i;
                if (i == 0) {
                    transitionSetEn.started = false;
                    transitionSetEn.end();
                }
                transition.removeListener(this);
                break;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.owner;
                // When children play together, each one starts, and this flag lets only the first
                // of them call notifyStart on the set.
                if (!transitionSet.started) {
                    transitionSet.notifyStart();
                    transitionSet.started = true;
                }
            // Case 1 falls through into this break, which has no other effect.
            case 0:
                break;
        }
    }
}
