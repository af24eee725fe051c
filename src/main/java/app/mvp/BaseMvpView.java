package app.mvp;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;

/**
 * What every screen's view offers its presenter: the toolbar, an error dialog whose OK runs the
 * given action, and the progress dialog.
 */
public interface BaseMvpView extends MvpView {
    void setupToolbar(Toolbar toolbar, View.OnClickListener onClickListener, boolean showBack, int titleRes, String title);

    void showErrorDialog(String message, Function0<Unit> onPositiveBtnClicked);

    void showProgress(boolean show);
}
