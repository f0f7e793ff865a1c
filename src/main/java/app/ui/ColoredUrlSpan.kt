/*
 * A link span that keeps the source URL but draws in a fixed color with no underline.
 */
package app.ui

import android.text.TextPaint
import android.text.style.URLSpan

class ColoredUrlSpan(
    src: URLSpan,
    private val color: Int,
) : URLSpan(src.url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = color
    }
}
