/*
 * A single shared key, reached through the static instance field.
 */
package coroutinecontext;

public final class ContextKey implements Key {
    public static final ContextKey instance = new ContextKey();
}
