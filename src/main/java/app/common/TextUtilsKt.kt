/*
 * String helpers that mask an email address and capitalise the first character.
 */
package app.common

import com.dranonor.android.core.utils.exception.Anomaly

fun String.maskEmail(): String {
    if (!this.contains("@")) {
        Anomaly.INVALID_EMAIL_FORMAT.log("Provided email is in the wrong format")
        return this
    }
    val parts = this.split("@")
    return parts.first().maskMiddle() + "@" + parts.last().maskMiddle()
}

// Keeps the first and last character and replaces everything between them
private fun String.maskMiddle(replacementChar: CharSequence = "*"): String {
    if (this.length < 2) {
        return this
    }
    return this.replaceRange(1, this.length - 1, replacementChar.repeat(this.length - 2))
}

/**
 * Null and empty strings are returned unchanged; uppercase() uses the invariant locale.
 */
fun String?.capitalizeFirst(): String? {
    return if (isNullOrEmpty()) {
        this
    } else {
        this.replaceRange(0, 1, this.first().toString().uppercase())
    }
}
