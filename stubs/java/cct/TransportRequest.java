package cct;

import java.net.URL;

import protocol.LogBatch;

/**
 * Stand-in for Firebase data transport's upload request: where, with which key, what batch.
 */
public final class TransportRequest {
    public final URL url;
    public final LogBatch body;
    public final String apiKey;

    public TransportRequest(URL url, LogBatch body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
