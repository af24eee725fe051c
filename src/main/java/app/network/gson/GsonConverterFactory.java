/*
 * Plugs a caller-supplied Gson into Retrofit. Request bodies are written by
 * GsonRequestBodyConverter with the TypeAdapter that Gson resolves for the declared parameter
 * type, and response bodies are read by the stock converter-gson factory built around the same
 * Gson.
 */
package app.network.gson;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeToken typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        // Looking up the adapter here, rather than on each call, lets the converter reuse it for
        // every body it writes.
        return new GsonRequestBodyConverter(gson, gson.getAdapter(typeToken));
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Gson gson = this.gson;
        // The reading side is converter-gson's own (GsonResponseBodyConverter, which the first
        // commit also carries inside TypedDelegate).
        return retrofit2.converter.gson.GsonConverterFactory.create(gson).responseBodyConverter(type, annotations, retrofit);
    }
}
