package app.holder;

import android.content.Context;

import java.util.List;

/**
 * Settings for a PreferenceStore: the context whose preference file it opens, that file's name,
 * the tag its log lines carry, and the keys it was built for.
 */
public final class DataHolder {
    public Context context;
    public List keys;
    public String fileName;
    public String tag;
}
