package K0;

import android.view.View;

/**
 * AndroidX ViewBinding (androidx.databinding:viewbinding is not served) under its short name: a
 * generated binding of one layout; b() is getRoot().
 */
public interface a_2 {
    View b();
}
