package J4;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import observable.core.LocationSingle;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Lets Retrofit return the app's stream type (d_2, LocationSingle): the served RxJava 3 call
 * adapter makes the Observable and d_2 wraps it. Register it on the Retrofit builder.
 */
public final class StreamCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava3CallAdapterFactory rxJava = RxJava3CallAdapterFactory.create();

    public static StreamCallAdapterFactory create() {
        return new StreamCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        if (rawType != d_2.class && rawType != LocationSingle.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(rawType.getSimpleName() + " return type must be parameterized");
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        CallAdapter<Object, ?> observable = (CallAdapter<Object, ?>) rxJava.get(observableOf(item), annotations, retrofit);
        return new CallAdapter<Object, d_2<?>>() {
            @Override
            public Type responseType() {
                return observable.responseType();
            }

            @Override
            public d_2<?> adapt(Call<Object> call) {
                return d_2.from((Observable<?>) observable.adapt(call));
            }
        };
    }

    private static Type observableOf(Type item) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{item};
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
