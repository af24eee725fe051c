package p0;

import java.io.Serializable;

/** Stand-in for the profile installer's diagnostics callback (internal name): d a result, o a diagnostic. */
public interface d_2 {
    void d(int code, Serializable data);

    void o();
}
