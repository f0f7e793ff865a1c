/*
 * Base fragment that injects an analytics manager on attach and records a page view on each
 * resume, using a screen name read from the fragment arguments. It also finishes its activity for
 * the close and success-close contracts. Subclasses can override the screen name, the title or the
 * tracking step.
 */
package app.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.ui.contract.EmptyStateHandler
import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import javax.inject.Inject
import timber.log.Timber

/**
 * Injects [AnalyticsManager] and tracks a screen view on resume when the arguments carry an [AnalyticsScreenNameEnum].
 */
abstract class BaseFragment : Fragment,
    EmptyStateHandler {

    /**
     * Injected in onAttach; trackScreenView reads it on each resume.
     */
    @Inject
    lateinit var dranonorTracker: AnalyticsManager

    open fun getAnalyticsScreenName(): AnalyticsScreenNameEnum? =
        arguments?.run {
            // From API 33 the typed getSerializable is used; older devices use the deprecated form
            // with a safe cast, so a value of another type gives null, and missing arguments also
            // give null.
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("ANALYTICS_SCREEN_NAME", AnalyticsScreenNameEnum::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("ANALYTICS_SCREEN_NAME") as? AnalyticsScreenNameEnum
            }
        }

    open val analyticsScreenTitle: String?
    get() = null

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun close() {
        requireActivity().finish()
    }

    /**
     * The result must be set before close finishes the activity, so the caller receives RESULT_OK
     * with the intent.
     */
    override fun closeWithSuccess(intent: Intent?) {
        requireActivity().setResult(Activity.RESULT_OK, intent)
        close()
    }

    /**
     * Injection point for instances of [this]
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DranonorApplication.from(context).component.injectfragment(this)
    }

    open fun setScreenTitle(title: String?) {
        requireActivity().title = title
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    protected open fun trackScreenView() {
        val analyticsScreenName = getAnalyticsScreenName()
        if (analyticsScreenName != null) {
            dranonorTracker.trackEvent(AnalyticsEventFactory.pageviewEvent(requireActivity(), analyticsScreenName, analyticsScreenTitle))
        } else {
            // Without a screen name, only a warning is logged and no page view is sent.
            Timber.w("As a AbstractFragment, " + javaClass.simpleName + " does not have a getAnalyticsScreenName() value")
        }
    }

    companion object
}
