package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.analytics.AnalyticsEventFactory
import app.activity.BaseActivity
import app.errors.AppError
import app.forms.models.BarcodeScanCallback
import app.mvp.PresenterBinding
import app.util2.ScanResult
import com.dranonor.android.AppComponent
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyFragment
import com.dranonor.android.module.common.list.ListConfig
import app.survey.wizard.WizardProgressListener
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.utils.ui.BarcodeScanningView
import javax.inject.Inject

@ListConfig(option = false)
@PresenterBinding(presenter = WizardRexallBarcodeStepPresenterImpl::class)
class WizardRexallBarcodeStepFragment : SingleEpoxyFragment<WizardStep,
    WizardRexallBarcodeView, WizardRexallBarcodeStepController,
    WizardRexallBarcodeStepPresenter>(), WizardRexallBarcodeView,
    View.OnClickListener, BarcodeScanCallback, ScanResult {

    /**
     * Example: "0123-45678901" gives store "123" and prescription "45678901". The separator may be
     * any single character except a newline.
     */
    private companion object {
        // Four-digit store number, any separator, eight-digit prescription number
        private val BARCODE_PATTERN = "^(\\d{4}).(\\d{8})$".toRegex()
    }

    private val scanCallback = object : BarcodeScanningView.ScanCallback {

        override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            (activity as? BaseActivity)?.screenName
                ?: throw IllegalArgumentException("Missing Analytics Screen Name")

        override fun getContext(): Context? = this@WizardRexallBarcodeStepFragment.context
        override fun onBarcodesDetected(view: BarcodeScanningView, results: List<String>) {
            // More than one barcode in a frame is rejected. It is tracked both as a scan error and
            // as a step-submission error, and the scanner shows a retry message.
            if (results.size > 1) {
                dranonorTracker.trackEvent(
                    AnalyticsEventFactory.barcodeScannedErrorEvent(step, AnalyticsErrorsEnum.TOO_MANY_BARCODES)
                )
                dranonorTracker.trackEvent(
                    AnalyticsEventFactory.wizardStepSubmittedErrorEvent(step, AnalyticsErrorsEnum.TOO_MANY_BARCODES)
                )
                view.showRetryErrorRes(R.string.wizard_barcode_multiple_error)
            } else {
                val barcode = results[0] ?: ""
                // With a match, groupValues holds the whole match plus two groups, so its size is
                // 3. Without a match, parts is null and the format error branch runs.
                val parts = BARCODE_PATTERN.find(barcode)?.groupValues
                if (parts?.size == 3) {
                    // Converting through Int drops leading zeros from the store number, while the
                    // prescription number is kept as scanned.
                    val externalStoreNumber = parts[1].toInt().toString()
                    val prescriptionNumber = parts[2]
                    requirePresenter().submitPrescription(prescriptionNumber, externalStoreNumber)
                } else {
                    dranonorTracker.trackEvent(
                        AnalyticsEventFactory.barcodeScannedErrorEvent(step, AnalyticsErrorsEnum.BARCODE_FORMAT)
                    )
                    dranonorTracker.trackEvent(
                        AnalyticsEventFactory.wizardStepSubmittedErrorEvent(step, AnalyticsErrorsEnum.BARCODE_FORMAT)
                    )
                    view.showRetryErrorRes(R.string.wizard_barcode_format_error)
                }
            }
        }

        override fun onRetryRequested(view: BarcodeScanningView) {}
    }

    override val step: WizardStep by lazy {
        arguments?.let {
            val key = WizardScreen.ArgKeys.stepKey
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(key, WizardStep::class.java)
            else it.getParcelable<WizardStep>(key)
        } ?: throw IllegalArgumentException("Missing step")
    }

    @Inject
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Exposes the injected preferences, so it must not be called before injectDependencies has
     * run.
     */
    override fun getSharedPreferences(): SharedPreferences = sharedPrefs

    override fun injectDependencies(component: AppComponent) {
        component.injectWizardCustomsStepFragment(this)
    }

    /**
     * Evaluated once during construction.
     */
    override val screenName: AnalyticsScreenNameEnum = getAnalyticsScreenName()
    override var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private var barcodeView: BarcodeScanningView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Permission launchers must be registered before the fragment is started, so registration
        // happens in onAttach.
        registerPermissions(this)
    }

    override fun onClick(v: View?) = requirePresenter().onSkip()

    /**
     * The scanner view reference is held only between attach and detach, and calls made while it
     * is null are skipped.
     */
    override fun onScannerAttached(view: BarcodeScanningView) {
        barcodeView = view
    }

    override fun onScannerDetached() {
        barcodeView = null
    }

    override fun onPermissionsGranted(permissions: Array<String>) {
        barcodeView?.startCamera()
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        barcodeView?.requestPermission()
    }

    /**
     * Listeners are installed on the controller before the item is bound, so the first build
     * already has them.
     */
    override fun showItem(item: WizardStep?) {
        controller.scanListener = scanCallback
        controller.skipListener = this
        controller.viewListener = this
        controller.permissionDelegateLifecycleObserver = this
        super.showItem(item)
    }

    override fun setProgress(progress: Int?) = (activity as WizardProgressListener).onProgress(progress)

    override fun completeWithResult(result: WizardResult) =
        (activity as WizardProgressListener).onStepResult(step, result)

    override fun getPresenterKey(): String =
        arguments?.getString(WizardScreen.ArgKeys.loaderIdKey) ?: super.getPresenterKey()

    /**
     * A StoreNotFoundException is not passed to the default error handling. Every error still
     * shows the format retry message on the scanner.
     */
    override fun handleError(error: Throwable) {
        if (AppError.codeOf(error) != "StoreNotFoundException") {
            super.handleError(error)
        }
        barcodeView?.showRetryErrorRes(R.string.wizard_barcode_format_error)
    }

    /**
     * Clears the controller listeners so it no longer holds callbacks into this fragment once the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        controller.scanListener = null
        controller.skipListener = null
        controller.viewListener = null
    }

    override fun onStart() {
        super.onStart()
        // The adapter is attached only while started and detached in onStop.
        recyclerViewReference.adapter = controller.adapter
    }

    override fun onStop() {
        super.onStop()
        recyclerViewReference.adapter = null
    }
}
