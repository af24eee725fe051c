package view;

/** Received content (clip, source, flags), as AndroidX core's ContentInfoCompat over its compat view. */
public final class ContentInfoCompat {
    public final ContentInfoImpl compat;

    public ContentInfoCompat(ContentInfoImpl compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
