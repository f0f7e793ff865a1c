/*
 * Runs the camera screen that captures a loyalty card barcode. Scanning starts in onStart and
 * stops in onStop, which also dismisses any open alert. Permission results either start the camera
 * or ask again. The first detected barcode goes to the presenter, which answers with
 * onCardCaptured or showScanError. A capture returns RESULT_OK with a SIGN_UP target and the card
 * metadata, then finishes the activity. The sign-in link cancels with a SIGN_IN target instead.
 * The manual-entry button pushes FtueLoyaltyEnterCardFragment onto the host's back stack.
 */
package ftue.loyalty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.activity.BaseActivity
import app.errors.AppError
import app.mvp.PresenterBinding
import app.ui.binding.FragmentFtueLoyaltyScanCardBinding
import app.ui.detail.AbstractStubFragment
import app.ui.forms.setClickableText
import app.util2.ScanResult
import app.util2.viewBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsLoyaltyCardCapturedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyCardCapturedTypeEnum
import com.dranonor.android.analytics.AnalyticsLoyaltyScanCardEnterManuallyClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyScanCardSigninClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.module.ftue.FtueStep
import com.dranonor.android.module.ftue.fragment.loyalty.card.FtueLoyaltyScanCardPresenterImpl
import com.dranonor.android.utils.ui.BarcodeScanningView
import com.dranonor.android.utils.ui.DranonorTextView
import java.util.HashMap
import javax.inject.Inject

@PresenterBinding(presenter = FtueLoyaltyScanCardPresenterImpl::class)
class ScanCardFragment :
    AbstractStubFragment<Void, ScanCardView, ScanCardPresenter>(),
    ScanResult,
    ScanCardView,
    BarcodeScanningView.ScanCallback {

    /**
     * Filled by injectFragment in onAttach.
     */
    @Inject
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Registered in onAttach; null until then.
     */
    override var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Becomes true at the first onScanningStarted and is never reset. The manual-entry click event
     * reports it.
     */
    private var scanStarted: Boolean = false

    private val binding by viewBinding(FragmentFtueLoyaltyScanCardBinding::bind, ViewIds.scanCardContent)

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum {
        return AnalyticsScreenNameEnum.LOYALTY_SCAN_CARD
    }

    override fun getStubLayoutId(): Int = ResourceIds.scanCardLayout

    override fun onPermissionsDenied(permissions: Array<String>) {
        // A denial makes the scanner ask for permission again.
        binding.cbScanner.requestPermission()
    }

    override fun onPermissionsGranted(permissions: Array<String>) {
        binding.cbScanner.startCamera()
    }

    /**
     * Reading this before onAttach injects sharedPrefs throws
     * UninitializedPropertyAccessException.
     */
    fun getPreferences(): SharedPreferences = sharedPrefs

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DranonorApplication.from(context).component.injectFragment(this)
        // Runs in onAttach so the launcher is registered before the fragment reaches STARTED,
        // which activity-result registration requires.
        registerPermissions(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopScanning in onStop, so the camera runs only while the fragment is
        // visible.
        binding.cbScanner.startWithPermission(this)
    }

    override fun onStop() {
        super.onStop()
        // Closes any scan-error alert so it does not outlive the visible screen.
        DialogLauncher.dismissAlert(parentFragmentManager)
        binding.cbScanner.stopScanning()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenTitle(null)

        val cbScanner = binding.cbScanner
        cbScanner.setBarcodeType(0)
        cbScanner.setListener(this)
        cbScanner.setIntroText(StringResources.scanCardIntro)

        val cbSignIn: DranonorTextView = binding.cbSignIn
        cbSignIn.setClickableText {
            dranonorTracker.track(AnalyticsLoyaltyScanCardSigninClickedEvent())

            // Cancels but still names SIGN_IN as the target, so the caller reads the target extra
            // as well as the result code.
            activity?.setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra(FtueLoyaltyChooseCardFragment.targetKey, FtueStep.SIGN_IN)
            )
            activity?.finish()
        }

        binding.cbEnterCardNumber.setOnClickListener {
            dranonorTracker.track(
                AnalyticsLoyaltyScanCardEnterManuallyClickedEvent(
                    scanStarted
                )
            )
            (activity as BaseActivity).push(
                FtueLoyaltyEnterCardFragment.newInstance(),
                FtueLoyaltyEnterCardFragment.getBackStackEntry(),
                null
            )
        }
    }

    override fun onScanningStarted(view: BarcodeScanningView) {
        scanStarted = true
        binding.cbCameraInfo.visibility = View.VISIBLE
    }

    override fun onScanningStopped(view: BarcodeScanningView) {
        binding.cbCameraInfo.visibility = View.GONE
    }

    override fun onBarcodesDetected(view: BarcodeScanningView, results: List<String>) {
        // Only the first result is used. An empty list would throw IndexOutOfBoundsException.
        val barcode = results[0]

        requirePresenter().submitCardNumber(cardNumber = barcode.orEmpty())
    }

    /**
     * Nothing to show: the item type is Void.
     */
    override fun showItem(item: Void?) {
    }

    override fun showScanError(throwable: Throwable) {
        DialogLauncher.showAlert(
            fragmentManager = parentFragmentManager,
            subtitle = AppError.detailFor(requireContext(), throwable),
            title = AppError.titleFor(requireContext(), throwable)
        ) {
            // The retry runs only if the fragment is resumed. Otherwise onStart restarts the
            // scanner when the screen returns.
            if (isResumed) binding.cbScanner.startWithPermission(this)
        }
    }

    override fun onCardCaptured(payload: HashMap<String, String>) {
        dranonorTracker.track(AnalyticsLoyaltyCardCapturedEvent(AnalyticsLoyaltyCardCapturedTypeEnum.SCAN))

        val dataBundle = Bundle()
        dataBundle.putSerializable("user-metadata", payload)
        // Unlike the manual screen, this throws if the fragment is detached instead of silently
        // skipping.
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra(FtueLoyaltyChooseCardFragment.targetKey, FtueStep.SIGN_UP)
                .putExtra(FtueLoyaltyChooseCardFragment.bundleKey, dataBundle)
        )

        showResToast(StringResources.cardCapturedMessage)
        requireActivity().finish()
    }

    /**
     * Retry requests from the scanning view are ignored.
     */
    override fun onRetryRequested(view: BarcodeScanningView) {
    }

    /**
     * Set at construction from a constant-returning method, so it does not depend on lifecycle
     * state.
     */
    override val screenName: AnalyticsScreenNameEnum = getAnalyticsScreenName()
}
