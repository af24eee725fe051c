/*
 * Empty generic base type with no members or behavior.
 */
package observable.core;

public abstract class Source<T> {
}
