/*
 * Closes a screen, optionally handing back an Intent on success.
 */
package app.ui.contract

import android.content.Intent

interface EmptyStateHandler {
    fun close()

    fun closeWithSuccess(intent: Intent? = null)
}
