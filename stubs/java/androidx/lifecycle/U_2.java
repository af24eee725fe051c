package androidx.lifecycle;

/** The view model a factory (X_2) creates: AndroidX's ViewModel. */
public abstract class U_2 extends ViewModel {
}
