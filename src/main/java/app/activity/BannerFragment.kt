/*
 * Base fragment that connects a screen's banner area and stateful view to the app's banner and
 * error handling. After injection in onAttach, onViewCreated finds the banner container and banner
 * view by overridable ids and subscribes to bus events that remove banners for this screen's key.
 * onResume shows the screen's banner and listens for show events until onPause disposes that
 * subscription, while the removal subscription lasts until onDestroyView. Both subscriptions make
 * their banner calls on the main thread, and every banner call is skipped while either view is
 * missing. The other overrides pass dialogs, toasts and errors on to BaseActivity, DialogLauncher,
 * CBToast and AppError.
 */
package app.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.banner.BannerManager
import app.banner.getObjectClassName
import app.errors.AppError
import app.errors.handleAction
import app.ui.StatefulViewCallbacks
import app.ui.StatefulViewPresenter
import app.util2.RxBus
import app.util2.hideKeyboard
import app.ui.contract.AnalyticsScreenProvider
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.network.model.RecoverableErrorAction
import com.dranonor.android.utils.ui.BannerView
import com.dranonor.android.utils.ui.CBToast
import com.dranonor.android.utils.ui.StatefulView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Base fragment that shows the banner of its screen and shows or removes banners on request of [RxBus] events.
 */
abstract class BannerFragment : BaseFragment, AnalyticsScreenProvider, StatefulViewCallbacks {

    /**
     * Filled in by the injection in onAttach, so reading it before the fragment is attached
     * throws.
     */
    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var bannerManager: BannerManager

    /**
     * Created in each onResume and disposed in onPause, so show events are handled only while the
     * fragment is resumed.
     */
    private var bannerDisplayerDisposable: Disposable? = null

    /**
     * Created in onViewCreated and disposed in onDestroyView, so removal events are handled for
     * the whole life of the view, including while paused.
     */
    private var bannerRemoverDisposable: Disposable? = null

    /**
     * Stays null when the layout has no view with the stateful view id; it is set only from
     * onViewCreated.
     */
    protected var statefulViewHelper: StatefulViewPresenter? = null
        private set

    private var bannerView: BannerView? = null

    private var bannerLayout: ConstraintLayout? = null

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Injection point for instances of [this]
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, which does BaseFragment's own injection, so both component
        // calls fill their fields before the later lifecycle callbacks use them.
        DranonorApplication.from(context).component.injectBannerFragment(this)
    }

    /**
     * Key that links bus events to this screen; a null key turns off both the show and the remove
     * subscriptions.
     */
    private fun getBannerKey(): String? {
        return getObjectClassName()
    }

    /**
     * super.onResume runs first, so BaseFragment tracks the screen view before the banner is
     * shown. The banner for this screen's key is shown at once and then again on each matching
     * show event; without both banner views or without a key, nothing is shown or subscribed.
     */
    override fun onResume() {
        super.onResume()
        val bannerLayout = this.bannerLayout
        val bannerView = this.bannerView
        if (bannerLayout != null && bannerView != null) {
            val bannerKey = getBannerKey()
            if (bannerKey != null) {
                bannerManager.showBanner(bannerLayout, bannerView, bannerKey, getAnalyticsScreenName())
                // Shows this screen's banner again whenever a show event names it
                bannerDisplayerDisposable = rxBus.events()
                        .filter { (key, value) -> key == ViewIds.show_banner_event && bannerKey == value }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true)
                        .subscribe({
                            // Uses the views and key captured at resume time instead of reading
                            // the fields again.
                            bannerManager.showBanner(bannerLayout, bannerView, bannerKey, getAnalyticsScreenName())
                        }, {
                            // Passing true to observeOn delays errors until queued events are
                            // delivered; once this handler runs, the subscription has ended and
                            // show events are ignored until the next resume.
                            logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "bannerDisplayerDisposable", it)
                        })
            }
        }
    }

    /**
     * Dispose banner displayer disposable.
     *
     * Close currently displayed keyboard.
     */
    override fun onPause() {
        super.onPause()
        // Pairs with the new subscription made in each onResume, so repeated pause and resume
        // cycles do not pile up show listeners.
        bannerDisplayerDisposable?.dispose()
        // Hides any soft keyboard still open when the screen leaves the foreground.
        requireActivity().hideKeyboard()
    }

    /**
     * Dispose banner remover disposable.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerRemoverDisposable?.dispose()
    }

    /**
     * Creates a [StatefulViewPresenter] when the layout contains a [StatefulView].
     *
     * Find banner view using its [getBannerViewId].
     *
     * Subscribes to banner removal events addressed to this screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing stateful view is allowed; the helper then stays null and callers of
        // statefulViewHelper must handle that.
        val statefulView = view.findViewById<StatefulView>(ViewIds.stateful_view)
        if (statefulView != null) {
            statefulViewHelper = StatefulViewPresenter(statefulView, this)
        } else {
            Timber.d("No stateful view for %s", javaClass.canonicalName)
        }
        // Each lookup returns null when the layout lacks the id from getBannerViewId or
        // getContainerId, and a null here turns off every banner operation in this class.
        bannerView = if (getView() != null) getView()!!.findViewById<BannerView>(getBannerViewId()) else null
        bannerLayout = if (getView() != null) getView()!!.findViewById<ConstraintLayout>(getContainerId()) else null
        val bannerLayout = this.bannerLayout
        val bannerView = this.bannerView
        if (bannerLayout != null && bannerView != null) {
            val bannerKey = getBannerKey()
            // Example: an event with key remove_banner_event and value Pair(bannerKey, "promo")
            // hides the banner with id "promo". A value that is not a Pair, a Pair whose first
            // element differs from this key, or a null second element leaves the banners as they
            // are.
            if (bannerKey != null) {
                // The event value pairs the owning screen's key with the id of the banner to remove
                bannerRemoverDisposable = rxBus.events()
                        .filter { (key, value) -> key == ViewIds.remove_banner_event && bannerKey == (value as? Pair<*, *>)?.first }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true)
                        .subscribe({ event ->
                            val bannerIdToRemove = (event.value as? Pair<*, *>)?.second as String?
                            if (bannerIdToRemove != null) {
                                bannerManager.hideBanner(bannerLayout, bannerView, bannerIdToRemove)
                            }
                        }, {
                            // Handled the same way as the show subscription; after this runs,
                            // removal events are ignored until the view is created again.
                            logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "bannerRemoverDisposable", it)
                        })
            }
        }
    }

    /**
     * Override when the layout uses another id for the banner container; the id is read once, in
     * onViewCreated.
     */
    open fun getContainerId(): Int = ViewIds.banner_container

    /**
     * Override for another banner view id; an id that is not in the layout turns banners off.
     */
    open fun getBannerViewId(): Int = ViewIds.banner_view

    open fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
        //no-op
    }

    /**
     * Shows a banner by an explicit id instead of the screen key. It does nothing until
     * onViewCreated has found both views, and nothing when the layout lacks them.
     */
    fun showBanner(bannerId: String) {
        val bannerView: BannerView? = this.bannerView
        val bannerLayout: ConstraintLayout? = this.bannerLayout
        if (bannerLayout != null && bannerView != null) {
            bannerManager.showBanner(bannerLayout, bannerView, bannerId, getAnalyticsScreenName())
        }
    }

    /**
     * @see [BannerManager.showBanner]
     */
    fun showPersistentBanner(bannerId: String) {
        val bannerView = this.bannerView
        val bannerLayout = this.bannerLayout
        if (bannerLayout != null && bannerView != null) {
            bannerManager.showBanner(bannerLayout, bannerView, bannerId, getAnalyticsScreenName())
        }
    }

    open fun isBannerEnabled(): Boolean {
        return false
    }

    /**
     * Requires the host activity to be a BaseActivity, because any other host makes the cast
     * throw; showMessageRes has the same requirement.
     */
    override fun hideProgress() {
        (requireActivity() as BaseActivity).hideLoadingDialog()
    }

    /**
     * @see [BaseActivity.showMessageDialog]
     */
    override fun showMessageRes(stringRes: Int) {
        (requireActivity() as BaseActivity).showMessageDialog(stringRes)
    }

    override fun showDialog(dialogTitle: String, dialogMessage: String, mainButtonText: String?) {
        DialogLauncher.showAlert(parentFragmentManager, dialogTitle, dialogMessage, mainButtonText)
    }

    override fun showConfirmDialog(
            dialogTitle: String,
            dialogMessage: String,
            mainButtonText: String,
            secondaryButtonText: String,
            mainAction: () -> Unit,
            secondaryAction: () -> Unit
    ) {
        DialogLauncher.showCancelableDialog(
                parentFragmentManager,
                dialogTitle,
                dialogMessage,
                mainButtonText,
                secondaryButtonText,
                mainAction,
                secondaryAction
        )
    }

    /**
     * Shows an error dialog for the throwable; when the user picks a recoverable action, the
     * action runs with the injected tracker and the current activity.
     */
    override fun handleError(error: Throwable) {
        AppError.showErrorDialog(
                requireContext(),
                parentFragmentManager,
                error
        ) { action: RecoverableErrorAction -> action.handleAction(dranonorTracker, requireActivity()) }
    }

    override fun getErrorImageResId(error: Throwable): Int {
        return AppError.drawableResIdFor(error)
    }

    override fun getErrorTitle(error: Throwable): String? {
        return AppError.titleFor(requireContext(), error)
    }

    override fun getErrorSubtitle(error: Throwable): String? {
        return AppError.detailFor(requireContext(), error)
    }

    /**
     * Unlike handleError, the action runs with the clicked view's context rather than the
     * activity.
     */
    override fun onRecoverableErrorActionClicked(view: View, action: RecoverableErrorAction) {
        action.handleAction(dranonorTracker, view.context)
    }

    override fun showShortToast(resId: Int) {
        CBToast.showErrorRes(requireContext(), resId)
    }

    override fun showLongToast(resId: Int) {
        CBToast.showInfoRes(requireContext(), resId)
    }

    override fun showToastMessage(message: String) {
        CBToast.showSuccessText(requireContext(), message)
    }

    open fun showResToast(resId: Int) {
        CBToast.showSuccessRes(requireContext(), resId)
    }

    override fun showErrorToast(error: Throwable) {
        CBToast.showErrorText(requireContext(), AppError.messageFor(requireActivity(), error))
    }

    /**
     * Resolves both string resources and relies on the interface's default for mainButtonText.
     */
    override fun showInfoDialog(@StringRes title: Int, @StringRes message: Int) {
        showDialog(getString(title), getString(message))
    }
}
