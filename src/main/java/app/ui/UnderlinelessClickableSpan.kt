/*
 * Clickable span that keeps ClickableSpan's link coloring but draws the text without an underline.
 */
package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class UnderlinelessClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
