package j1;

import java.io.IOException;

/** The end of stream reached while reading an image header (Glide's, internal name). */
public class l_2 extends IOException {
}
