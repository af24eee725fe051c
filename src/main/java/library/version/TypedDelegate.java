/*
 * Multipurpose adapter whose behaviour is chosen by the int kind; each call is forwarded to an
 * untyped target object. Every constructor fixes a kind and stores the matching target, and each
 * interface method casts target to the type it needs. apply, convert, onApplyWindowInsets,
 * onCreateView and toString branch on kind. The other methods assume the instance was built with
 * the right target, and a ClassCastException follows otherwise. The roles cover Rx observer
 * forwarding, Retrofit response conversion and error mapping, window-inset handling for several
 * layouts, ContentInfo wrapping and building, JSON encoding, settings file reading and parsing,
 * and zoom and picker callbacks.
 */
package library.version;

import app.accessibility.compat.ActionCommand;

import picker.ActivityCallback;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;

import buffer.ByteString;

import app.supply.Supplier;

import common.DefaultSettings;
import common.Outcome;

import io.reactivex.rxjava3.exceptions.CompositeException;

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;

import settings.CrashContext;

import app.repository.BaseRepository;

import app.disposable.Disposable;

import encoding.JsonConfig;
import encoding.JsonWriter;

import app.network.ApiError;
import app.network.ErrorKind;

import utils.ExceptionLogger;

import io.reactivex.rxjava3.functions.Function;

import gestures.GestureListener;

import handlers.HandlerApi28;

import http.BufferedSource;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import http.RequestBodies;
import okhttp3.ResponseBody;
import http.ResponseInput;

import httputil.HttpUtil;

import json.JsonInput;

import mapping.Mapper;

import parsers.SettingsParserV3;

import observable.core.LocationSingle;
import observable.core.Observer;

import results.ErrorResult;

import settings.Settings;
import settings.SettingsTransform;

import support.FileUtils;
import support.SettingsContext;

import tasks.Callback;
import tasks.Source;
import tasks.SuccessContinuation;

import kotlin.text.Charsets;

import view.ContentInfoBuilder;
import view.ContentInfoCompat;
import view.ContentInfoImpl;
import view.InsetsController30;
import view.InsetsControllerCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import window.WindowCallback;

import zoom.ZoomHelper;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import coordinator.CoordinatorLayout;

import appbar.AppBarLayout;
import appbar.CollapsingToolbarLayout;
import swipe.SwipeDismissBehavior;
import widgets.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import widgets.BottomSheetDialog;
import widgets.ContentInfoApi;
import widgets.SheetCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.main.teams.TeamEditFragment;

public class TypedDelegate implements OnApplyWindowInsetsListener, Converter, Callback, Mapper, Observer, ActionCommand,
        Supplier, Function, GestureListener, ContentInfoBuilder, ContentInfoImpl {
    /**
     * Volatile, so a reference written by one thread is visible to readers on other threads.
     */
    public static volatile TypedDelegate sharedInstance;
    /**
     * Fixed at construction; it selects the branch taken by the methods that switch on it.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind. For example, it is a HashSet for unlisted kinds of the int
     * constructor, a TypeAdapter for kind 7, a File for kind 13 and a ContentInfo for kind 27.
     */
    public Object target;

    /**
     * Accepts any kind and target pairing. The caller must match them so that later casts succeed.
     */
    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7 keeps only the adapter, which convert's default branch uses to read JSON; the Gson
     * argument is not stored.
     */
    public TypedDelegate(Gson gson, TypeAdapter adapter) {
        this.kind = 7;
        this.target = adapter;
    }

    /**
     * Derives the target from the kind alone. Kind 3 sets it to null and kind 12 leaves it at its
     * default of null. Kind 4 nests a kind-6 delegate, kind 6 holds a new Source, and kind 24
     * builds a main-looper Handler. Any other kind, for example 5, gets an empty HashSet.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = null;
                return;
            case 4:
                this.target = new TypedDelegate(6);
                return;
            case 6:
                this.target = new Source();
                return;
            case 12:
                return;
            case 24:
                {
                    // Asynchronous handler bound to the main looper
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler;
                    // From API 28 the platform factory method is used. Older levels reach the
                    // Handler(Looper, Callback, boolean) constructor by reflection, passing a null
                    // callback and true.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = HandlerApi28.createAsync(mainLooper);
                    } else {
                        try {
                            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                            handler = (Handler) Handler.class.getDeclaredConstructor(parameterTypes)
                                    .newInstance(mainLooper, null, Boolean.TRUE);
                        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                            handler = new Handler(mainLooper);
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            if (cause instanceof Error) {
                                throw (Error) cause;
                            }
                            throw new RuntimeException(cause);
                        }
                    }
                    this.target = handler;
                    return;
                }
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Points at a settings JSON file inside the context's files directory. The file need not exist
     * yet, because readCachedSettings checks for it.
     */
    public TypedDelegate(CrashContext crashContext) {
        this.kind = 13;
        File file = new File((File) crashContext.filesDir, "com.crashlytics.settings.json");
        this.target = file;
    }

    /**
     * Chooses the controller by API level. Level 30 and above wraps the window's own insets
     * controller and records the window on it; older levels use the compat implementation.
     */
    public TypedDelegate(Window window, View view) {
        this.kind = 29;
        WindowCallback windowCallback = new WindowCallback(view);
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsController30 controller = new InsetsController30(window.getInsetsController(), windowCallback);
            controller.window = window;
            this.target = controller;
        } else {
            this.target = new InsetsControllerCompat(window, windowCallback);
        }
    }

    /**
     * Kind 18 wraps a plain Factory, so onCreateView's default branch calls its three-argument
     * method and drops the parent view.
     */
    public TypedDelegate(LayoutInflater.Factory factory) {
        this.kind = 18;
        this.target = factory;
    }

    /**
     * Kind 17 wraps a Factory2, so onCreateView can pass the parent view through.
     */
    public TypedDelegate(LayoutInflater.Factory2 factory2) {
        this.kind = 17;
        this.target = factory2;
    }

    /**
     * requireNonNull rejects a null ContentInfo here, at construction, instead of at the first
     * getter call.
     */
    public TypedDelegate(ContentInfo contentInfo) {
        this.kind = 27;
        Objects.requireNonNull(contentInfo);
        this.target = contentInfo;
    }

    /**
     * Kind 26 holds a ContentInfo.Builder; build and the setExtras, setFlags and setLinkUri
     * methods cast target to that builder.
     */
    public TypedDelegate(ClipData clipData, int source) {
        this.kind = 26;
        this.target = ContentInfoApi.createBuilder(clipData, source);
    }

    /**
     * Used when target is an Observer; the completion signal is passed on unchanged.
     */
    @Override
    public void onComplete() {
        ((Observer) this.target).onComplete();
    }

    /**
     * Kind 19 maps a throwable to an ApiError wrapped in an Outcome. Every other kind takes a
     * TeamResponse and returns either a logo-upload single or a single of the response itself. Any
     * throwable, checked or not, leaves through sneakyThrow without being wrapped.
     */
    @Override
    public Object apply(Object input) {
        try {
            MultipartBody.Part logo = null;
            String body = null;
            switch (this.kind) {
                case 19:
                    {
                        Throwable e = (Throwable) input;
                        ApiError error;
                        // An HTTP error keeps its response and tries to parse the error body as
                        // BaseErrors. When there is no error body, body stays null and Gson's
                        // fromJson returns null for it.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            Response response = httpException.response();
                            Objects.requireNonNull(response);
                            okhttp3.Response raw = response.raw();
                            // For example, status 404 with reason "Not Found" gives the message
                            // "404 Not Found".
                            String message = raw.code() + " " + raw.message();
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                okio.BufferedSource source = errorBody.source();
                                try {
                                    MediaType contentType = errorBody.contentType();
                                    Charset charset;
                                    // The charset stays UTF-8 unless the content type declares one
                                    // that Charset.forName accepts.
                                    if (contentType != null) {
                                        charset = Charsets.UTF_8;
                                        try {
                                            String charsetName = contentType.charset() != null ? contentType.charset().name() : null;
                                            if (charsetName != null) {
                                                charset = Charset.forName(charsetName);
                                            }
                                        } catch (IllegalArgumentException ignored) {
                                            // unsupported charset: keep UTF-8
                                        }
                                        if (charset == null) {
                                            charset = Charsets.UTF_8;
                                        }
                                    } else {
                                        charset = Charsets.UTF_8;
                                    }
                                    Charset bodyCharset = HttpUtil.readBomAsCharset(source, charset);
                                    body = source.readString(bodyCharset);
                                } catch (Throwable t) {
                                    try {
                                        throw t;
                                    } finally {
                                        BaseRepository.closeFinally(source, t);
                                    }
                                }
                                BaseRepository.closeFinally(source, null);
                            }
                            error = new ApiError(message, response, (BaseErrors) new Gson().fromJson(body, BaseErrors.class),
                                    ErrorKind.HTTP, null);
                        } else if (!(e instanceof TimeoutException) && !(e instanceof ConnectException)
                                && !(e instanceof SocketTimeoutException) && !(e instanceof UnknownHostException)) {
                            error = new ApiError(e.getMessage(), null, null, ErrorKind.UNEXPECTED, e);
                        } else {
                            Throwable cause = new IOException(e.getMessage(), e);
                            error = new ApiError(cause.getMessage(), null, null, ErrorKind.NETWORK, cause);
                        }
                        // The HTTP branch always sets a response, so this check fails only if that
                        // path produced none.
                        if (error.kind == ErrorKind.HTTP) {
                            // HTTP errors are expected to carry a response
                            Objects.requireNonNull(error.response);
                        }
                        return new Outcome(2, new ErrorResult(error));
                    }
                default:
                    {
                        TeamResponse response = (TeamResponse) input;
                        TeamEditFragment fragment = (TeamEditFragment) this.target;
                        Uri logoUri = fragment.logoUri;
                        // The logo is read into a byte array only when a URI has been chosen. If
                        // the content resolver returns a null stream, no part is built and nothing
                        // is uploaded.
                        if (logoUri != null) {
                            InputStream stream = fragment.requireContext().getContentResolver().openInputStream(logoUri);
                            if (stream != null) {
                                byte[] bytes;
                                try {
                                    bytes = com.bumptech.glide.f_2.O(stream);
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        BaseRepository.closeFinally(stream, e);
                                    }
                                }
                                BaseRepository.closeFinally(stream, null);
                                logo = com.bumptech.glide.f_2.k("logo", "logo.jpg", RequestBodies.create(bytes));
                            }
                        }
                        LocationSingle single;
                        // If the upload call returns null, the flow falls through and emits the
                        // plain response.
                        if (logo != null) {
                            single = fragment.getApi().uploadTeamLogo(response.getPk(), logo);
                            if (single != null) {
                                return single;
                            }
                        }
                        single = LocationSingle.just(response);
                        return single;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ClipData getClip() {
        // Valid only for kind 27, where target is a platform ContentInfo; the getters below have
        // the same requirement.
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo and wraps it in a new kind-27 delegate. The compat
        // result therefore reads through this class's ContentInfo getters.
        return new ContentInfoCompat(new TypedDelegate(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ((Observer) this.target).onSubscribe(disposable);
    }

    /**
     * Dismisses the view at once when the behavior allows it, by moving it one full width sideways
     * and making it fully transparent. It returns false without touching the view otherwise.
     */
    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.swipeDirection;
            // Layout direction 1 is right-to-left. The shift is leftward (minus the width) for
            // direction 0 in right-to-left or direction 1 in left-to-right, and rightward in all
            // other cases. For example, direction 1, left-to-right, width 300 gives -300.
            view.offsetLeftAndRight(direction == 0 && isRtl || direction == 1 && !isRtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    /**
     * Kinds 1, 9 and 10 store the new insets on their layout and request a layout only when the
     * insets differ from the last ones stored. Any other kind replaces the bottom sheet dialog's
     * edge-to-edge callback.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat newInsets = null;
        switch (this.kind) {
            case 1:
                {
                    CoordinatorLayout layout = (CoordinatorLayout) this.target;
                    if (!Objects.equals(layout.mLastInsets, windowInsetsCompat)) {
                        layout.mLastInsets = windowInsetsCompat;
                        // A status-bar background is flagged only when the top inset is positive.
                        // The layout skips drawing when it has neither that nor a background
                        // drawable.
                        boolean drawStatusBarBackground = windowInsetsCompat.getSystemWindowInsetTop() > 0;
                        layout.mDrawStatusBarBackground = drawStatusBarBackground;
                        layout.setWillNotDraw(!drawStatusBarBackground && layout.getBackground() == null);
                        WindowInsetsCompat impl = windowInsetsCompat;
                        if (!impl.isConsumed()) {
                            int childCount = layout.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View child = layout.getChildAt(i);
                                if (child.getFitsSystemWindows() && ((LayoutParams) child.getLayoutParams()).getBehavior() != null
                                        && impl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                        layout.requestLayout();
                    }
                    return windowInsetsCompat;
                }
            case 9:
                {
                    AppBarLayout appBarLayout = (AppBarLayout) this.target;
                    // Insets are kept only when the app bar fits system windows; otherwise null is
                    // compared and stored. Switching from fitting to not fitting therefore also
                    // triggers a relayout.
                    if (appBarLayout.getFitsSystemWindows()) {
                        newInsets = windowInsetsCompat;
                    }
                    if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
                        appBarLayout.lastInsets = newInsets;
                        // Drawing is enabled only when a status-bar foreground exists and the top
                        // inset is positive.
                        appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
                        appBarLayout.requestLayout();
                    }
                    return windowInsetsCompat;
                }
            case 10:
                {
                    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) this.target;
                    if (toolbarLayout.getFitsSystemWindows()) {
                        newInsets = windowInsetsCompat;
                    }
                    if (!Objects.equals(toolbarLayout.lastInsets, newInsets)) {
                        toolbarLayout.lastInsets = newInsets;
                        toolbarLayout.requestLayout();
                    }
                    // This branch returns the insets with the system window insets consumed, while
                    // the kind 1 and 9 branches return them unchanged.
                    return windowInsetsCompat.consumeSystemWindowInsets();
                }
            default:
                {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                    // Each inset change unregisters the previous edge-to-edge callback before
                    // creating a new one from the current insets, so stale insets are not kept
                    // registered.
                    SheetCallback previousCallback = bottomSheetDialog.edgeToEdgeCallback;
                    if (previousCallback != null) {
                        bottomSheetDialog.behavior.callbacks.remove(previousCallback);
                    }
                    (bottomSheetDialog.edgeToEdgeCallback = new SheetCallback(bottomSheetDialog.bottomSheet, windowInsetsCompat))
                            .setWindow(bottomSheetDialog.getWindow());
                    BottomSheetBehavior behavior = bottomSheetDialog.behavior;
                    SheetCallback edgeToEdgeCallback = bottomSheetDialog.edgeToEdgeCallback;
                    ArrayList callbacks = behavior.callbacks;
                    // The contains check prevents adding the same callback object twice.
                    if (!callbacks.contains(edgeToEdgeCallback)) {
                        callbacks.add(edgeToEdgeCallback);
                    }
                    return windowInsetsCompat;
                }
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Kind 2 wraps another converter's result in an Optional, so a null result becomes
     * Optional.empty. Other kinds decode the body as JSON with the stored TypeAdapter.
     */
    @Override
    public Object convert(Object input) throws IOException {
        switch (this.kind) {
            case 2:
                {
                    ResponseInput responseInput = (ResponseInput) input;
                    return Optional.ofNullable(((Converter) this.target).convert(responseInput));
                }
            default:
                {
                    ResponseInput responseInput = (ResponseInput) input;
                    BufferedSource reader = responseInput.reader;
                    // The reader is created once and cached on the input, so later reads of the
                    // same input reuse it and its charset.
                    if (reader == null) {
                        ByteString source = responseInput.source();
                        MediaType mediaType = responseInput.contentType();
                        Charset charset;
                        if (mediaType != null) {
                            charset = Charsets.UTF_8;
                            try {
                                String charsetName = mediaType.charset() != null ? mediaType.charset().name() : null;
                                if (charsetName != null) {
                                    charset = Charset.forName(charsetName);
                                }
                            } catch (IllegalArgumentException ignored) {
                                // unsupported charset: keep UTF-8
                            }
                            if (charset == null) {
                                charset = Charsets.UTF_8;
                            }
                        } else {
                            charset = Charsets.UTF_8;
                        }
                        reader = new BufferedSource(source, charset);
                        responseInput.reader = reader;
                    }
                    JsonInput jsonInput = new JsonInput(reader);
                    // Parsing is strict. After the first value, anything but the end of the
                    // document is rejected; for example, a body of {} {} fails.
                    jsonInput.setLenient(false);
                    Object result;
                    try {
                        result = ((TypeAdapter) this.target).read(jsonInput);
                        if (jsonInput.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                            throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
                        }
                    } finally {
                        // The response input is closed whether reading succeeds or throws.
                        responseInput.close();
                    }
                    return result;
                }
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Only checks that the response is non-null and ignores its content. Each response becomes a
     * new DefaultSettings(0) passed to the downstream observer.
     */
    @Override
    public void onNext(Object value) {
        Response response = (Response) value;
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        DefaultSettings result = new DefaultSettings(0);
        ((Observer) this.target).onNext(result);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.target, flags);
    }

    /**
     * Encodes with the object encoders, value encoders, fallback encoder and null-value policy
     * held by the JsonConfig target.
     */
    public String toJson(Object object) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonConfig config = (JsonConfig) this.target;
            JsonWriter jsonWriter = new JsonWriter(stringWriter, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.encode(object);
            jsonWriter.close();
            // If an IOException occurs, the method still returns whatever text had been written to
            // the StringWriter up to that point.
            jsonWriter.writer.flush();
        } catch (IOException ignored) {
            // writing to a StringWriter
        }
        return stringWriter.toString();
    }

    public void onScale(float scaleFactor, float focusX, float focusY) {
        ZoomHelper zoomHelper = (ZoomHelper) this.target;
        // Zooming in stops once the scale reaches maxScale, while zooming out (a factor below 1)
        // is always applied. For example, at scale 3 with a maximum of 3, a factor of 1.2 is
        // ignored and 0.8 is applied.
        if (zoomHelper.getScale() < zoomHelper.maxScale || scaleFactor < 1.0F) {
            zoomHelper.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            zoomHelper.checkAndDisplayMatrix();
        }
    }

    public Settings parseSettingsJson(JSONObject json) throws JSONException {
        // getInt throws JSONException when settings_version is absent or not numeric. Only version
        // 3 uses the dedicated parser; any other value is logged and falls back to default
        // settings.
        int settingsVersion = json.getInt("settings_version");
        SettingsTransform transform;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + settingsVersion
                    + ". Using default settings values.", null);
            transform = new DefaultSettings(2);
        } else {
            transform = new SettingsParserV3(2);
        }
        return transform.buildFromJson((SettingsContext) this.target, json);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        switch (this.kind) {
            case 17:
                return ((LayoutInflater.Factory2) this.target).onCreateView(parent, name, context, attrs);
            default:
                return ((LayoutInflater.Factory) this.target).onCreateView(name, context, attrs);
        }
    }

    /**
     * Turns an upstream error into a DefaultSettings value followed by completion, so downstream
     * does not receive the original error. If delivering that value throws, the failure goes to
     * the observer's onError and onComplete is skipped. A second failure there is passed to
     * throwIfFatal and then reported as a CompositeException.
     */
    @Override
    public void onError(Throwable throwable) {
        Observer observer = (Observer) this.target;
        try {
            // A null throwable becomes a NullPointerException, which takes the onError path
            // instead of the value path.
            if (throwable == null) {
                throw new NullPointerException("error == null");
            }
            observer.onNext(new DefaultSettings(0));
        } catch (Throwable error) {
            try {
                observer.onError(error);
            } catch (Throwable inner) {
                ExceptionLogger.throwIfFatal(inner);
                BaseRepository.reportError(new CompositeException(error, inner));
            }
            return;
        }
        observer.onComplete();
    }

    /**
     * Completes the parent task whatever the result value is; target must be a
     * SuccessContinuation.
     */
    @Override
    public void onSuccess(Object result) {
        ((SuccessContinuation) this.target).parent.task.complete();
    }

    /**
     * Returns the parsed JSON, or null when the file is missing, unreadable or not valid JSON.
     * Failures are logged, not thrown. closeOrLog runs in every case, with a null stream when the
     * file was never opened.
     */
    public JSONObject readCachedSettings() {
        JSONObject object = null;
        FileInputStream stream = null;
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so each message is written only when that
        // level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) this.target;
            if (file.exists()) {
                stream = new FileInputStream(file);
                object = new JSONObject(FileUtils.streamToString(stream));
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            FileUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }
        return object;
    }

    @Override
    public void onCameraSelected() {
        EditProfileActivity activity = (EditProfileActivity) this.target;
        ActivityCallback activityCallback = activity.photoPicker;
        // Does nothing when the activity has no picker yet; the gallery handler below follows the
        // same rule.
        if (activityCallback != null) {
            activityCallback.launchCamera(activity);
        }
    }

    @Override
    public void onGallerySelected() {
        EditProfileActivity activity = (EditProfileActivity) this.target;
        ActivityCallback activityCallback = activity.photoPicker;
        if (activityCallback != null) {
            activityCallback.launchGallery(activity);
        }
    }

    /**
     * Only the ContentInfo wrapper, kind 27, has a custom form; every other kind uses Object's
     * default string.
     */
    @Override
    public String toString() {
        if (this.kind != 27) {
            return super.toString();
        }
        return "ContentInfoCompat{" + this.target + "}";
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged and no
        // RuntimeException is ever returned. Callers write throw sneakyThrow(...) so the compiler
        // treats the call site as ending there.
        throw (T) thrown;
    }
}
