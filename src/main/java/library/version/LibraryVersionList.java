/*
 * Builds a space-separated string of name/version tokens. The constructor joins a fixed set once.
 * onComplete then appends a snapshot of the libraries currently held in a provider's shared
 * HashSet, copied under that set's own monitor.
 */
package library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {

    /**
     * The provider is expected to hold a HashSet of LibraryVersion in its target, because
     * onComplete casts it that way.
     */
    public final TypedDelegate libraryVersionProvider;
    public final String versions;

    public LibraryVersionList(Set<LibraryVersion> versions, TypedDelegate libraryVersionProvider) {
        this.versions = joinVersions(versions);
        this.libraryVersionProvider = libraryVersionProvider;
    }

    /**
     * Entries are joined in the set's iteration order, which a HashSet does not fix. For example,
     * {a 1.0, b 2.0} gives "a/1.0 b/2.0", and an empty set gives "".
     */
    public static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            final LibraryVersion libraryVersion = iterator.next();
            builder.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
            // The separator is written only when another element follows, so there is never a
            // trailing space.
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String onComplete() {
        TypedDelegate provider = this.libraryVersionProvider;
        Set<LibraryVersion> libraries;
        // Locks on the set object itself. Any code that mutates the provider's set must
        // synchronize on the same object for the copy to be consistent.
        synchronized ((HashSet) provider.target) {
            libraries = Collections.unmodifiableSet(new HashSet<LibraryVersion>((HashSet<LibraryVersion>) provider.target));
        }
        // With no extra libraries, the precomputed string is returned unchanged and no separator
        // is added.
        if (libraries.isEmpty()) {
            return versions;
        }
        StringBuilder builder = new StringBuilder().append(versions).append(' ');
        Set<LibraryVersion> currentLibraries;
        // The live set is copied while the lock is held, and the copy is wrapped read-only, so
        // joining never iterates the shared set.
        synchronized ((HashSet) provider.target) {
            currentLibraries = Collections.unmodifiableSet(new HashSet<LibraryVersion>((HashSet<LibraryVersion>) provider.target));
        }
        return builder.append(joinVersions(currentLibraries)).toString();
    }
}
