/*
 * Carries one result from an AssetLoader to its callback: dispatch builds this task and hands it
 * to the loader's executor, and the executor's thread then calls onResult with the stored kind and
 * payload.
 */
package app.assets;

import java.io.Serializable;

public final class AssetDispatchTask implements Runnable {
    public final int kind;
    public final AssetLoader loader;
    public final Serializable payload;

    public AssetDispatchTask(AssetLoader assetLoader, int kind, Serializable serializable) {
        this.loader = assetLoader;
        this.kind = kind;
        this.payload = serializable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.loader.callback.onResult(this.kind, this.payload);
    }
}
