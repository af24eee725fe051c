package app.connection;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for a Google Play services client holder: its connection (null until one is made) and
 * the scopes its clients require.
 */
public class ClientHolder {
    public Connection connection;
    public Set requiredScopes = Collections.emptySet();
}
