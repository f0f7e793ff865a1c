/*
 * Extension helpers for strings and streams: capitalizing, SHA-256 hex hashing, reading a whole
 * stream and building document URLs. The validators return an error Completable, or null when the
 * input passes. validateCountry gets the postal-code regex and message from the repository.
 * validateOptional can skip input that is null or has zero length.
 */
package app.util2

import io.reactivex.Completable
import app.banner.ExperienceRepository
import app.banner.formatLocalizedRes
import app.errors.ResourceError
import com.dranonor.android.AppConstants
import com.dranonor.android.R
import com.dranonor.android.network.model.bff.RouteGroup
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

private val WHITESPACE_REGEX = "\\s+".toRegex()

fun String?.capitalize(): String? =
    if (this.isNullOrEmpty()) null else substring(0, 1).uppercase(Locale.ROOT) + substring(1)

fun String.sha256Hex(): String {
    // Signum 1 keeps the number non-negative. toString(16) drops leading zeros, so the hex can be
    // shorter than 64 characters.
    return BigInteger(
        1,
        MessageDigest.getInstance("SHA-256").digest(this.toByteArray(AppConstants.utf8Charset))
    ).toString(16)
}

fun InputStream.readText(): String {
    val outputStream = ByteArrayOutputStream()
    val buffer = ByteArray(1024)
    var bytesRead: Int
    while (this.read(buffer).also { bytesRead = it } != -1) {
        outputStream.write(buffer, 0, bytesRead)
    }
    // Decodes with the platform default charset.
    return outputStream.toString()
}

fun String.documentUrl(bffExperienceManager: ExperienceRepository): String {
    return bffExperienceManager.buildRouteUrl(RouteGroup.DOCUMENT_STORE).toString() + "/documents/" + this
}

// Returns null when there is no regex or the value without whitespace matches it, otherwise an error result.
fun String?.validateRegex(regex: Regex?, errorMessage: String): Completable? {
    val value = this?.replace(WHITESPACE_REGEX, "")
    // A null string stays null, so it fails the match and gives the error whenever a regex is set.
    return if (regex != null) if (value?.matches(regex) == true) null else Completable.error(
        ResourceError(R.string.invalid_format, messageStr = errorMessage)
    ) else null
}

fun String?.validateCountry(bffExperienceManager: ExperienceRepository, emptyAllowed: Boolean): Completable? {
    if (this == null) return null
    val regex = bffExperienceManager.country?.postalCodeRegex?.toRegex()
    val message = bffExperienceManager.formatLocalizedRes(R.string.invalid_zip)
    return validateOptional(regex, message, emptyAllowed)
}

fun String?.validateOptional(regex: Regex?, errorMessage: String, emptyAllowed: Boolean): Completable? {
    // When emptyAllowed is false, even null input goes to validateRegex.
    return if (!emptyAllowed || (this != null && this.length > 0)) validateRegex(
        regex,
        errorMessage
    ) else null
}
