package app.connection;

import android.content.Context;

import app.api.ApiClient;
import app.client.ClientBuilder;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the Google Play services connection manager: its clients, its current state and
 * what a new connecting state is built from, guarded by one lock.
 */
public class ConnectionManager {
    public final Map<Object, ApiClient> clients = new HashMap<>();
    public final ClientHolder apiClient = new ClientHolder();
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public final Context context;
    public Object clientSettings;
    public Map apiFlags = new HashMap();
    public GoogleApiAvailabilityLight availability;
    public ClientBuilder clientBuilder;
    public ConnectionState state;

    public ConnectionManager(Context context) {
        this.context = context;
    }
}
