/*
 * Base fragment that gets its presenter from a ViewModel store and sends error-screen and snackbar
 * actions back to that presenter. Once the lifecycle reaches CREATED, an observer calls
 * initPresenter. initPresenter asks ViewModelProvider for a PresenterHolder under getPresenterKey,
 * scoped to the fragment or to its activity, and PresenterViewModelFactory builds the presenter on
 * the first request. The view is attached to the presenter in onResume and detached in onPause.
 * Error UI offers the connectivity settings panel, recoverable actions or a reload, and the reload
 * paths run only when the presenter is a ContentPresenter.
 */
package app.mvp

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.activity.BannerFragment
import app.errors.AppError
import app.errors.NetworkError
import app.errors.handleAction
import app.intent.IntentHandler
import app.ui.detail.ContentPresenter
import app.util2.showColoredSnackbar
import com.dranonor.android.ColorResources
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.RecoverableErrorAction
import com.dranonor.android.utils.ui.CBToast
import com.google.android.material.snackbar.Snackbar

abstract class PresenterFragment<V, P : Presenter<V>> : BannerFragment, IntentHandler {

    companion object {
        /**
         * Snackbar duration used for errors that have no recoverable action.
         */
        private const val DEFAULT_FLAGS = Snackbar.LENGTH_LONG
    }

    /**
     * Lazy because requireContext needs an attached fragment. javaClass is the concrete subclass,
     * whose PresenterBinding annotation the factory reads.
     */
    private val presenterFactory: PresenterViewModelFactory<P> by lazy {
        PresenterViewModelFactory<P>(requireContext(), javaClass, arguments)
    }
    /**
     * Stays null until initPresenter succeeds, so presenter is null before CREATED and after a
     * failed init.
     */
    private var presenterHolder: PresenterHolder<P>? = null
    val presenter: P? get() = presenterHolder?.presenter
    /**
     * Holds the observer added in onAttach so that onDetach can remove it.
     */
    private var lifecycleObserver: LifecycleObserver? = null
    /**
     * Registered in onAttach, so it is null before that and launch calls are skipped.
     */
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null

    constructor() : super()
    /**
     * @param contentLayoutId The layout resource identifier passed on to [BannerFragment].
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Extras are dropped while no presenter exists yet.
     */
    override fun handleIntent(intent: Intent) {
        presenter?.handleIntentExtras(intent.extras)
    }

    @CallSuper
    protected open fun getPresenterKey(): String = javaClass.canonicalName ?: javaClass.simpleName

    @CallSuper
    protected fun initPresenter() {
        try {
            val owner: ViewModelStoreOwner =
                if (arguments?.getBoolean("ARG_FRAGMENT_HOSTED_PRESENTER") == true) this else requireActivity()
            presenterHolder = ViewModelProvider(owner, presenterFactory)
                .get(getPresenterKey(), PresenterHolder::class.java) as? PresenterHolder<P>
        } catch (e: Exception) {
            // PresenterInitException from the factory ends up here: the failure is logged, a toast
            // is shown and the host activity is finished.
            val errorMessage = e.message
            val view = javaClass
            val asn = getAnalyticsScreenName()
            Anomaly.PRESENTER_ACTIVITY_ERROR.log("Unable to init presenter loader: $errorMessage. $view, AnalyticsScreenName=$asn, argument.data=$arguments")
            CBToast.showErrorRes(requireContext(), StringResources.presenterInitFailed)
            requireActivity().finish()
        }
    }

    protected open fun registerLifecycleObserver(observer: LifecycleObserver) {
        lifecycleObserver = observer
        initPresenter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (source.lifecycle.currentState) {
                    // The state is CREATED after ON_CREATE and again after ON_STOP, so the lookup
                    // repeats on each stop; ViewModelProvider then returns the holder already
                    // stored under that key.
                    Lifecycle.State.CREATED -> registerLifecycleObserver(this)
                    else -> Unit
                }
            }
        })
        // Result launchers must be registered before the fragment is created, which onAttach
        // satisfies.
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSettingsResult(it) }
    }

    override fun onDetach() {
        super.onDetach()
        lifecycleObserver?.run { lifecycle.removeObserver(this) }
    }

    override fun onPause() {
        (presenter as? BasePresenter<*>)?.detachView()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The view is reattached on every resume, pairing with the detach in onPause.
        presenter?.attachView(this as? V)
    }

    /**
     * Throws when called before CREATED or after a failed init.
     */
    fun requirePresenter(): P =
        presenter ?: throw IllegalStateException("Fragment $this not attached to a presenter.")

    protected fun showErrorMessage(e: Throwable) {
        // A connectivity error on API 29+ gets a settings action; every other error gets retry,
        // which reloads a ContentPresenter.
        if (isConnectivityError(e) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showErrorSnackbar(e, StringResources.connectivitySettings) {
                onConnectivitySettingsClicked(it)
            }
        } else {
            showErrorSnackbar(e, StringResources.retry) {
                onRetryClicked(it)
            }
        }
    }

    /**
     * The check is true only for a NetworkError while the presenter is a ContentPresenter on API
     * 29+ (SDK_INT > 28). Example: a NetworkError on API 28 gives false, so the retry path is
     * used.
     */
    private fun isConnectivityError(error: Throwable): Boolean =
        Build.VERSION.SDK_INT > 28 &&
            presenter is ContentPresenter<*> &&
            error is NetworkError

    private fun openConnectivitySettings() {
        settingsLauncher?.launch(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
    }

    protected fun showErrorSnackbar(e: Throwable, @StringRes actionName: Int, actionListener: View.OnClickListener?) {
        // A null recoverable action means a detail message shown for LENGTH_LONG, with an action
        // only when both actionName is non-zero and a listener is given. Otherwise the snackbar is
        // indefinite and its action, labelled with the action's name, runs the recovery.
        val error = AppError.recoverableActionFor(e)
        if (error == null) {
            showColoredSnackbar(requireView(), AppError.detailFor(requireContext(), e), DEFAULT_FLAGS)
                .also { snackbar ->
                    if (actionName != 0 && actionListener != null) {
                        snackbar
                            .setActionTextColor(ContextCompat.getColorStateList(requireContext(), ColorResources.snackbarAction))
                            .setAction(actionName, actionListener)
                    }
                }
                .show()
        } else {
            showColoredSnackbar(requireView(), AppError.messageFor(requireContext(), e), Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColorStateList(requireContext(), ColorResources.snackbarAction))
                .setAction(error.name) {
                    onRecoverableActionClicked(error, it)
                }
                .show()
        }
    }

    override fun onErrorSecondaryButtonClicked(view: View, error: Throwable) {
        // The order matters: the connectivity case opens the settings panel first, then a
        // ContentPresenter reloads, and anything else falls back to BannerFragment.
        if (isConnectivityError(error) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openConnectivitySettings()
        } else if (presenter is ContentPresenter<*>) {
            (presenter as? ContentPresenter<*>)
                ?.reloadContent(true)
        } else {
            super.onErrorSecondaryButtonClicked(view, error)
        }
    }

    override fun onErrorFallbackSecondaryClicked(view: View, error: Throwable) {
        // Connectivity errors reload here, matching the retry label from
        // getErrorFallbackSecondaryButtonText.
        if (isConnectivityError(error)) {
            (presenter as? ContentPresenter<*>)
                ?.reloadContent(true)
        } else {
            super.onErrorFallbackSecondaryClicked(view, error)
        }

    }

    override fun onStatefulViewEmptySecondaryButtonClicked(view: View) {
        if (presenter is ContentPresenter<*>) {
            (presenter as? ContentPresenter<*>)
                ?.reloadContent(true)
        } else {
            super.onStatefulViewEmptySecondaryButtonClicked(view)
        }
    }

    override fun getEmptySecondaryButtonText(): String? {
        // The reload label appears only for a ContentPresenter, matching the click handling in
        // onStatefulViewEmptySecondaryButtonClicked.
        return if (presenter is ContentPresenter<*>) {
            getString(StringResources.reload)
        } else {
            super.getEmptySecondaryButtonText()
        }
    }

    override fun getErrorFallbackSecondaryButtonText(error: Throwable): String? {
        return if (isConnectivityError(error)) getString(StringResources.retry) else super.getErrorFallbackSecondaryButtonText(error)
    }

    override fun getErrorFallbackMainButtonText(error: Throwable): String? {
        // Connectivity errors show the settings label; for a ContentPresenter any other error
        // shows retry.
        return if (isConnectivityError(error))
            getString(StringResources.connectivitySettings)
        else if (presenter is ContentPresenter<*>) {
            getString(StringResources.retry)
        } else {
            super.getErrorFallbackMainButtonText(error)
        }
    }

    override fun onRecoverableErrorActionClicked(view: View, action: RecoverableErrorAction) {
        // BannerFragment handles the action first, then content is refreshed.
        super.onRecoverableErrorActionClicked(view, action)
        retryLoad()
    }

    private fun onRecoverableActionClicked(action: RecoverableErrorAction, view: View) {
        // The action runs against the tracker and the clicked view's context before the refresh;
        // this path uses refreshContent, while the retry paths use reloadContent.
        action.handleAction(dranonorTracker, view.context)
        retryLoad()
    }

    private fun onSettingsResult(result: ActivityResult) {
        // Reloads whenever the settings panel closes, since the panel does not report RESULT_OK.
        if (presenter is ContentPresenter<*>) {
            (presenter as? ContentPresenter<*>)
                ?.reloadContent(true)
        }
    }

    private fun retryLoad() {
        (presenter as? ContentPresenter<*>)?.refreshContent(true)
    }

    private fun onRetryClicked(view: View) {
        (presenter as? ContentPresenter<*>)
            ?.reloadContent(true)
    }

    private fun onConnectivitySettingsClicked(view: View) {
        openConnectivitySettings()
    }

}
