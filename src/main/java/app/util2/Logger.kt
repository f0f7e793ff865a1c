package app.util2

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Logger {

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
        // Written only to the Crashlytics breadcrumb log, e.g. "E/Tag: message"; a null tag shows
        // as "null".
        FirebaseCrashlytics.getInstance().log(priorityToLabel(priority) + "/" + tag + ": " + message)
    }

    /**
     * A null throwable is ignored so callers can pass an optional cause directly.
     */
    fun logException(t: Throwable?) {
        if (t == null) {
            return
        }
        FirebaseCrashlytics.getInstance().recordException(t)
    }

}
