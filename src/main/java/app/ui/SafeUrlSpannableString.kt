/*
 * A SpannableString that recolors each URLSpan passed to setSpan through ColoredUrlSpan. Instead
 * of throwing, it reports spans whose range is invalid to the Anomaly log.
 */
package app.ui

import android.text.SpannableString
import android.text.style.URLSpan
import com.dranonor.android.core.utils.exception.Anomaly

class SafeUrlSpannableString(
    source: CharSequence,
    private val color: Int,
) : SpannableString(source) {
    private fun errorMessage(
        start: Int,
        end: Int,
    ): String =
        this@SafeUrlSpannableString.javaClass.toString() +
            " exception with start and end arguments: $start & $end"

    fun logInvalidSpan(
        start: Int,
        end: Int,
    ) {
        Anomaly.SPANNABLE_STRING.log(errorMessage(start, end))
    }

    // When true, invalid span ranges throw instead of being logged
    fun throwsOnInvalidSpan(): Boolean = false

    override fun setSpan(
        what: Any,
        start: Int,
        end: Int,
        flags: Int,
    ) {
        val box = if (what is URLSpan) ColoredUrlSpan(what, color) else what

        // The check only needs start to lie between 0 and end. For example, 3..7 is set, while
        // 7..3 or -1..2 is logged. An end beyond the text length is left to the base class.
        if (start in 0..end) {
            super.setSpan(box, start, end, flags)
        } else {
            if (throwsOnInvalidSpan()) {
                throw IllegalArgumentException(errorMessage(start, end))
            }
            logInvalidSpan(start, end)
        }
    }
}
