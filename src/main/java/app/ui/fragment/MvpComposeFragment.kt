/*
 * Shows Compose UI inside a presenter-backed fragment. At construction it adds itself as an
 * observer of its own lifecycle, so the interface's default onCreate builds a ComposeView showing
 * Content and hands it to setComposeView. onCreateView then returns that stored view. getContext
 * prefers the activity's application context.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import android.content.Context
import app.mvp.Presenter
import app.mvp.PresenterFragment

abstract class MvpComposeFragment<V, P : Presenter<V>> : PresenterFragment<V, P>(), ComposeFragmentInterface {
    /**
     * Stays null until the ON_CREATE callback stores the view, which the fragment lifecycle
     * delivers before onCreateView.
     */
    private var composeView: View? = null

    override val composeLifecycle: Lifecycle
        get() = lifecycle

    init {
        registerLifecycleObserver()
    }

    open fun registerLifecycleObserver() {
        composeLifecycle.addObserver(this)
    }

    open fun getComposeView(): View? = composeView

    override fun setComposeView(view: View?) {
        composeView = view
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = getComposeView()

    /**
     * Returns the application context of the hosting activity,
     * or the fragment context when there is no activity.
     */
    override fun getContext(): Context = activity?.applicationContext ?: super.getContext()
        ?: throw IllegalStateException("Fragment $this not attached to a context.")
}
