/*
 * Keeps the manager, settings, availability checker, builder, lock and context it is given, but no
 * method reads them: every callback has an empty body and disconnect just returns true.
 */
package app.connection;

import android.content.Context;
import android.os.Bundle;

import app.api.ApiDescriptor;
import app.client.ClientBuilder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Stand-in for the connecting state of a Google Play services connection manager. Play services
 * do not run on this host, so it starts no connection and none completes.
 */
public class ConnectingState implements ConnectionState {
    public final ConnectionManager manager;
    public final Object clientSettings;
    public final Map apiFlags;
    public final GoogleApiAvailabilityLight availability;
    public final ClientBuilder clientBuilder;
    public final Lock lock;
    public final Context context;

    public ConnectingState(ConnectionManager manager, Object clientSettings, Map apiFlags, GoogleApiAvailabilityLight availability,
                           ClientBuilder clientBuilder, Lock lock, Context context) {
        this.manager = manager;
        this.clientSettings = clientSettings;
        this.apiFlags = apiFlags;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public void begin() {
    }

    @Override
    public void connect() {
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, ApiDescriptor api, boolean optional) {
    }

    @Override
    public boolean disconnect() {
        return true;
    }
}
