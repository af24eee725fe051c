package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX ViewBinding's binding type (not served), which PowerSpinner's own bindings
 * implement: a binding gives the root view it was made from.
 */
public interface ViewBinding {
    View getRoot();
}
