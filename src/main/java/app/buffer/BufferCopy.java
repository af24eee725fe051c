package app.buffer;

import a1.j_2;

import a2.o;

import c1.y_2;

import j1.B_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import n1.f_2;

public final class BufferCopy implements BufferTransform {
    /**
     * Shared instance for mode 0, which returns its input as is.
     */
    public static final BufferCopy IDENTITY;

    public final int mode;

    static {
        IDENTITY = new BufferCopy(0);
    }

    public BufferCopy(int v) {
        this.mode = v;
    }

    @Override
    public final y_2 transform(y_2 v, j_2 options) {
        switch (mode) {
            case 0:
                return v;
            default:
                {
                    // The read-only view shares the content but has its own position and limit.
                    ByteBuffer byteBuffer = ((f_2) ((n1.b_2) v.get()).o.b).a.d.asReadOnlyBuffer();
                    AtomicReference reference = v1.b_2.a;
                    o arrayRange;
                    if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
                        arrayRange = new o(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
                    } else {
                        arrayRange = null;
                    }
                    // Reuse the backing array only when it covers the whole buffer
                    if (arrayRange != null && arrayRange.o == 0 && arrayRange.p == ((byte[]) arrayRange.q).length) {
                        return new B_2(byteBuffer.array());
                    }
                    ByteBuffer readOnlyCopy = byteBuffer.asReadOnlyBuffer();
                    // Copies bytes 0 up to limit into a new array, e.g. a limit of 10 gives 10
                    // bytes even if the position was 4. Using a separate view leaves the source
                    // position untouched.
                    byte[] bytes = new byte[readOnlyCopy.limit()];
                    ((Buffer) readOnlyCopy).position(0);
                    readOnlyCopy.get(bytes);
                    return new B_2(bytes);
                }
        }
    }
}
