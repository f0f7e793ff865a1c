/*
 * Puts a text into a TextView with one clickable range over the first match of the given
 * substring.
 */
package app.util2

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

/** Shows [text] in [textView] with [span] over the first occurrence of [clickableText]. */
fun setClickableText(textView: TextView, text: String, clickableText: String, span: ClickableSpan) {
    val spannable = SpannableString(text)
    val start = text.indexOf(clickableText)
    if (start >= 0) {
        spannable.setSpan(span, start, start + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The movement method is set even when the substring is absent; without it, a tap on the span
    // never reaches its onClick.
    textView.text = spannable
    textView.movementMethod = LinkMovementMethod.getInstance()
}
