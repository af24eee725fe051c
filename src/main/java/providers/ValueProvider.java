package providers;

import app.search.MarkerUtils;

/**
 * Gives the object a marker helper belongs to.
 */
public interface ValueProvider {
    Object getOwner(MarkerUtils markerUtils);
}
