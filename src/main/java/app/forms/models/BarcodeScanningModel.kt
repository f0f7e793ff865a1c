package app.forms.models

import android.view.View
import android.widget.Button
import com.dranonor.android.epoxy.BaseEpoxyHolder
import app.util2.ScanResult
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.utils.ui.BarcodeScanningView

@EpoxyModelClass
abstract class BarcodeScanningModel : EpoxyModelWithHolder<BarcodeScanningModel.BarcodeScanningHolder>() {
    @EpoxyAttribute @get:JvmName("getScanConfig") protected var scanConfig: BarcodeScanningView.ScanCallback? = null
    @EpoxyAttribute @get:JvmName("getSkipClickListener") protected var skipClickListener: View.OnClickListener? = null
    @EpoxyAttribute @get:JvmName("getScanListener") protected var scanListener: BarcodeScanCallback? = null
    @EpoxyAttribute @get:JvmName("getScanData") protected var scanData: ScanResult? = null

    override fun getDefaultLayout(): Int = ResourceIds.item_barcode_scanning

    /**
     * The listener is set before startScanningIfReady, because that check requires hasListener.
     */
    override fun bind(holder: BarcodeScanningHolder) {
        super.bind(holder)
        holder.barcodeScanning.setListener(scanConfig)
        holder.skipButton.setOnClickListener(skipClickListener)
        scanListener?.onScannerAttached(holder.barcodeScanning)
        startScanningIfReady(holder)
    }

    /**
     * Scanning is retried on attach since the camera is stopped and released on every detach.
     */
    override fun onViewAttachedToWindow(holder: BarcodeScanningHolder) {
        super.onViewAttachedToWindow(holder)
        startScanningIfReady(holder)
    }

    /**
     * Stop comes before release so the camera is not freed while scanning.
     */
    override fun onViewDetachedFromWindow(holder: BarcodeScanningHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.barcodeScanning.stopScanning()
        holder.barcodeScanning.release()
    }

    override fun unbind(holder: BarcodeScanningHolder) {
        super.unbind(holder)
        // Unbind clears the scan listener, so startScanningIfReady does nothing until the next
        // bind sets it again.
        holder.barcodeScanning.detachListener()
        holder.skipButton.setOnClickListener(null)
        scanListener?.onScannerDetached()
    }

    // Starts scanning only when a listener is set and the camera is not already open
    private fun startScanningIfReady(holder: BarcodeScanningHolder) {
        with(holder.barcodeScanning) {
            // The isCameraOpen check keeps bind followed by attach from opening the camera twice;
            // with no scanData nothing starts.
            if(hasListener() && !isCameraOpen) {
                scanData?.also { startWithPermission(it) }
            }
        }
    }

    class BarcodeScanningHolder : BaseEpoxyHolder() {
        lateinit var barcodeScanning: BarcodeScanningView
        lateinit var skipButton: Button
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            with(itemView) {
                barcodeScanning = findViewById(ViewIds.barcode_scanning)
                barcodeScanning.barcodeType = 0
                barcodeScanning.introText = StringResources.barcode_scanning_intro
                skipButton = findViewById(ViewIds.skip_button)
            }
        }
    }
}
