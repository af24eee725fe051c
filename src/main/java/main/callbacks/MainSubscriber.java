package main.callbacks;

import Z6.BaseMvpView;

/**
 * Marker interface that adds nothing beyond BaseMvpView.
 */
public interface MainSubscriber extends BaseMvpView {
}
