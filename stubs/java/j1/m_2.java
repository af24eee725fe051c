package j1;

/**
 * Stand-in for Glide's image-header reader (internal name): i() one unsigned byte, n() a
 * big-endian 16-bit value, q(length, buffer) fills the buffer, e(count) skips bytes.
 */
public interface m_2 {
    short i() throws l_2;

    int n() throws l_2;

    int q(int length, byte[] buffer) throws l_2;

    long e(long count);
}
