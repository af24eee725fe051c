package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.Map;

/**
 * Stand-in for Yandex MapKit's MapView (MapKit is not served): a plain view holding its Map. A
 * touch that moves drags the map; one that does not is a tap on the map, within 24 dp of a
 * placemark.
 */
public class MapView extends FrameLayout {
    private final Map map = new Map(this);
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map getMap() {
        return map;
    }

    /** A new size shows another region: the camera listeners hear of it, as MapKit tells them. */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        map.move(map.getCameraPosition());
    }

    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                map.drag(dx, dy);
            } else {
                map.tap(event.getX(), event.getY(), 24 * getResources().getDisplayMetrics().density);
            }
        }
        return true;
    }
}
