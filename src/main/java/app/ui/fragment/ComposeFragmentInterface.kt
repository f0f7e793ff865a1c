package app.ui.fragment

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Implementers are both lifecycle owners and observers of their own lifecycle, which drives view
 * creation.
 */
interface ComposeFragmentInterface : LifecycleOwner, DefaultLifecycleObserver {
    val composeLifecycle: Lifecycle

    fun setComposeView(view: View?)

    fun getContext(): Context

    @Composable
    fun Content()

    /**
     * Called when the fragment is created.
     * It creates a new [ComposeView] showing [Content] of the specific fragment and stores it
     * with [setComposeView], so that it can be attached in onCreateView.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val view =
            ComposeView(getContext()).apply {
                // Composition is released when composeLifecycle reaches DESTROYED, not when the
                // view is detached.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        composeLifecycle,
                    ),
                )
                setContent {
                    this@ComposeFragmentInterface.Content()
                }
            }
        // Stores the view for onCreateView; a new view replaces the previous one each time
        // onCreate runs.
        setComposeView(view)
    }
}
