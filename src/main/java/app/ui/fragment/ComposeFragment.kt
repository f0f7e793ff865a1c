package app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.activity.BaseFragment

/**
 * Fragment to provide easy integration of the compose world.
 *
 * It registers itself as a lifecycle observer with [registerLifecycleObserver] at the init state.
 *
 * When the fragment is created, [ComposeFragmentInterface.onCreate] creates the compose view
 * with the content of the specific fragment and stores it here.
 *
 * After that the compose view has to be attached. It is done here,
 * at [onCreateView] method, to get the specific compose view created before.
 */
abstract class ComposeFragment : BaseFragment(), ComposeFragmentInterface {
    /**
     * Filled by onCreate before onCreateView runs; onCreateView returns whatever is stored here,
     * so it stays null if onCreate has not run.
     */
    private var composeView: View? = null

    override val composeLifecycle: Lifecycle
        get() = lifecycle

    init {
        // Registering in init means the observer is already attached when the fragment reaches
        // CREATED, so onCreate fires for every instance.
        registerLifecycleObserver()
    }

    /**
     * Overrides replace the registration; without addObserver no compose view is ever built and
     * onCreateView returns null.
     */
    open fun registerLifecycleObserver() {
        lifecycle.addObserver(this)
    }

    open fun getComposeView(): View? = composeView

    override fun setComposeView(view: View?) {
        composeView = view
    }

    /**
     * No inflation happens here; the container is ignored and the view built in onCreate is
     * returned as is.
     */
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
