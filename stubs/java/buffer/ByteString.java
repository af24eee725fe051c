package buffer;

/** Stand-in for Okio's immutable bytes. */
public class ByteString {
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }
}
