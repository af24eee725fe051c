package app.base;

/**
 * Maps any target object to the Injector that should populate it; the target is untyped, so
 * callers may pass any object.
 */
public interface InjectorProvider {
    /**
     * Retorna o {@link Injector} para o objeto informado.
     *
     * @param target objeto alvo
     *
     * @return injector
     */
    dagger.android.AndroidInjector<Object> injectorFor(Object target);
}
