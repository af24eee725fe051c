package app.transport;

import transport.PayloadTransformer;

/**
 * Stand-in for a Firebase data transport. The transport's backend is Google's servers, which this
 * host does not reach: a scheduled event is encoded with the transformer and dropped.
 */
public final class Transport {
    public final String name;
    public final Encoding encoding;
    public final PayloadTransformer transformer;

    public Transport(String name, Encoding encoding, PayloadTransformer transformer) {
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public void schedule(TransportEvent event, Object callback) {
        transformer.apply(event.payload);
    }
}
