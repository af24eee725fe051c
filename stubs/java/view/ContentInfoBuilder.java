package view;

import android.net.Uri;
import android.os.Bundle;

/** AndroidX core's content-info builder (its internal compat interface). */
public interface ContentInfoBuilder {
    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    ContentInfoCompat build();
}
