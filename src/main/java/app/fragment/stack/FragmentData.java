/*
 * Immutable value holding a fragment, the tag it is stored under and the transition animation used
 * when it is shown. Equality and hashing both cover all three fields, so two instances match only
 * when fragment, tag and animation all match.
 */
package app.fragment.stack;

import androidx.fragment.app.Fragment;

import animation.TransitionAnimation;

import kotlin.jvm.internal.h;

public final class FragmentData {
    public final Fragment fragment;
    public final String fragmentTag;
    public final TransitionAnimation transitionAnimation;

    /**
     * Only fragmentTag is passed to h.g. The fragment and transitionAnimation are stored as given,
     * and may be null; hashCode treats a null in either as 0.
     */
    public FragmentData(Fragment fragment, String fragmentTag, TransitionAnimation transitionAnimation) {
        h.g(fragmentTag, "fragmentTag");
        this.fragment = fragment;
        this.fragmentTag = fragmentTag;
        this.transitionAnimation = transitionAnimation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FragmentData) {
                FragmentData that = (FragmentData) other;
                if (h.a(this.fragment, that.fragment) && h.a(this.fragmentTag, that.fragmentTag) && h.a(this.transitionAnimation, that.transitionAnimation)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes as ((fragment * 31) + tag) * 31 + animation, with null
        // counted as 0. For example, a null fragment, tag "a" (hash 97) and a null animation give
        // (0 + 97) * 31 + 0 = 3007. The same three fields feed equals, so equal objects get equal
        // hashes.
        int result = this.fragment != null ? this.fragment.hashCode() : 0;
        int hash = result * 31;
        String tag = this.fragmentTag;
        result = tag != null ? tag.hashCode() : 0;
        hash = (hash + result) * 31;
        TransitionAnimation animation = this.transitionAnimation;
        result = animation != null ? animation.hashCode() : 0;
        return hash + result;
    }

    @Override
    public final String toString() {
        return "FragmentData(fragment=" + this.fragment + ", fragmentTag=" + this.fragmentTag + ", transitionAnimation=" + this.transitionAnimation + ")";
    }
}
