package a1;

import java.io.File;

/** Stand-in for Glide's encoder (internal name): x(data, file, options) writes data to file. */
public interface b_2 {
    boolean x(Object data, File file, j_2 options);
}
