package app.assets;

import java.io.Serializable;

/** Stand-in for the profile installer's diagnostics callback: results by code, and a profile asset stored compressed. */
public interface LoaderCallback {
    void onResult(int kind, Serializable payload);

    void onCompressedAsset();
}
