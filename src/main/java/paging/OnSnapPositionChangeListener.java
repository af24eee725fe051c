package paging;

/** Hears the position a snapping list now shows. */
public interface OnSnapPositionChangeListener {
    void onSnapPositionChange(int position);
}
