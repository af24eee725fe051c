package utils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import ru.pelrafen.R;
import ru.pelrafen.ui.custom.WrapContentHeightViewPager;

/**
 * The first commit's view and error helpers: show and hide a view, hand a view's clicks to a
 * callback, and route an error to the reactive error handler or into a failed result.
 */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static BottomNavigationView bottomNavigation(Activity activity) {
        return activity.findViewById(R.id.bottomNavigation);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /** Each click on the view calls the callback with the view. */
    public static void setOnClick(View view, Function1 callback) {
        view.setOnClickListener(callback::invoke);
    }

    public static void bindClick(View view, Function1 callback) {
        setOnClick(view, callback);
    }

    public static void setClickListener(View view, Function1 callback) {
        setOnClick(view, callback);
    }

    public static void setClickAction(View view, Function1 callback) {
        setOnClick(view, callback);
    }

    public static void setOnClickListener(View view, Function1 callback) {
        setOnClick(view, callback);
    }

    /** The profile screens' initials letter, shown while there is no photo. */
    public static TextView initialsView(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.tvInitials);
    }

    /** The profile screens' photo. */
    public static ImageView avatarView(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.ivAvatar);
    }

    /** The my games screen's tab pager. */
    public static WrapContentHeightViewPager findPager(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.pager);
    }

    /** A player's profile sheet: its friendship button. */
    public static Button friendButton(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.btnFriendAction);
    }

    /** The list of a picker dialog (dialogs.DialogHost). */
    public static androidx.recyclerview.widget.RecyclerView contentList(Fragment dialog) {
        return dialog.requireView().findViewById(R.id.contentList);
    }

    /** The address search screen's query field. */
    public static androidx.appcompat.widget.AppCompatEditText findEditText(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.etSearchAddress);
    }

    /** The address search screen's list of found addresses. */
    public static androidx.recyclerview.widget.RecyclerView findRecyclerView(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.rvAddresses);
    }

    public static void log(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** The failed result holding the error, as Kotlin's Result keeps it. */
    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
