/*
 * Declares a title hook that AppError's title resolution prefers over the message.
 */
package app.errors

import android.content.Context

interface TitleProvider {
    fun getTitle(context: Context): String
}
