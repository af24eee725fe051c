/*
 * Draws a shirt shape inside the largest square that fits centred in the view. The shirt is filled
 * with a base colour, and a pattern in a second colour is drawn over it. Both colours and the
 * pattern come from a static list of styles, picked by a 1-based variant index. The outline is
 * drawn thicker and in yellow when picked is set, and thinner and translucent white otherwise.
 * setVariant and setPicked store their value and call invalidate, so onDraw rebuilds the path at
 * the current size on every draw.
 */
package ru.pelrafen.ui.main.teams.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.f_2;

import d5.l_2;

import java.util.List;

import teamlist.ShirtPattern;
import app.teamlist.SportTypeSelection;

public final class ShirtView extends View {

    /**
     * Only setPicked updates this with a redraw; assigning the public field directly does not
     * trigger onDraw.
     */
    public boolean picked;

    /**
     * 1-based index into variants; onDraw reads element variant - 1, so the default of 1 selects
     * the first entry.
     */
    public int variant = 1;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Path path = new Path();

    /**
     * Built once in the static block from fifteen styles; each entry holds a base colour (level),
     * a pattern colour (position) and a pattern (listener).
     */
    public static final List variants;

    public ShirtView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public final boolean getPicked() {
        return picked;
    }

    public final int getVariant() {
        return variant;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // f is the side of the square; f1 and f2 centre it, e.g. a 200x100 view gives f = 100, f1
        // = 50, f2 = 0.
        float f = Math.min(getWidth(), getHeight());
        float f1 = ((float) getWidth() - f) / 2F;
        float f2 = ((float) getHeight() - f) / 2F;
        // Shirt outline inside the centred square of side f
        Path path1 = path;
        path1.reset();
        // Traces left collar, a quadratic dip for the neck through (0.5, 0.24), the right shoulder
        // and sleeve out to x 0.95, the torso down to y 0.9, then the mirrored left sleeve, all as
        // fractions of f.
        path1.moveTo(f1 + f * 0.3F, f2 + f * 0.12F);
        path1.lineTo(f1 + f * 0.42F, f2 + f * 0.12F);
        path1.quadTo(f1 + f * 0.5F, f2 + f * 0.24F, f1 + f * 0.58F, f2 + f * 0.12F);
        path1.lineTo(f1 + f * 0.7F, f2 + f * 0.12F);
        path1.lineTo(f1 + f * 0.95F, f2 + f * 0.3F);
        path1.lineTo(f1 + f * 0.82F, f2 + f * 0.46F);
        path1.lineTo(f1 + f * 0.72F, f2 + f * 0.38F);
        path1.lineTo(f1 + f * 0.72F, f2 + f * 0.9F);
        path1.lineTo(f1 + f * 0.28F, f2 + f * 0.9F);
        path1.lineTo(f1 + f * 0.28F, f2 + f * 0.38F);
        path1.lineTo(f1 + f * 0.18F, f2 + f * 0.46F);
        path1.lineTo(f1 + f * 0.05F, f2 + f * 0.3F);
        path1.close();
        boolean flag = false;
        SportTypeSelection sportype = (SportTypeSelection) ShirtView.variants.get(variant - 1);
        // The clip keeps the full-square fill and the pattern rectangles inside the shirt; restore
        // removes it before the outline is stroked.
        canvas.save();
        canvas.clipPath(path1);
        Paint paint1 = paint;
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(sportype.level);
        canvas.drawRect(f1, f2, f1 + f, f2 + f, paint1);
        // Setting the pattern colour here covers every case; the default case draws nothing, so
        // the shirt stays the base colour.
        paint1.setColor(sportype.position);
        switch (sportype.listener.ordinal()) {
            case 2:
                // Six bands of 0.13f starting at 0.12f; only odd ones are painted, giving
                // 0.25–0.38, 0.51–0.64 and 0.77–0.90 of f.
                for (int i1 = 0; i1 < 6; i1++)
                    if (i1 % 2 == 1)
                        canvas.drawRect(f1, f2 + f * (0.12F + (float) i1 * 0.13F), f1 + f, f2 + f * (0.12F + (float) (i1 + 1) * 0.13F), paint1);

                break;

            case 1:
                // Five columns of 0.088f span the torso from 0.28 to 0.72; odd ones painted give
                // 0.368–0.456 and 0.544–0.632.
                for (int j = 0; j < 5; j++)
                    if (j % 2 == 1)
                        canvas.drawRect(f1 + f * (0.28F + (float) j * 0.088F), f2, f1 + f * (0.28F + (float) (j + 1) * 0.088F), f2 + f, paint1);

                break;

            case 3:
                canvas.drawRect(f1 + f * 0.5F, f2, f1 + f, f2 + f, paint1);
                break;

            case 4:
                // Paints everything left of 0.28 and right of 0.72, which inside the clip is the
                // two sleeves.
                canvas.drawRect(f1, f2, f1 + f * 0.28F, f2 + f, paint1);
                canvas.drawRect(f1 + f * 0.72F, f2, f1 + f, f2 + f, paint1);
                break;

            default:
                break;
        }
        canvas.restore();
        paint1.setStyle(Paint.Style.STROKE);
        Paint paint2 = paint;
        float f3;
        // Stroke width is 5% of f when picked and 2.5% otherwise, e.g. 5 or 2.5 px when f = 100.
        if (picked)
            f3 = f * 0.05F;
        else
            f3 = f * 0.025F;
        paint1.setStrokeWidth(f3);
        if (picked)
            flag = true;
        // paint2 is the same Paint as paint1, and flag simply mirrors picked.
        paint2.setColor(flag ? 0xfff7cd2c : 0x66ffffff);
        canvas.drawPath(path1, paint1);
    }

    public final void setPicked(boolean flag) {
        picked = flag;
        invalidate();
    }

    public final void setVariant(int i1) {
        // Passes the index to f_2.g with 1 and the list size as the other two arguments before
        // storing it, then redraws.
        variant = f_2.g(i1, 1, variants.size());
        invalidate();
    }


    static  {
        variants = l_2.V(new SportTypeSelection[] {
            new SportTypeSelection(0xffffffff, 0xffffffff, ShirtPattern.SOLID), new SportTypeSelection(0xff1c1c1e, 0xff1c1c1e, ShirtPattern.SOLID), new SportTypeSelection(0xffe5393f, 0xffe5393f, ShirtPattern.SOLID), new SportTypeSelection(0xff2f6fed, 0xff2f6fed, ShirtPattern.SOLID), new SportTypeSelection(0xff2e9e5b, 0xff2e9e5b, ShirtPattern.SOLID), new SportTypeSelection(0xfff7cd2c, 0xfff7cd2c, ShirtPattern.SOLID), new SportTypeSelection(0xfff28c28, 0xfff28c28, ShirtPattern.SOLID), new SportTypeSelection(0xff7e57c2, 0xff7e57c2, ShirtPattern.SOLID), new SportTypeSelection(0xffffffff, 0xff1c1c1e, ShirtPattern.V_STRIPES), new SportTypeSelection(0xffe5393f, 0xffffffff, ShirtPattern.V_STRIPES), new SportTypeSelection(0xff2f6fed, 0xff6ec6ff, ShirtPattern.V_STRIPES), new SportTypeSelection(0xff2e9e5b, 0xffffffff, ShirtPattern.H_STRIPES), new SportTypeSelection(0xfff7cd2c, 0xff1c1c1e, ShirtPattern.H_STRIPES), new SportTypeSelection(0xffe5393f, 0xff2f6fed, ShirtPattern.HALF), new SportTypeSelection(0xffffffff, 0xff2f6fed, ShirtPattern.SLEEVES)
        });
    }
}
