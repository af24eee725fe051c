/*
 * A coroutine context that also reports a Key through getKey.
 */
package coroutinecontext;

public interface Element extends CoroutineContext {

    public Key getKey();
}
