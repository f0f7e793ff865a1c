/*
 * A FrameLayout that offers a scan API: start a scan with a lifecycle, a listener and optional
 * normal ranges keyed by BinahScanValue, pass on permission results, and stop the scan. Every body
 * is empty, so no listener is stored or called and no state is kept between calls.
 */
package com.dranonor.android.binah.vitals

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.dranonor.android.core.utils.general.ScanCallbacks
import java.util.HashMap

class BinahScanningView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // The scanning hooks below do nothing in this build.
    fun startScan(
        lifecycle: Lifecycle,
        listener: ScanListener,
        normalRanges: HashMap<BinahScanValue, NormalRange>? = null
    ) {
    }

    fun onRequestPermissionsResult(
        context: Context,
        permissions: Array<String>,
        grantResults: IntArray,
        howToEnablePermissionTitle: String?,
        howToEnablePermissionMessage: String?
    ) {
    }

    fun stopScan() {}

    /**
     * Declares no members of its own; an implementer supplies only what ScanCallbacks.Listener
     * requires.
     */
    interface ScanListener : ScanCallbacks.Listener
}
