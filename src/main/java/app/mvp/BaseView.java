package app.mvp;

/**
 * A screen that inflates its own layout.
 */
public interface BaseView {
    int getLayoutId();
}
