package coroutinecontext;

import q5.p_2;

/**
 * Context of a coroutine, made of [Element] instances looked up by [Key].
 */
public interface CoroutineContext {

    public Element get(Key key);

    public CoroutineContext plus(CoroutineContext context);

    public CoroutineContext minusKey(Key key);

    /**
     * Combines initial with each element in turn; an empty context returns initial unchanged.
     */
    public Object fold(Object initial, p_2 operation);
}
