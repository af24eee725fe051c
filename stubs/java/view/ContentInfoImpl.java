package view;

import android.content.ClipData;
import android.view.ContentInfo;

/** AndroidX core's content-info view (its internal compat interface) over a platform ContentInfo. */
public interface ContentInfoImpl {
    ContentInfo getWrapped();

    ClipData getClip();

    int getFlags();

    int getSource();
}
