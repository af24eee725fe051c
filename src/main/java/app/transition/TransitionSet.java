/*
 * A Transition made of child transitions. Duration, interpolator, propagation, path motion and
 * prepareAnimation set on the set are pushed to its current children. The last four are also
 * recorded in flags, so children added later get them too. Capture, pause, resume, cancel and
 * target changes go to each child as well. start runs the children together, or one after another
 * in list order, through ChildTransitionListener, which tracks pendingChildren and started. clone
 * copies each child and gives the copies the new set as parent.
 */
package app.transition;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.E2_2;

import app.holder.DataHolder;
import app.settings.SettingsParserV3;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet extends Transition {
    // Bits of settings passed on to children: 1 interpolator, 2 prepareAnimation, 4 propagation, 8 path motion
    public int flags = 0;
    /**
     * Set true by the shared child listener when the first child starts, and set back to false
     * when the last child ends.
     */
    public boolean started = false;
    /**
     * True runs all children at once; false runs them one after another in list order. setOrdering
     * sets it.
     */
    public boolean playTogether = true;
    /**
     * Number of children that have not ended yet; start sets it and each child end lowers it.
     */
    public int pendingChildren;
    public ArrayList transitions = new ArrayList();

    public final void addTransition(Transition transition) {
        this.transitions.add(transition);
        transition.parent = this;
        long j = this.duration;
        // A negative duration on the set is not passed on, so a new child keeps its own duration.
        if (j >= 0) {
            transition.setDuration(j);
        }
        // The flag means a child added after setInterpolator still gets the set's interpolator;
        // before the flag is set, a child keeps its own.
        if ((this.flags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.flags & 2) != 0) {
            transition.prepareAnimation();
        }
        if ((this.flags & 4) != 0) {
            transition.setPropagation(this.propagation);
        }
        if ((this.flags & 8) != 0) {
            transition.setPathMotion(this.pathMotion);
        }
    }

    public final void applyDuration(long j) {
        this.duration = j;
        // The value is stored even when negative, but only a value of 0 or more overrides the
        // children's durations.
        if (j >= 0) {
            ArrayList arrayList = this.transitions;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((Transition) this.transitions.get(i)).setDuration(j);
                }
            }
        }
    }

    public final void applyInterpolator(TimeInterpolator timeInterpolator) {
        // The flag is set before the loop, so children added from now on also get this
        // interpolator through addTransition.
        this.flags |= 1;
        ArrayList arrayList = this.transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((Transition) this.transitions.get(i)).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    public final void setOrdering(int i) {
        // 0 runs the children together, 1 runs them in sequence, and any other value throws
        // AndroidRuntimeException with a message that includes the value.
        if (i == 0) {
            this.playTogether = true;
        } else if (i != 1) {
            throw new AndroidRuntimeException(E2_2.d(i, "Invalid parameter for TransitionSet ordering: "));
        } else {
            this.playTogether = false;
        }
    }

    @Override
    public final void addTarget(View view) {
        // The view becomes a target of each child as well as of the set itself.
        for (int i = 0; i < this.transitions.size(); i++) {
            ((Transition) this.transitions.get(i)).addTarget(view);
        }
        this.targets.add(view);
    }

    @Override
    public final void cancel() {
        // The set's own animators are cancelled first, then each child's.
        super.cancel();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).cancel();
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        // A view the set does not target is skipped entirely. Each child that also targets the
        // view captures values and is recorded in transitionValues.transitions, which lists the
        // transitions that used that view.
        if (isValidTarget(transitionValues.view)) {
            Iterator it = this.transitions.iterator();
            while (it.hasNext()) {
                Transition transition = (Transition) it.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.transitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            Iterator it = this.transitions.iterator();
            while (it.hasNext()) {
                Transition transition = (Transition) it.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.transitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void captureValues(TransitionValues transitionValues) {
        // Unlike the start and end captures, this forwards to every child with no target check.
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).captureValues(transitionValues);
        }
    }

    @Override
    public final Transition clone() {
        // super.clone copies fields shallowly, so a new list is made here; otherwise the copy and
        // the original would share the same children.
        TransitionSet transitionSet = (TransitionSet) super.clone();
        transitionSet.transitions = new ArrayList();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition clone = ((Transition) this.transitions.get(i)).clone();
            transitionSet.transitions.add(clone);
            clone.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, DataHolder startValues, DataHolder endValues, ArrayList arrayList, ArrayList arrayList2) {
        // The set's start delay is added to the children's delays: to all of them when playing
        // together, and only to the first in sequence. With a set delay of 100, a child delay of
        // 50 becomes 150, and a child delay of 0 becomes 100.
        long j = this.startDelay;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition transition = (Transition) this.transitions.get(i);
            if (j > 0 && (this.playTogether || i == 0)) {
                long j2 = transition.startDelay;
                if (j2 > 0) {
                    transition.setStartDelay(j2 + j);
                } else {
                    transition.setStartDelay(j);
                }
            }
            transition.createAnimators(viewGroup, startValues, endValues, arrayList, arrayList2);
        }
    }

    @Override
    public final void pause(ViewGroup viewGroup) {
        super.pause(viewGroup);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).pause(viewGroup);
        }
    }

    @Override
    public final void prepareAnimation() {
        this.flags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).prepareAnimation();
        }
    }

    @Override
    public final void resume(View view) {
        super.resume(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).resume(view);
        }
    }

    @Override
    public final void setStartDelay(long j) {
        // Only the set stores this; children get the delay when createAnimators runs.
        this.startDelay = j;
    }

    @Override
    public final String toStringIndent(String str) {
        String stringIndent = super.toStringIndent(str);
        // Each level of nesting indents its children's lines by two more spaces.
        for (int i = 0; i < this.transitions.size(); i++) {
            stringIndent = stringIndent + "\n" + ((Transition) this.transitions.get(i)).toStringIndent(str + "  ");
        }
        return stringIndent;
    }

    @Override
    public final void setDuration(long j) {
        applyDuration(j);
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        applyInterpolator(timeInterpolator);
    }

    @Override
    public final void setPathMotion(com.bumptech.glide.e_2 pathMotion) {
        // The motion is stored and flag 8 is set before it is pushed, so children added later also
        // get it.
        this.pathMotion = pathMotion;
        this.flags |= 8;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).setPathMotion(pathMotion);
        }
    }

    @Override
    public final void setPropagation(SettingsParserV3 settingsParserV3) {
        super.setPropagation(settingsParserV3);
        // Flag 4 makes addTransition pass this propagation to children added later.
        this.flags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((Transition) this.transitions.get(i)).setPropagation(settingsParserV3);
            }
        }
    }

    @Override
    public final Transition removeListener(TransitionListener transitionListener) {
        // The listener is removed only from the set, not from its children, and the set is
        // returned for chaining.
        super.removeListener(transitionListener);
        return this;
    }

    @Override
    public final void excludeTarget(View view) {
        // The view is excluded from each child but only removed from the set's own target list.
        for (int i = 0; i < this.transitions.size(); i++) {
            ((Transition) this.transitions.get(i)).excludeTarget(view);
        }
        this.targets.remove(view);
    }

    @Override
    public final void start() {
        // An empty set still sends a start and an end, so its listeners see a full cycle.
        if (this.transitions.isEmpty()) {
            notifyStart();
            end();
            return;
        }
        // One listener is shared by all children, and owner is set here because the no-argument
        // constructor leaves it null.
        ChildTransitionListener childTransitionListener = new ChildTransitionListener();
        childTransitionListener.owner = this;
        Iterator<Transition> it = this.transitions.iterator();
        while (it.hasNext()) {
            it.next().addListener(childTransitionListener);
        }
        // The count is set after the listeners are attached and before any child starts, so no end
        // can arrive before it is set; 3 children give 3.
        this.pendingChildren = this.transitions.size();
        if (this.playTogether) {
            Iterator<Transition> it2 = this.transitions.iterator();
            while (it2.hasNext()) {
                it2.next().start();
            }
        } else {
            // With children A, B, C, the end of A starts B and the end of B starts C; only the
            // first is started here.
            for (int i = 1; i < this.transitions.size(); i++) {
                Transition transition = (Transition) this.transitions.get(i - 1);
                Transition transition2 = (Transition) this.transitions.get(i);
                transition.addListener(new ChildTransitionListener(transition2));
            }
            // Only the first child is started directly; each later one starts when the one before
            // it ends.
            Transition transition3 = (Transition) this.transitions.get(0);
            if (transition3 != null) {
                transition3.start();
            }
        }
    }
}
