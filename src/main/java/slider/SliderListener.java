package slider;

/** Hears a pager's page changes: the selected page, the scroll state, the position with its offset. */
public interface SliderListener {
    void onValueChanged(int value);

    void onStart(int value);

    void onPositionChanged(int newValue, float offset);
}
