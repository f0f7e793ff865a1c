/*
 * Notifies a host when a scanning view is bound and again when it is unbound.
 */
package app.forms.models

import com.dranonor.android.utils.ui.BarcodeScanningView

interface BarcodeScanCallback {
    fun onScannerAttached(view: BarcodeScanningView)
    fun onScannerDetached()
}
