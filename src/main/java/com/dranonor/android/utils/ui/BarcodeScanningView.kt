/*
 * Runs a camera preview that samples frames, detects barcodes with ML Kit and hands the decoded
 * strings to a ScanCallback. Frames go from a frame processor through a throttled Flowable into
 * detection, and detection results are pushed into a relay. A second subscription on that relay
 * delivers them to the listener on the main thread. A caller sets a listener, calls
 * startWithPermission to check prerequisites and request the camera permission, then calls
 * startCamera to subscribe both pipelines and open the camera. stopScanning disposes both
 * pipelines and closes the camera, while a stateful view shows errors and retry and a button
 * toggles the torch.
 */
package com.dranonor.android.utils.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.StyleableIds
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import databinding.BarcodeScanningViewBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import app.util2.ScanResult

@SuppressLint("CheckResult")
class BarcodeScanningView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    private val binding = BarcodeScanningViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * The serialized relay decouples detection from delivery. Being a PublishRelay, it reaches
     * only the current subscriber, so results that arrive while resultsDisposable is disposed are
     * dropped.
     */
    private val resultsSubject: Relay<List<String>> = PublishRelay.create<List<String>>().toSerialized()
    /**
     * This is a cold stream, so no frame is taken until startCamera subscribes. throttleFirst
     * passes at most one frame per 500 ms; frames at 0, 100 and 600 ms lead to detection on the 0
     * and 600 ms frames only.
     */
    private val resultsFlowable = createFrameStream()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .onBackpressureLatest()
        .flatMap { frame -> detectBarcodes(frame) }
        .doOnNext { result -> resultsSubject.accept(result) }
    /**
     * The detector is built on the first detection from whatever detectorOptions holds at that
     * moment. setBarcodeType must therefore run before frames are processed, and a detector that
     * already exists keeps its old formats.
     */
    private val detector: BarcodeScanner by lazy { detectorOptions?.let { BarcodeScanning.getClient(it) } ?: BarcodeScanning.getClient() }

    private var introText: String? = null
    private var detectorOptions: BarcodeScannerOptions? = null
    private var listener: ScanCallback? = null
    private var scanDisposable: Disposable? = null
    private var resultsDisposable: Disposable? = null
    private lateinit var permissionDelegate: ScanResult

    init {
        DranonorApplication
            .from(context)
            .component
            .injectBarcodeScanningView(this)

        // Reads the optional introText attribute from XML, and recycle then releases the typed
        // array.
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.BarcodeScanningView, 0, 0)
        introText = attributes.getString(StyleableIds.BarcodeScanningView_introText)
        attributes.recycle()

        binding.cbCameraFlash.setOnClickListener { applyFlash() }
    }

    fun setIntroText(@StringRes stringRes: Int) {
        setIntroText(context.getString(stringRes))
    }

    fun setIntroText(text: String) {
        introText = text
    }

    fun release() {
        binding.cbCamera.destroy()
        listener = null
    }

    fun hasListener(): Boolean {
        return listener != null
    }

    fun setListener(listener: ScanCallback?) {
        this.listener = listener
    }

    fun isCameraOpen(): Boolean {
        return binding.cbCamera.isOpened
    }

    private fun resetState() {
        binding.cbCameraStatefulView.setState(0)
    }

    private fun showErrorState(@StringRes message: Int) {
        binding.cbCameraStatefulView.run {
            errorSubtitle = context.getString(message)
            errorMainButtonText = null
            errorMainButtonListener = null
            // error state
            setState(2)
        }
    }

    /**
     * Each call disposes the previous subscription before making a new one, so calling it again,
     * for example from retry, replaces the subscriber. Results are delivered on the
     * subscribeOn/observeOn schedulers chained below, and the torch is switched off on every
     * detection.
     */
    private fun startScanning() {
        resetState()
        resultsDisposable?.dispose()
        resultsDisposable = resultsSubject
            .hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { detectedBarcodes ->
                applyFlash(Flash.OFF)
                listener?.onBarcodesDetected(this, detectedBarcodes)
            }

        listener?.onScanningStarted(this)
    }

    fun startCamera() {
        binding.cbCamera.run {
            // Subscribing here starts the frame stream, which registers the frame processor with
            // the camera. The subscriber ignores items because doOnNext already forwards them to
            // the relay.
            scanDisposable = resultsFlowable
                .onBackpressureLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe()

            // The relay subscriber is set up before open, so it is in place when the camera opens.
            startScanning()
            open()
        }
    }

    private fun createFrameStream() = Flowable.create({ emitter: FlowableEmitter<Frame> ->
        val frameListener = FrameProcessor { frame -> emitter.onNext(frame) }
        binding.cbCamera.run {
            // The processor is removed on cancel, so disposing scanDisposable stops frame delivery
            // to the emitter.
            emitter.setCancellable { removeFrameProcessor(frameListener) }
            addFrameProcessor(frameListener)
        }
    }, BackpressureStrategy.LATEST)


    /**
     * Each frame yields one inner Flowable. It emits only when ML Kit succeeds with at least one
     * barcode, and nothing is emitted when detection fails.
     */
    private fun detectBarcodes(frame: Frame): Flowable<List<String>> = Flowable.create({ emitter: FlowableEmitter<List<String>> ->
        detector.process(
            InputImage.fromByteBuffer(frame.toByteBuffer(), frame.size.width, frame.size.height, frame.rotationToUser, 17)
        ).addOnSuccessListener(DetectedBarcodesListener(emitter))

    }, BackpressureStrategy.LATEST)


    fun setBarcodeType(barcodeType: Int) {
        detectorOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(barcodeType)
            .build()
    }

    private fun applyFlash(flash: Flash) {
        // The icon reflects the new mode: flashOff only for OFF, and flashOn for TORCH or any
        // other mode.
        val drawable = when (flash) {
            Flash.OFF -> DrawableIds.flashOff
            else -> DrawableIds.flashOn
        }

        binding.cbCamera.flash = flash
        binding.cbCameraFlash.setImageResource(drawable)
    }

    private fun applyFlash() {
        val currentFlash = binding.cbCamera.flash

        // This toggles the torch: TORCH goes to OFF, and any other current mode, OFF included,
        // goes to TORCH.
        when (currentFlash) {
            Flash.TORCH -> applyFlash(Flash.OFF)
            else -> applyFlash(Flash.TORCH)
        }
    }

    fun requestPermission() {
        // This relies on startWithPermission having set permissionDelegate first, because reading
        // the lateinit field before then throws.
        permissionDelegate.showPermissionRationale(
            context,
            requiredPermissions,
            null,
            context.getString(StringResources.permissionRationale)
        )
    }

    fun detachListener() {
        listener = null
    }

    fun showRetryError(@StringRes error: Int) {
        showRetryError(context.getString(error))
    }

    fun showRetryError(error: String) {
        binding.cbCameraStatefulView.run {
            errorSubtitle = error
            errorMainButtonText = context.getString(StringResources.retryButtonText)
            // Retry notifies the listener, then resubscribes to the relay only; the camera and the
            // frame subscription are not restarted here.
            errorMainButtonListener = {
                listener?.onRetryRequested(this@BarcodeScanningView)
                startScanning()
            }
            // error state
            setState(2)
        }
    }

    fun startWithPermission(permissionDelegate: ScanResult) {
        // Preconditions are checked in order. A missing listener or a missing back camera shows an
        // error state and returns before any permission request.
        if (!hasListener()) {
            return showErrorState(StringResources.noListenerError)
        }

        this.permissionDelegate = permissionDelegate

        if (!CameraUtils.hasCameraFacing(context, Facing.BACK)) {
            return showErrorState(StringResources.noBackCameraError)
        }

        permissionDelegate.requestPermissions(requiredPermissions)
    }

    fun stopScanning() {
        scanDisposable?.dispose()
        resultsDisposable?.dispose()
        // Only an opened camera is closed, but the listener is told scanning stopped either way.
        if (binding.cbCamera.isOpened) {
            binding.cbCamera.close()
        }
        listener?.onScanningStopped(this)
    }

    companion object {

        /**
         * Wraps a copy of the frame's byte array.
         */
        private fun Frame.toByteBuffer(): ByteBuffer = ByteBuffer.wrap(getData<ByteArray>().copyOf())
    }

    /**
     * Defines what the host must provide: onBarcodesDetected and onRetryRequested must be
     * implemented, while the start and stop hooks default to no-ops.
     */
    interface ScanCallback {

        fun getContext(): Context?

        fun getAnalyticsScreenName(): AnalyticsScreenNameEnum

        fun onScanningStopped(scanner: BarcodeScanningView) {}

        fun onScanningStarted(scanner: BarcodeScanningView) {}

        fun onBarcodesDetected(scanner: BarcodeScanningView, barcodes: List<String>)

        fun onRetryRequested(scanner: BarcodeScanningView)
    }
}
