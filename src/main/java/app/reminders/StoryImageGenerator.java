/*
 * Renders a 1080x1920 story image on the calling thread and returns the PNG File it writes. call
 * may first fetch a photo through a blocking Glide request. It then paints, in order: background,
 * accent bar, heading, rounded card, circular avatar (photo or initial), name, wrapped title, body
 * lines, footer and call-to-action. Before writing the new file it deletes every file already in
 * the stories folder. Colors, fonts and wrapped-text drawing come from StoryRenderer. The
 * constructor sets the fields once and call only reads them.
 */
package app.reminders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringUtils;

import app.repository.BaseRepository;


/**
 * Callable, so StoryRenderer can run the blocking load, drawing and file write on a background
 * scheduler through a CallableSource.
 */
public final class StoryImageGenerator implements Callable {
	public final Context context;
    public final String name;
    public final String title;
    /**
     * Blank entries are skipped in call, and each element is cast to String there.
     */
    public final ArrayList bodyLines;
    /**
     * When null or blank, no load is attempted and the avatar shows a single letter instead.
     */
    public final String imageUrl;
    /**
     * Only its first character is drawn; when null, the title's first character is used.
     */
    public final String initialsText;
    public final String footer;

	public StoryImageGenerator(Context context, String name, String title, ArrayList bodyLines, String imageUrl, String initialsText, String footer) {
		this.context = context;
        this.name = name;
        this.title = title;
        this.bodyLines = bodyLines;
        this.imageUrl = imageUrl;
        this.initialsText = initialsText;
        this.footer = footer;
	}

	@Override
	public final Object call() throws Exception {
		Context context = this.context;
        Intrinsics.checkNotNull(context);
        int bgColor = StoryRenderer.BACKGROUND_COLOR;

        Bitmap rawPhoto = null;
        String imageUrl = this.imageUrl;
        // Any exception from the load leaves rawPhoto null, which selects the letter fallback
        // below.
        if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
            try {
                RequestBuilder requestBuilder = Glide.with(context).asBitmap().load(imageUrl);
                requestBuilder.getClass();
                FutureTarget target = requestBuilder.submit();
                // get blocks until Glide delivers the bitmap or fails, which is why call must run
                // off the main thread.
                rawPhoto = (Bitmap) target.get();
            } catch (Exception e) {
                // Photo load failed — will use initials fallback
            }
        }

        // Title and footer are null-checked, but name is not: a null name throws
        // NullPointerException at the toUpperCase call further down.
        String playerName = this.name;
        String achievementTitle = this.title;
        Intrinsics.checkNotNullParameter(achievementTitle, "title");
        Iterable bodyLines = this.bodyLines;
        String footerText = this.footer;
        Intrinsics.checkNotNullParameter(footerText, "footer");

        // All coordinates below are absolute pixels on this canvas; 540 is its horizontal center.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(bgColor);

        // A missing font asset falls back to Typeface.DEFAULT_BOLD, so drawing continues either
        // way.
        Typeface fontHeavy = StoryRenderer.loadTypeface(context, "SFProDisplay-Heavy.ttf");
        Typeface fontBold = StoryRenderer.loadTypeface(context, "SFProDisplay-Bold.ttf");
        Typeface fontMedium = StoryRenderer.loadTypeface(context, "SFProDisplay-Medium.ttf");

        // Flag 1 is anti-aliasing. This one paint is reused for most shapes and text, so each
        // section resets the color, typeface, alignment or style it changed.
        Paint paint = new Paint(1);

        // Top gold bar
        paint.setColor(StoryRenderer.ACCENT_COLOR);
        canvas.drawRect(0.0f, 0.0f, 1080.0f, 18.0f, paint);

        // App title
        paint.setTypeface(fontHeavy);
        paint.setTextSize(64.0f);
        canvas.drawText("ROAD CHAMPION", 96.0f, 210.0f, paint);

        // Card
        RectF card = new RectF(72.0f, 330.0f, 1008.0f, 1560.0f);
        paint.setColor(StoryRenderer.CARD_COLOR);
        canvas.drawRoundRect(card, 48.0f, 48.0f, paint);

        // Avatar
        float avatarCenterY = card.top + 260.0f;
        float avatarRadius = 170.0f;
        float avatarCenterX = 540.0f;

        if (rawPhoto != null) {
            // This is a center-crop: the shorter side is scaled to the 340px diameter and the
            // image is centered on the avatar. For example, a 680x1020 photo gets scale 0.5 and
            // becomes 340x510. It is translated by (370, 335), so its middle lands on (540, 590),
            // and the circle hides the overflow.
            float rawSize = Math.min(rawPhoto.getWidth(), rawPhoto.getHeight());
            float scale = (avatarRadius * 2.0f) / rawSize;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postTranslate(avatarCenterX - (rawPhoto.getWidth() * scale) / 2.0f,
                    avatarCenterY - (rawPhoto.getHeight() * scale) / 2.0f);
            BitmapShader shader = new BitmapShader(rawPhoto, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            // A separate paint keeps the shader off the shared paint, which is used for later
            // text.
            Paint paintAvatar = new Paint(1);
            paintAvatar.setShader(shader);
            canvas.drawCircle(avatarCenterX, avatarCenterY, avatarRadius, paintAvatar);
        } else {
            // Fallback: first-letter circle
            paint.setColor(Color.parseColor("#3C3C3E"));
            canvas.drawCircle(avatarCenterX, avatarCenterY, avatarRadius, paint);

            paint.setColor(StoryRenderer.ACCENT_COLOR);
            paint.setTypeface(fontHeavy);
            paint.setTextSize(160.0f);
            paint.setTextAlign(Paint.Align.CENTER);
            String initials = this.initialsText;
            if (initials == null) {
                initials = achievementTitle;
            }
            String firstChar = StringUtils.take(1, initials).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(firstChar, "toUpperCase(...)");
            // Ascent is negative, so subtracting half of ascent+descent centers the glyph box
            // vertically. For example, ascent -150 and descent 40 give a baseline of 590 + 55 =
            // 645.
            float textBaseline = avatarCenterY - (paint.ascent() + paint.descent()) / 2.0f;
            canvas.drawText(firstChar, avatarCenterX, textBaseline, paint);
            // Alignment is restored because the shared paint is reused.
            paint.setTextAlign(Paint.Align.LEFT);
        }

        // Gold ring
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8.0f);
        paint.setColor(StoryRenderer.ACCENT_COLOR);
        // A radius of 174 with an 8px stroke covers 170..178, so the ring's inner edge meets the
        // avatar edge.
        canvas.drawCircle(avatarCenterX, avatarCenterY, avatarRadius + 4.0f, paint);
        paint.setStyle(Paint.Style.FILL);

        // Name
        float currentY = avatarCenterY + avatarRadius + 110.0f;
        paint.setColor(StoryRenderer.ACCENT_COLOR);
        paint.setTypeface(fontBold);
        paint.setTextSize(40.0f);
        paint.setLetterSpacing(0.15f);
        paint.setTextAlign(Paint.Align.CENTER);
        String upperName = playerName.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperName, "toUpperCase(...)");
        canvas.drawText(upperName, avatarCenterX, currentY, paint);
        paint.setLetterSpacing(0.0f);
        paint.setTextAlign(Paint.Align.LEFT);

        // Title text
        int maxWidth = (int) (card.width() - 120.0f);
        TextPaint titlePaint = new TextPaint(1);
        // -1 is 0xFFFFFFFF, which is opaque white.
        titlePaint.setColor(-1);
        titlePaint.setTypeface(fontHeavy);
        titlePaint.setTextSize(84.0f);
        // The title starts at y 910 and takes at most 3 lines, ellipsized. The returned bottom y
        // plus a 36px gap becomes the start for the body.
        float currentY2 = StoryRenderer.drawWrappedText(canvas, achievementTitle, titlePaint, maxWidth, currentY + 40.0f, 3) + 36.0f;

        // Body lines
        TextPaint bodyPaint = new TextPaint(1);
        bodyPaint.setColor(-1);
        bodyPaint.setTypeface(fontMedium);
        bodyPaint.setTextSize(46.0f);

        ArrayList nonEmptyLines = new ArrayList();
        for (Object element : bodyLines) {
            if (!StringUtils.isBlank((String) element)) {
                nonEmptyLines.add(element);
            }
        }
        Iterator it = nonEmptyLines.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            // The limit is y 1440 (card bottom 1560 minus 120) and is checked before each line is
            // drawn. Each line takes at most two wrapped rows.
            if (currentY2 > card.bottom - 120.0f) break;
            float measuredHeight = StoryRenderer.drawWrappedText(canvas, line, bodyPaint, maxWidth, currentY2, 2);
            currentY2 = measuredHeight + 22.0f;
            // Only the first body line is white; every later line is drawn in light grey.
            bodyPaint.setColor(Color.parseColor("#E5E5EA"));
        }

        // Footer
        paint.setColor(StoryRenderer.SUBTEXT_COLOR);
        paint.setTypeface(fontMedium);
        paint.setTextSize(40.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The footer and the line after it sit below the card, at y 1690 and 1760.
        canvas.drawText(footerText, avatarCenterX, 1690.0f, paint);

        // CTA
        paint.setColor(StoryRenderer.ACCENT_COLOR);
        paint.setTypeface(fontBold);
        canvas.drawText("Найди нас в Road Champion", avatarCenterX, 1760.0f, paint);

        // Save to file
        File cacheDir = new File(context.getFilesDir(), "stories");
        cacheDir.mkdirs();
        // Every earlier file is deleted, so only the newest image remains. listFiles returns null
        // if the path is not a readable directory.
        File[] existingFiles = cacheDir.listFiles();
        if (existingFiles != null) {
            for (File file : existingFiles) {
                file.delete();
            }
        }
        // The millisecond timestamp gives each image a fresh file name.
        File output = new File(cacheDir, "road_champion_" + System.currentTimeMillis() + ".png");
        FileOutputStream outputStream = new FileOutputStream(output);
        // The stream goes to BaseRepository.closeFinally on both paths: with the throwable when
        // compress fails (before it is rethrown), and with null otherwise.
        try {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                BaseRepository.closeFinally(outputStream, e);
            }
        }
        BaseRepository.closeFinally(outputStream, null);
        return output;
	}
}
