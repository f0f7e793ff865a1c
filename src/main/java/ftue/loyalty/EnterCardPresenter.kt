/*
 * Presenter contract the manual card-entry screen uses to submit and normalize numbers.
 */
package ftue.loyalty

import app.ui.detail.ContentPresenter

interface EnterCardPresenter : ContentPresenter<EnterCardView> {

    fun submitCardNumber(number: String)

    fun normalizeCardNumber(cardNumber: String): String
}
