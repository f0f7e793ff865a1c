package app.util2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/** This text with the first occurrence of [substring] drawn in [color]; unchanged when it is absent. */
fun String.colorSubstring(substring: String, @ColorInt color: Int): Spannable {
    val spannable = SpannableString(this)
    val start = indexOf(substring)
    if (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
