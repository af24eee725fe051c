package gestures;

/** A scale gesture: scaleFactor about the focus point. */
public interface GestureListener {
    void onScale(float scaleFactor, float focusX, float focusY);
}
