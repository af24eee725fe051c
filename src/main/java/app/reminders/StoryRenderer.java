/*
 * Holds the shared palette and drawing helpers for story images, and wires StoryImageGenerator
 * into a reactive pipeline. drawWrappedText returns the y just below the block it drew, which the
 * generator uses to stack the title and body blocks. loadTypeface reads fonts from assets and
 * falls back to a bold default. createStoryObservable runs the generator on a background scheduler
 * and hands its outcome to two context-bound consumers.
 */
package app.reminders;

import app.rx.drain.CallableSource;
import app.rx.drain.SourceOperator;

import io.reactivex.rxjava3.core.Scheduler;

import schedulers.AppSchedulers;

import app.reactive.operators.ConsumerObserver;

import app.callbacks.ContextConsumer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersProvider;

public final class StoryRenderer {
	public static final int BACKGROUND_COLOR = Color.parseColor("#1C1C1E");
	public static final int CARD_COLOR = Color.parseColor("#2C2C2E");
	public static final int ACCENT_COLOR = Color.parseColor("#F7CD2C");
	public static final int SUBTEXT_COLOR = Color.parseColor("#8E8E93");

    /**
     * Lays the text out with StaticLayout: centered within maxWidth, at most maxLines lines,
     * ellipsized at the end, line spacing 1.05. It returns startY plus the layout height; for
     * example, a block 200 tall started at 910 returns 1110.
     */
    public static float drawWrappedText(Canvas canvas, String text, TextPaint paint, int maxWidth, float startY, int maxLines) {
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setMaxLines(maxLines)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setLineSpacing(0.0f, 1.05f)
                .build();
        Intrinsics.checkNotNullExpressionValue(layout, "build(...)");
        // save and restore keep the translation from affecting anything drawn afterwards.
        canvas.save();
        // x 540 is fixed as the canvas center; for example, maxWidth 816 moves the origin to x
        // 132.
        canvas.translate((540.0f - (maxWidth / 2.0f)), startY);
        layout.draw(canvas);
        canvas.restore();

        return startY + layout.getHeight();
    }

    public static Typeface loadTypeface(Context context, String assetFile) {
        try {
            // Fonts are read from the fonts folder in assets. Any exception yields DEFAULT_BOLD,
            // so even the medium weight falls back to bold.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/".concat(assetFile));
            Intrinsics.checkNotNull(typeface);
            return typeface;
        } catch (Exception e) {
            Typeface fallback = Typeface.DEFAULT_BOLD;
            Intrinsics.checkNotNull(fallback);
            return fallback;
        }
    }

	/**
	 * The callable gets the application context, and the passed context reaches only the two
	 * consumers. Rendering runs on AppSchedulers.background and results arrive on the main thread.
	 */
	public static ConsumerObserver createStoryObservable(Context context, String pName, String title, ArrayList pLines, String imageUrl, String initialsText, String footerText) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(footerText, "footer");
        Context applicationContext = context.getApplicationContext();
        StoryImageGenerator storyCallable = new StoryImageGenerator(applicationContext, pName, title, pLines, imageUrl, initialsText, footerText);
        CallableSource source = new CallableSource(storyCallable);
        Scheduler scheduler = AppSchedulers.background;
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SourceOperator(source, scheduler, 1)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(new ContextConsumer(context, 2), new ContextConsumer(context, 3));
    }
}
