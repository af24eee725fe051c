package app.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.network.gson.JsonKeyNaming;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;

/**
 * A failed backend call as the screens receive it. For an HTTP error it keeps the response and
 * the backend's error body read as BaseErrors (null when the body is empty or not JSON).
 */
public final class ApiError extends RuntimeException {
    public final Response<?> response;
    public final BaseErrors errors;
    public final ErrorKind kind;

    public ApiError(String message, Response<?> response, BaseErrors errors, ErrorKind kind, Throwable cause) {
        super(message, cause);
        this.response = response;
        this.errors = errors;
        this.kind = kind;
    }

    /** The error answer of a call, e.g. "400 Bad Request" with its parsed body. */
    public static ApiError http(Response<?> response) {
        BaseErrors errors = null;
        ResponseBody body = response.errorBody();
        if (body != null) {
            try {
                errors = JsonKeyNaming.GSON.fromJson(body.string(), BaseErrors.class);
            } catch (IOException | RuntimeException unreadable) {
                // errors stays null
            } finally {
                body.close();
            }
        }
        return new ApiError(response.code() + " " + response.message(), response, errors, ErrorKind.HTTP, null);
    }

    /** Any failure as an ApiError: an ApiError stays as it is, an IOException means no answer. */
    public static ApiError from(Throwable e) {
        if (e instanceof ApiError) {
            return (ApiError) e;
        }
        ErrorKind kind = e instanceof IOException ? ErrorKind.NETWORK : ErrorKind.UNEXPECTED;
        return new ApiError(e.getMessage(), null, null, kind, e);
    }

    /**
     * Registered on the app's Retrofit before the RxJava adapter: every call it adapts fails with
     * an ApiError, so subscribers and error consumers can read the backend's message.
     */
    public static final class CallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            CallAdapter<Object, Object> next = (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return next.adapt(new ErrorCall<>(call));
                }
            };
        }
    }

    /** A call whose failures, error answers included, are ApiErrors. */
    static final class ErrorCall<T> implements Call<T> {
        private final Call<T> delegate;

        ErrorCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response<T> execute() {
            Response<T> response;
            try {
                response = delegate.execute();
            } catch (IOException | RuntimeException e) {
                throw from(e);
            }
            if (!response.isSuccessful()) {
                throw http(response);
            }
            return response;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    if (response.isSuccessful()) {
                        callback.onResponse(ErrorCall.this, response);
                    } else {
                        callback.onFailure(ErrorCall.this, http(response));
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    callback.onFailure(ErrorCall.this, from(t));
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            return new ErrorCall<>(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
