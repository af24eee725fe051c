package com.bumptech.glide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.skydoves.powerspinner.PowerSpinnerView;

import coroutinecontext.CombinedContext;
import coroutinecontext.CoroutineContext;
import coroutinecontext.Element;
import coroutinecontext.EmptyCoroutineContext;
import coroutinecontext.Key;

import kotlin.collections.SetsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.ranges.RangesKt;

/**
 * A short-named helper the first commit calls (not Glide's own): Kotlin's linkedSetOf (L),
 * coerceIn (g) and readBytes (O), and r, which finds a view by id among a layout root's
 * children, as view bindings look their views up; t and E find the filter screen's city field and
 * coverage spinner; G, u and B find the add-playground map screen's address line, next button and
 * map; w and x the notifications screen's notices and team requests containers; s, M and N are a
 * coroutine context element's get, minusKey and plus (Kotlin's CoroutineContext defaults).
 */
public final class f_2 {
    private f_2() {
    }

    public static <T> LinkedHashSet<T> L(T[] elements) {
        return SetsKt.linkedSetOf(elements);
    }

    public static int g(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static byte[] O(InputStream stream) throws IOException {
        return ByteStreamsKt.readBytes(stream);
    }

    public static <T extends View> T r(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static AppCompatAutoCompleteTextView t(Activity activity) {
        return activity.findViewById(ru.pelrafen.R.id.tvCity);
    }

    public static PowerSpinnerView E(Activity activity) {
        return activity.findViewById(ru.pelrafen.R.id.spinnerCoverage);
    }

    public static androidx.appcompat.widget.AppCompatTextView G(androidx.fragment.app.Fragment fragment) {
        return fragment.requireView().findViewById(ru.pelrafen.R.id.tvAddress);
    }

    public static androidx.appcompat.widget.AppCompatButton u(androidx.fragment.app.Fragment fragment) {
        return fragment.requireView().findViewById(ru.pelrafen.R.id.btnNext);
    }

    public static com.yandex.mapkit.mapview.MapView B(androidx.fragment.app.Fragment fragment) {
        return fragment.requireView().findViewById(ru.pelrafen.R.id.map_view);
    }

    public static ViewGroup w(androidx.fragment.app.Fragment fragment) {
        return fragment.requireView().findViewById(ru.pelrafen.R.id.notices_container);
    }

    public static ViewGroup x(androidx.fragment.app.Fragment fragment) {
        return fragment.requireView().findViewById(ru.pelrafen.R.id.requests_container);
    }

    /** A multipart form part with a file name (OkHttp's createFormData). */
    public static okhttp3.MultipartBody.Part k(String name, String fileName, okhttp3.RequestBody body) {
        return okhttp3.MultipartBody.Part.createFormData(name, fileName, body);
    }

    public static Element s(Element element, Key key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext M(Element element, Key key) {
        return element.getKey() == key ? EmptyCoroutineContext.instance : element;
    }

    /** Elements of context replace those of self under the same key; an empty context adds nothing. */
    public static CoroutineContext N(CoroutineContext self, CoroutineContext context) {
        if (context == EmptyCoroutineContext.instance) {
            return self;
        }
        return (CoroutineContext) context.fold(self, (acc, added) -> {
            Element element = (Element) added;
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(element.getKey());
            return removed == EmptyCoroutineContext.instance ? element : new CombinedContext(removed, element);
        });
    }
}
