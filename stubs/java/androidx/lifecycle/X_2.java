package androidx.lifecycle;

/** Stand-in for AndroidX's view-model factory under its short name: j(class, extras) creates one. */
public interface X_2 {
    U_2 j(Class<?> modelClass, i0.c_2 extras);
}
