package app.util2

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Colours of a text with clickable parts: the plain text and the links, each normal and while
 * pressed.
 */
data class SpanProps(
    @ColorInt val normalTextColor: Int,
    @ColorInt val highlightedTextColor: Int,
    @ColorInt val highlightedLinkColor: Int,
    @ColorInt val normalLinkColor: Int,
    val isUnderline: Boolean,
)

/**
 * Makes every occurrence of each of [links] a link that calls [onClick], and sets
 * [textView] up to show the colours of [linkStyle] and to take taps on the links. Texts that do not
 * occur are skipped.
 */
fun SpannableStringBuilder.applyClickSpans(
    textView: TextView,
    linkStyle: SpanProps,
    onClick: (View) -> Unit,
    vararg links: String,
): SpannableStringBuilder {
    val pressed = intArrayOf(android.R.attr.state_pressed)
    textView.setTextColor(ColorStateList(arrayOf(pressed, intArrayOf()), intArrayOf(linkStyle.highlightedTextColor, linkStyle.normalTextColor)))
    textView.setLinkTextColor(ColorStateList(arrayOf(pressed, intArrayOf()), intArrayOf(linkStyle.highlightedLinkColor, linkStyle.normalLinkColor)))
    textView.movementMethod = LinkMovementMethod.getInstance()
    links.filter { it.isNotEmpty() }.forEach { clickable ->
        var start = indexOf(clickable)
        while (start >= 0) {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(widget)

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = linkStyle.isUnderline
                }
            }, start, start + clickable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = indexOf(clickable, start + clickable.length)
        }
    }
    return this
}
