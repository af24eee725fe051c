/*
 * Sets Glide's default request options when Glide builds itself, so image loads show an animated
 * circular spinner while loading and the placeholder drawable resource when a load fails, unless a
 * request overrides them.
 */
package ru.pelrafen.di.module;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.repository.BaseRepository;

import com.bumptech.glide.module.AppGlideModule;

import ru.pelrafen.R;

import kotlin.jvm.internal.Intrinsics;

public final class MyAppGlideModule extends AppGlideModule {
  @Override
  public final void applyOptions(Context context, GlideBuilder builder) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(builder, "builder");
    // White spinner shown while images are loading.
    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
    // Stroke width and center radius are raw pixels, so the spinner's on-screen size changes with
    // screen density.
    circularProgressDrawable.setStrokeWidth(5.0F);
    circularProgressDrawable.setCenterRadius(30.0F);
    circularProgressDrawable.setColorSchemeColors(-1);
    // Started here so the shared placeholder animates instead of drawing a still arc.
    circularProgressDrawable.start();
    RequestOptions requestOptions = new RequestOptions().placeholder(circularProgressDrawable).error(BaseRepository.getDrawable(R.drawable.placeholder));
    builder.setDefaultRequestOptions(requestOptions);
  }
}
