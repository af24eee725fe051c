/*
 * Shared singleton ProxySelector: select hands Proxy.NO_PROXY to a helper and returns its list,
 * and connectFailed ignores every failure.
 */
package net.rallaro;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * Proxy selector that always connects directly.
 */
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override public List select(URI uri) {
        // A null URI is rejected with IllegalArgumentException, as the ProxySelector contract
        // requires.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return android.support.v4.media.session.a_2.C(Proxy.NO_PROXY);
    }
}
