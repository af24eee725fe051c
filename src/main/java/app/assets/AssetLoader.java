/*
 * Holds the state for loading one named asset file and reports outcomes through a LoaderCallback.
 * The constructor picks a fallback signature from the running SDK level. dispatch forwards a kind
 * and payload to the callback through the executor. openAssetStream opens an asset as a stream and
 * tells the callback when the asset is stored compressed.
 */
package app.assets;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public final byte[] fallbackSignature;
    public boolean initialized;
    public final String name;
    public final File file;

    public AssetEntry[] entries;
    public final Executor executor;
    public byte[] sdkSignature;
    public final LoaderCallback callback;

    public AssetLoader(AssetManager assetManager, Executor executor, LoaderCallback callback, String name, File file) {
        // entries and sdkSignature are not assigned in the constructor, so they stay null.
        this.initialized = false;
        this.executor = executor;
        this.callback = callback;
        this.name = name;
        this.file = file;
        int sdkInt = Build.VERSION.SDK_INT;
        byte[] signature = null;
        // Only SDK levels 26 to 34 have a matching value; others keep null
        if (sdkInt <= 34) {
            // SDK 28 to 30 share API_28 and 31 to 34 share API_31. For example, SDK 29 yields
            // API_28, while SDK 25 hits the default and SDK 35 skips the switch, so both leave
            // null.
            switch (sdkInt) {
                case 26:
                    signature = VersionBytes.API_26;
                    break;
                case 27:
                    signature = VersionBytes.API_27;
                    break;
                case 28:
                case 29:
                case 30:
                    signature = VersionBytes.API_28;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    signature = VersionBytes.API_31;
                    break;
                default:
                    break;
            }
        }
        this.fallbackSignature = signature;
    }



    /**
     * The callback runs on the executor rather than on the caller's thread. Results from several
     * dispatches arrive in whatever order the executor runs them.
     */
    public final void dispatch(int kind, Serializable serializable) {
        AssetDispatchTask task = new AssetDispatchTask((AssetLoader) this, kind, serializable);
        this.executor.execute(task);
    }

    /**
     * When openFd throws FileNotFoundException this returns null rather than throwing, so callers
     * must check for null. Other IOExceptions propagate.
     */
    public final FileInputStream openAssetStream(AssetManager assets, String fileName) throws IOException {
        AssetFileDescriptor descriptor = null;
        FileInputStream inputStream = null;
        try {
            descriptor = assets.openFd(fileName);
            inputStream = descriptor.createInputStream();
        } catch (FileNotFoundException e) {
            // openFd cannot give a descriptor for an asset stored compressed in the package, and
            // the exception message says so. Only that case reaches onCompressedAsset; a plain
            // missing file returns null silently.
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                this.callback.onCompressedAsset();
            }
        }
        return inputStream;
    }

}
