/*
 * Narrows Glide's builder to this subclass so that chained calls keep the ImageRequest type.
 */
package imageloading;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** One image load started by ImageRequests. */
public class ImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    public ImageRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequest<TranscodeType> circleCrop() {
        // Only the return type changes; the crop itself is Glide's.
        return (ImageRequest<TranscodeType>) super.circleCrop();
    }
}
