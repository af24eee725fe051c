package o4;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.transport.Priority;

/**
 * Stand-in for two Firebase data transport pieces under one short name: the transport context
 * builder (I backend name, r priority, q extras, k() builds) and a JSON encoder (q(value, out)).
 */
public class a_2 {
    public String backendName;
    public Priority r;
    public byte[] q;

    public a_2 I(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    /** The built context: a copy, so the builder can go on. */
    public a_2 k() {
        if (backendName == null || r == null) {
            throw new IllegalStateException("Missing required properties: backendName priority");
        }
        a_2 context = new a_2();
        context.backendName = backendName;
        context.r = r;
        context.q = q;
        return context;
    }

    public void q(Object value, OutputStream out) throws IOException {
        out.write(new Gson().toJson(value).getBytes(StandardCharsets.UTF_8));
    }
}
