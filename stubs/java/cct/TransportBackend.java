package cct;

import encoding.EncoderHolder;

/**
 * Stand-in for Firebase data transport's upload backend (Google's servers are out of reach here;
 * nothing in the app builds one): its read timeout and its batch encoder.
 */
public final class TransportBackend {
    public final int readTimeout;
    public final EncoderHolder encoder;

    public TransportBackend(int readTimeout, EncoderHolder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
