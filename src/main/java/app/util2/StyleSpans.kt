/*
 * Applies bold or colour spans to every occurrence of each given part of a builder's text. Both
 * public functions pass applySpans a factory, and it makes a new span for each match.
 */
package app.util2

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.getFontForStyle

/** Draws every occurrence of each of [parts] in the app's bold font. */
fun SpannableStringBuilder.applyBoldStyle(context: Context, vararg parts: String): SpannableStringBuilder =
    applySpans(parts) { TypefaceSpan(context.getFontForStyle(FontStyle.BOLD) ?: Typeface.DEFAULT_BOLD) }

/** Draws every occurrence of each of [parts] in the colour [colorRes]. */
fun SpannableStringBuilder.applyColorSpans(context: Context, @ColorRes colorRes: Int, vararg parts: String): SpannableStringBuilder =
    applySpans(parts) { ForegroundColorSpan(ContextCompat.getColor(context, colorRes)) }

/**
 * Empty parts are filtered out. indexOf("") returns the same start each time and the part has
 * length 0, so the search would never move forward.
 */
private fun SpannableStringBuilder.applySpans(parts: Array<out String>, span: () -> Any): SpannableStringBuilder {
    parts.filter { it.isNotEmpty() }.forEach { part ->
        var start = indexOf(part)
        while (start >= 0) {
            // A fresh span is needed for each range, because setting a span object that is already
            // attached moves it instead of adding a second one.
            setSpan(span(), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the end of the match, so overlapping matches are skipped.
            // In "aaa", the part "aa" is spanned only at 0..2.
            start = indexOf(part, start + part.length)
        }
    }
    return this
}
