/*
 * Marker interface that adds no members to BaseMvpView.
 */
package main.callbacks;

import app.mvp.BaseMvpView;

public interface MainSubscriber extends BaseMvpView {
}
