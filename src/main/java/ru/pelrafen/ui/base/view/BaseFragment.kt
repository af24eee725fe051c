/*
 * Base for MVP fragments whose host must be a BaseActivity. In onCreate it finds an injector by
 * walking up the parent fragments, then the activity, then the application, and injects the
 * fragment before the base class's own create step. onCreateView inflates the layout from
 * getLayoutId into rootView, and onActivityCreated then hands control to initContent. Toolbar,
 * error dialog and progress calls are forwarded to the host activity.
 */
package ru.pelrafen.ui.base.view

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dagger.android.HasAndroidInjector as HasFragmentInjector
import app.base.InjectingApplication
import moxy.MvpAppCompatFragment
import app.mvp.BaseMvpView
import app.mvp.BaseView
import app.views.FragmentNavigator
import dagger.internal.Preconditions

/**
 * The lifecycle and view-helper overrides are final, so subclasses change behaviour only through
 * getLayoutId and initContent.
 */
abstract class BaseFragment : MvpAppCompatFragment(), BaseView, BaseMvpView {

    /**
     * Called from onActivityCreated, after onCreateView has set rootView, so rootView can be used
     * here.
     */
    abstract fun initContent(savedInstanceState: Bundle?)
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    // The host's tab navigator; null when the host has none. Callers name it both ways.
    val activityComponent: FragmentNavigator?
        get() = (activity as BaseActivity).navigator

    fun getNavigator(): FragmentNavigator? = activityComponent

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Look for the injector in the parent fragments, then in the activity, then in the application
        var fragment: Fragment? = parentFragment
        // Stops at the nearest ancestor fragment that implements the injector interface, or at
        // null after the top-level fragment.
        while (fragment != null && fragment !is HasFragmentInjector) {
            fragment = fragment.parentFragment
        }
        val hostActivity: Activity? = activity
        // The nearest such parent fragment wins over the activity, and the activity wins over the
        // application. If none qualifies, an IllegalArgumentException names this class, and a
        // detached fragment fails on the null activity instead.
        val injector: HasFragmentInjector = when {
            fragment is HasFragmentInjector -> fragment
            hostActivity is HasFragmentInjector -> hostActivity
            else -> hostActivity!!.application as? HasFragmentInjector
                ?: throw IllegalArgumentException(
                    "No injector was found for " + javaClass.canonicalName)
        }
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            Log.d("dagger.android.support",
                "An injector for " + javaClass.canonicalName + " was found in "
                        + injector.javaClass.canonicalName)
        }
        // Whatever injector was found must also be an InjectingApplication; any other type throws
        // ClassCastException here.
        val application = injector as InjectingApplication
        application.injectApplication()
        val androidInjector = application.injector
        // Throws a NullPointerException whose message names the injector's class when the injector
        // is null.
        Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null",
            injector.javaClass)
        androidInjector.inject(this)
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class does its create work.
        super.onCreate(savedInstanceState)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initContent(savedInstanceState)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    /**
     * This cast and the others below throw if the host activity is not a BaseActivity.
     */
    final override fun setupToolbar(toolbar: Toolbar, onClickListener: View.OnClickListener?,
                              isShowBackBtn: Boolean, menuRes: Int,
                              stringTitle: String) {
        (activity as BaseActivity).setupToolbar(toolbar, onClickListener, isShowBackBtn, menuRes,
            stringTitle)
    }

    final override fun showErrorDialog(message: String?, onPositiveBtnClicked: () -> Unit) {
        (activity as BaseActivity).showErrorDialog(message, onPositiveBtnClicked)
    }

    final override fun showProgress(isLoading: Boolean) {
        (activity as BaseActivity).showProgress(isLoading)
    }
}
