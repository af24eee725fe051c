/*
 * Contract for turning one Glide resource into another under the given load options.
 */
package app.buffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface BufferTransform {
    Resource transform(Resource v, Options options);
}
