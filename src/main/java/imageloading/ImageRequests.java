package imageloading;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The request manager Glide hands out for this app (the one its annotation processor would write
 * for the app's Glide module): every request it starts is an ImageRequest.
 */
public class ImageRequests extends RequestManager {
    public ImageRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new ImageRequest<>(glide, this, resourceClass, context);
    }
}
