/*
 * Moxy view state for GalleryView: every call becomes a command that is recorded in viewCommands
 * first and then passed to each attached view. Because recording comes before delivery, a view
 * that attaches later can still get commands issued while none was present.
 */
package ru.pelrafen.ui.main.playgrounds.add.gallery;

import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import androidx.appcompat.widget.Toolbar;

import moxy.viewstate.MvpViewState;

import galleryview.GalleryView;

import kotlin.jvm.functions.Function0;

public class GalleryView$$State extends MvpViewState<GalleryView> implements GalleryView {
    @Override
    public void setupToolbar(Toolbar toolbar, android.view.View.OnClickListener listener, boolean showNavigation, int titleRes, String title) {
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, showNavigation, titleRes, title, 17);
        this.viewCommands.beforeApply(command);
        // Without an attached view, only the recorded command remains; afterApply is skipped.
        if (!hasNotView()) {
            for (GalleryView view : this.views) {
                view.setupToolbar(toolbar, listener, showNavigation, titleRes, title);
            }
            // The command is marked applied only after it has reached all attached views.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorDialog(String message, Function0 action) {
        ErrorDialogCommand command = new ErrorDialogCommand(message, action, 17);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GalleryView view : this.views) {
                view.showErrorDialog(message, action);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // The same flag held in the command is what a view attached later would see.
        ProgressCommand command = new ProgressCommand(show, 17);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GalleryView view : this.views) {
                view.showProgress(show);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
