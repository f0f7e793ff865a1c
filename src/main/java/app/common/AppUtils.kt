/*
 * Shared helpers for formatting and parsing dates with fixed local and UTC patterns, reading the
 * stored app instance UUID, turning a base URL into an OkHttp HttpUrl, and building the User-Agent
 * string. Each Date? or String? format and parse helper returns null for a null receiver and never
 * calls the formatter.
 */
package app.common

import android.content.SharedPreferences
import android.os.Build
import com.dranonor.android.core.utils.exception.Anomaly
import okhttp3.HttpUrl
import java.util.Date
import java.util.Locale

private val dateFormat = DateFormatter.create("yyyy-MM-dd")
private val timeFormat = DateFormatter.create("HH:mm:ss")
private val dateTimeFormat = DateFormatter.create("yyyy-MM-dd'T'HH:mm:ss")

private val utcTimeFormat = DateFormatter.createUtc("HH:mm:ss")
private val utcDateTimeFormat = DateFormatter.createUtc("yyyy-MM-dd'T'HH:mm:ss")

fun Date?.formatDate(): String? = this?.let { dateFormat.format(this) }
fun Date?.formatDateIso(): String? = this?.let { dateFormat.format(this) }
fun Date?.formatUtcDateTime(): String? = this?.let { utcDateTimeFormat.format(this) }
fun Date?.formatUtcTime(): String? = this?.let { utcTimeFormat.format(this) }
fun Date?.formatTime(): String? = this?.let { timeFormat.format(this) }

fun String?.parseDate(): Date? = this?.let { dateFormat.parse(this) }
fun String?.parseUtcDateTime(): Date? = this?.let { utcDateTimeFormat.parse(this) }
fun String?.parseDateTime(): Date? = this?.let { dateTimeFormat.parse(this) }
fun String?.parseTime(): Date? = this?.let { timeFormat.parse(this) }

fun SharedPreferences.getAppInstanceUuid() = this.getString("app_instance_uuid", "") as String

fun String?.toHttpUrl(): HttpUrl {
    val ensureUrl = if (isNullOrEmpty()) {
        Anomaly.BFF_EMPTY_URL.log("Empty or null base url has been deployed, or trying to load data before BFFExpManager is ready")
        "http://localhost/"
    } else {
        if (!this.endsWith("/")) "$this/" else this
    }

    // The with block brings OkHttp's companion extension into scope. Without it, the call would
    // resolve back to this String? extension and recurse.
    return with(HttpUrl.Companion) { ensureUrl.toHttpUrl() }
}

fun userAgent() = String.format(Locale.ENGLISH, "Dranonor/%1\$s (Android %2\$s; %3\$s)", "1.130.0", Build.VERSION.RELEASE, Build.MODEL);
