/*
 * Converts a Glide resource according to mode. Mode 0 hands back the input unchanged. Every other
 * mode reads the ByteBuffer of the GifDrawable the resource holds and returns those bytes as a
 * BytesResource, sharing the backing array when it spans the whole buffer and copying otherwise.
 * IDENTITY is a ready mode-0 instance.
 */
package app.buffer;

import com.bumptech.glide.load.Options;

import a2.o;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class BufferCopy implements BufferTransform {
    public static final BufferCopy IDENTITY;

    public final int mode;

    static {
        IDENTITY = new BufferCopy(0);
    }

    public BufferCopy(int v) {
        this.mode = v;
    }

    @Override
    public final Resource transform(Resource v, Options options) {
        switch (mode) {
            case 0:
                return v;
            default:
                {
                    ByteBuffer byteBuffer = ((GifDrawable) v.get()).getBuffer();
                    AtomicReference reference = v1.b_2.a;
                    o arrayRange;
                    // array() throws on a read-only buffer or one without an accessible array, so
                    // such buffers always take the copy path.
                    if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
                        arrayRange = new o(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
                    } else {
                        arrayRange = null;
                    }
                    // Reuse the backing array only when it covers the whole buffer
                    if (arrayRange != null && arrayRange.o == 0 && arrayRange.p == ((byte[]) arrayRange.q).length) {
                        return new BytesResource(byteBuffer.array());
                    }
                    // The read-only view has its own position, so rewinding it leaves the source
                    // buffer's position untouched. Bytes 0 to limit are read: limit 100 gives a
                    // 100-byte array.
                    ByteBuffer readOnlyCopy = byteBuffer.asReadOnlyBuffer();
                    byte[] bytes = new byte[readOnlyCopy.limit()];
                    ((Buffer) readOnlyCopy).position(0);
                    readOnlyCopy.get(bytes);
                    return new BytesResource(bytes);
                }
        }
    }
}
