/*
 * Writes names and boolean values; each call returns a ValueWriter and may throw IOException.
 */
package app.writer;

import java.io.IOException;

public interface ValueWriter {

    ValueWriter add(boolean value) throws IOException;
    ValueWriter name(String name) throws IOException;

}
