package http;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import buffer.ByteString;

/** A body's bytes read as text in the given charset. */
public class BufferedSource extends InputStreamReader {
    public BufferedSource(ByteString source, Charset charset) {
        super(new ByteArrayInputStream(source.data), charset);
    }
}
