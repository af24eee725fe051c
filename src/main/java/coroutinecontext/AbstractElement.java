/*
 * Base for context elements that keep their own key. Lookup, key removal and combining are handed
 * to f_2 helpers. fold calls the operation once, with the initial value and this element.
 */
package coroutinecontext;

import com.bumptech.glide.f_2;

import q5.p_2;

public abstract class AbstractElement implements Element {
    /**
     * Set once in the constructor and returned unchanged by getKey.
     */
    public final Key key;

    public AbstractElement(Key key) {
        this.key = key;
    }

    @Override
    public Element get(Key key) {
        return f_2.s(this, key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return f_2.M(this, key);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return f_2.N(this, context);
    }

    @Override
    public final Object fold(Object initial, p_2 operation) {
        return operation.g(initial, this);
    }
}
