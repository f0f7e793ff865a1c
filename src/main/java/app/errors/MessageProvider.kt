/*
 * Declares a single hook that returns a non-null message for a context.
 */
package app.errors

import android.content.Context

interface MessageProvider {
    fun getMessage(context: Context): String
}
