package app.util2

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.getFontForStyle

/**
 * Sets the app's bold font on the first occurrence of [text]; the builder is left as it is when
 * the text is empty or absent.
 */
fun SpannableStringBuilder.applyBoldStyle(context: Context, text: String): SpannableStringBuilder {
    val start = indexOf(text)
    if (text.isNotEmpty() && start >= 0) {
        val typeface = context.getFontForStyle(FontStyle.BOLD) ?: Typeface.DEFAULT_BOLD
        setSpan(TypefaceSpan(typeface), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

/** The same, for callers that pass the builder first. */
@JvmName("applyBoldStyleTo")
fun applyBoldStyle(builder: SpannableStringBuilder, context: Context, text: String): SpannableStringBuilder =
    builder.applyBoldStyle(context, text)
