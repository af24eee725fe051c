package a2;

/**
 * Stand-in for Glide's ByteBufferUtil.SafeArray (package-private in the library): a buffer's
 * backing array q with the offset o and limit p of its content.
 */
public final class o {
    public final int o;
    public final int p;
    public final Object q;

    public o(byte[] data, int offset, int limit) {
        this.q = data;
        this.o = offset;
        this.p = limit;
    }
}
