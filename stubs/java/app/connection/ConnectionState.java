package app.connection;

import android.os.Bundle;

import app.api.ApiDescriptor;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for a state of a Google Play services connection manager.
 */
public interface ConnectionState {
    void begin();

    void connect();

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, ApiDescriptor api, boolean optional);

    boolean disconnect();
}
