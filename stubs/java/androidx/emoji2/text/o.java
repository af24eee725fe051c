package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Stand-in for emoji2's font request loader (internal to the library): its lock (r), callback (v)
 * and context (o); c() fetches the font, b() lets go of the callback.
 */
public class o {
    public final Object r = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback v;
    public Context o;
    public FontRequest request;

    public FontsContractCompat.FontInfo c() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(o, null, request);
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    public void b() {
        synchronized (r) {
            v = null;
        }
    }
}
