/*
 * Presenter for GalleryView with no behaviour beyond BasePresenter.
 */
package ru.pelrafen.ui.main.playgrounds.add.gallery;

import galleryview.GalleryView;

import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class GalleryPresenter extends BasePresenter<GalleryView> {
}
