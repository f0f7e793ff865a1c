/*
 * Sends log messages and throwables to Firebase Crashlytics, not to Logcat. Messages become
 * breadcrumb lines prefixed with a one-letter priority label and a tag, and throwables are
 * recorded as non-fatal exceptions. The many short wrappers all lead into log or logException.
 */
package app.util2

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Logger {

    /**
     * ASSERT and any unknown priority fall back to the label I.
     */
    private fun priorityToLabel(priority: Int): String {
        return when (priority) {
            Log.DEBUG -> "D"
            Log.ERROR -> "E"
            Log.INFO -> "I"
            Log.VERBOSE -> "V"
            Log.WARN -> "W"
            else -> "I"
        }
    }

    fun log(priority: Int, tag: String?, message: String) {
        // Example: Log.WARN, a null tag and the message x produce "W/null: x", because string
        // concatenation writes a null tag as the text null.
        FirebaseCrashlytics.getInstance().log(priorityToLabel(priority) + "/" + tag + ": " + message)
    }

    /**
     * A null throwable is ignored, so callers may pass an exception that might be missing.
     */
    fun logException(t: Throwable?) {
        if (t == null) {
            return
        }
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    /**
     * Formats only when arguments are given, so a message containing a literal % with no arguments
     * never reaches String.format and cannot throw there.
     */
    private fun formatted(message: String, args: Array<out Any?>) = if (args.isEmpty()) message else message.format(*args)

    // The callers' other names for the same two calls: a message at a priority, or a throwable.
    fun log(message: String) = log(Log.INFO, null, message)
    fun logMessage(message: String) = log(Log.INFO, null, message)
    fun info(message: String) = log(Log.INFO, null, message)
    fun verbose(message: String) = log(Log.VERBOSE, null, message)
    fun debug(message: String) = log(Log.DEBUG, null, message)
    fun d(message: String, vararg args: Any?) = log(Log.DEBUG, null, formatted(message, args))
    fun warn(message: String) = log(Log.WARN, null, message)
    fun warning(message: String) = log(Log.WARN, null, message)
    fun logWarning(message: String) = log(Log.WARN, null, message)
    fun w(message: String, vararg args: Any?) = log(Log.WARN, null, formatted(message, args))
    fun w(t: Throwable?) = logException(t)
    fun error(message: String) = log(Log.ERROR, null, message)
    fun error(t: Throwable?) = logException(t)
    fun logError(t: Throwable?) = logException(t)
    fun e(message: String, vararg args: Any?) = log(Log.ERROR, null, formatted(message, args))
    /**
     * The message is logged first, when present, so its breadcrumb comes before the recorded
     * exception.
     */
    fun e(t: Throwable?, message: String? = null) {
        message?.let { log(Log.ERROR, null, it) }
        logException(t)
    }

}
