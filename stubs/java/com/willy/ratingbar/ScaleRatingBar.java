package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the rating bar library's ScaleRatingBar (not served): the plain bar of A4.b_2. */
public class ScaleRatingBar extends A4.b_2 {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
