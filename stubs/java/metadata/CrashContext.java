package metadata;

/** Stand-in for Crashlytics' user metadata (internal to the library): the session id (first) and its store (second). */
public class CrashContext {
    public String first;
    public MetadataStore second;
}
