package app.network.gson;

import A6.O_2;
import A6.l_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import h6.q_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import u6.f_2;
import u6.i_2;

public final class GsonRequestBodyConverter implements l_2 {

    public static final q_2 MEDIA_TYPE;
    public static final Charset utf8Charset;
    public final TypeAdapter adapter;
    public final Gson gson;

    static {
        Pattern pattern = q_2.d;
        // The declared charset matches the writer's UTF-8 below, so the bytes and the header
        // agree.
        MEDIA_TYPE = android.support.v4.media.session.a_2.o("application/json; charset=UTF-8");
        utf8Charset = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object h(Object obj) {
        f_2 buffer = new f_2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new X.p_2(buffer), utf8Charset);
        k4.b_2 jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, obj);
        // Closing flushes the writer into the buffer; reading before this would miss buffered
        // characters.
        jsonWriter.close();
        // The whole buffer is read out in one piece to form the request body.
        i_2 content = buffer.d0(buffer.p);
        r5.h.g(content, "content");
        return new O_2(content, MEDIA_TYPE, 2);
    }
}
