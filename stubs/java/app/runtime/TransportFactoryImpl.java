package app.runtime;

import app.transport.Encoding;
import app.transport.Transport;
import app.transport.TransportFactory;

import transport.PayloadTransformer;

/**
 * Stand-in for Firebase data transport's factory: it makes the named transport (see Transport).
 */
public final class TransportFactoryImpl implements TransportFactory {
    public Transport getTransport(String name, Encoding encoding, PayloadTransformer transformer) {
        return new Transport(name, encoding, transformer);
    }
}
