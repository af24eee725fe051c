/*
 * Serialises an outgoing object to JSON with the given Gson and TypeAdapter, then wraps the bytes
 * as a request body labelled application/json in UTF-8.
 */
package app.network.gson;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;

public final class GsonRequestBodyConverter implements Converter<Object, RequestBody> {

    public static final MediaType MEDIA_TYPE;
    public static final Charset utf8Charset;
    public final TypeAdapter adapter;
    public final Gson gson;

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        utf8Charset = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        // newJsonWriter applies this Gson's writer settings, such as null serialisation and HTML
        // escaping.
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, obj);
        // Closing the writer flushes the OutputStreamWriter's pending characters into the buffer;
        // if the buffer were read before this, the bytes could come up short.
        jsonWriter.close();
        ByteString content = buffer.readByteString();
        r5.h.g(content, "content");
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
