/*
 * Value object for the settings that shape text layout: a TextPaint, a TextDirectionHeuristic, a
 * break strategy and a hyphenation frequency. The values come either from a PrecomputedText.Params
 * or are given directly. equals and hashCode read the paint's properties each time they are called
 * instead of copying them at construction. Changing a paint after construction therefore changes
 * how the instance compares and hashes.
 */
package text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;

    /**
     * Takes all four values from an existing PrecomputedText.Params.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        // The two int fields are compared first, so many mismatches return before any paint
        // property is read.
        if (this.breakStrategy != textLayoutParams.breakStrategy || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
            return false;
        }
        // Compares the paint's size, scale, skew, letter spacing, font feature settings (null-safe
        // through TextUtils.equals) and flags. Floats are compared with !=, so two distinct
        // instances where either value is NaN never compare equal.
        if (this.textPaint.getTextSize() != textLayoutParams.textPaint.getTextSize() || this.textPaint.getTextScaleX() != textLayoutParams.textPaint.getTextScaleX() || this.textPaint.getTextSkewX() != textLayoutParams.textPaint.getTextSkewX() || this.textPaint.getLetterSpacing() != textLayoutParams.textPaint.getLetterSpacing() || !TextUtils.equals(this.textPaint.getFontFeatureSettings(), textLayoutParams.textPaint.getFontFeatureSettings()) || this.textPaint.getFlags() != textLayoutParams.textPaint.getFlags()) {
            return false;
        }
        // The paint's LocaleList values are compared with equals.
        if (!this.textPaint.getTextLocales().equals(textLayoutParams.textPaint.getTextLocales())) {
            return false;
        }
        // A null typeface matches only a null typeface. The direction heuristic must be the very
        // same object, because it is compared with ==.
        return (this.textPaint.getTypeface() == null ? textLayoutParams.textPaint.getTypeface() == null : this.textPaint.getTypeface().equals(textLayoutParams.textPaint.getTypeface())) && this.textDirection == textLayoutParams.textDirection;
    }

    @Override
    public final int hashCode() {
        // Hashes the paint's values, locales, typeface, elegant-text-height flag, the direction,
        // and both int settings through Objects.hash.
        Object[] values = {Float.valueOf(this.textPaint.getTextSize()), Float.valueOf(this.textPaint.getTextScaleX()), Float.valueOf(this.textPaint.getTextSkewX()), Float.valueOf(this.textPaint.getLetterSpacing()), Integer.valueOf(this.textPaint.getFlags()), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), this.textPaint.isElegantTextHeight(), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)};
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        // Produces output like {textSize=42.0, textScaleX=1.0, ...}, with each value read live
        // from the paint.
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + this.textPaint.getTextSize());
        sb.append(", textScaleX=" + this.textPaint.getTextScaleX());
        sb.append(", textSkewX=" + this.textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + this.textPaint.getTextLocales());
        sb.append(", typeface=" + this.textPaint.getTypeface());
        sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * On API 29 and newer, the same four values go through a PrecomputedText.Params.Builder that
     * PlatformHelper builds, and the result is not kept. The fields are assigned on every API
     * level and hold the given paint object itself, not a copy.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            PrecomputedText.Params.Builder builder = new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency);
            PlatformHelper.buildParams(builder.setTextDirection(textDirection));
        }
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }
}
