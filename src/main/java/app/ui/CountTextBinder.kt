/*
 * Shows a positive count formatted in the app locale, so 42 becomes "42". A null value keeps the
 * view visible but empty, and zero or a negative value hides it.
 */
package app.ui

import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.common.getAppLocale

object CountTextBinder {
    fun bindCount(
        view: TextView,
        value: Long?,
    ) {
        if (value == null) {
            view.text = ""
            view.isVisible = true
        } else if (value > 0) {
            val countText = String.format(view.context.getAppLocale(), "%d", value)
            view.text = countText
            view.isVisible = true
        } else {
            view.isGone = true
        }
    }
}
