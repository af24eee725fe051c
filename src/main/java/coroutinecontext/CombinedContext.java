/*
 * Stores a coroutine context as a chain, with left holding the older elements and element the
 * newest; lookup, removal and folding all walk that chain.
 */
package coroutinecontext;

import com.bumptech.glide.f_2;

import q5.p_2;

/** A context of two or more elements: the elements of left, then element (the newest). */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Element get(Key key) {
        // The newest element is asked first, so for a shared key it shadows any match in left.
        Element found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return f_2.N(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        // Removing element's key returns left; otherwise removal recurses into left, keeps this
        // when nothing changed, and collapses to the bare element when left empties, so removing
        // A's key from (A, B) yields B.
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.instance ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public Object fold(Object initial, p_2 operation) {
        // Folds left first, then element, so operation sees elements oldest to newest.
        return operation.g(left.fold(initial, operation), element);
    }
}
