package app.network.gson;

import A6.V_2;
import A6.k_2;
import A6.l_2;

import library.version.c_2;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends k_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Both methods resolve the Gson adapter for the exact Type, so generic parameters such as List
     * element types are kept.
     */
    @Override
    public final l_2 a(Type type) {
        j4.a_2 typeToken = new j4.a_2<>(type);
        Gson gson = this.gson;
        return new GsonRequestBodyConverter(gson, gson.getAdapter(typeToken));
    }

    /**
     * The same Gson instance and adapter lookup serve both directions.
     */
    @Override
    public final l_2 b(Type type, Annotation[] annotations, V_2 retrofit) {
        j4.a_2 typeToken = new j4.a_2<>(type);
        Gson gson = this.gson;
        return new c_2(gson, gson.getAdapter(typeToken));
    }
}
