/*
 * Value type that pairs a library name with a version string. Equality and hashing both use the
 * two fields, so equal pairs collapse into one entry in a hash set.
 */
package library.version;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    /**
     * Only version is null-checked. libraryName is stored as given, and equals and hashCode call
     * methods on it.
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    @Override
    public final String toString() {
        return "LibraryVersion{" + "libraryName=" + libraryName + ", version=" + version + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return (this.libraryName.equals(that.libraryName)
                    && this.version.equals(that.version));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The accumulator is multiplied by 1000003 before each field is mixed in with XOR, so the
        // order of the fields affects the hash. Swapping name and version generally gives a
        // different value.
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }
}
