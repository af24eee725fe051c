package D4;

/**
 * Short name for a javax.inject.Provider of one object (ViewInjector's view provider).
 */
public interface d_2 extends javax.inject.Provider<Object> {
}
