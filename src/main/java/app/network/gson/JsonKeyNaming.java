package app.network.gson;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import g4.b_2;

/**
 * Names each model field by its g4.b_2 key (and reads its alternate keys); a field without one
 * keeps its Java name. GSON is the app's Gson for the backend's JSON.
 */
public final class JsonKeyNaming implements FieldNamingStrategy {
    public static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new JsonKeyNaming()).create();

    @Override
    public String translateName(Field field) {
        b_2 key = field.getAnnotation(b_2.class);
        return key != null ? key.value() : field.getName();
    }

    @Override
    public List<String> alternateNames(Field field) {
        b_2 key = field.getAnnotation(b_2.class);
        return key != null ? Arrays.asList(key.alternate()) : Collections.emptyList();
    }
}
