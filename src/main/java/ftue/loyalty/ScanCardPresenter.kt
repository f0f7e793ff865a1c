/*
 * Presenter contract the scan screen uses to submit detected barcode numbers.
 */
package ftue.loyalty

import app.ui.detail.ContentPresenter

interface ScanCardPresenter : ContentPresenter<ScanCardView> {

    fun submitCardNumber(cardNumber: String)
}
