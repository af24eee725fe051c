package cct;

import java.net.URL;

/**
 * Stand-in for Firebase data transport's upload answer: the status, the redirect and how long to
 * wait before the next upload (see TransportBackend).
 */
public final class TransportResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public TransportResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
