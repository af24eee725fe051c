package app.datastore;

import androidx.datastore.core.CorruptionException;

/**
 * The corruption handler of a data store, in the one-argument form the first commit calls: it
 * gives the data that replaces what could not be read.
 */
public interface CorruptionHandler {
    Object handleCorruption(CorruptionException exception);
}
