/*
 * Callbacks a StatefulViewPresenter asks for the text, images and click handling of its error and
 * empty states. Only onRecoverableErrorActionClicked and getErrorImageResId must be implemented;
 * every other member defaults to null, 0 or doing nothing.
 */
package app.ui

import android.view.View
import com.dranonor.android.network.model.RecoverableErrorAction

interface StatefulViewCallbacks {
    /**
     * Called from the main error button when AppError supplies a recoverable action for the error.
     */
    fun onRecoverableErrorActionClicked(view: View, action: RecoverableErrorAction)
    fun getErrorImageResId(error: Throwable): Int
    fun getErrorImageUrl(error: Throwable): String? {
        return null
    }
    fun getErrorTitle(error: Throwable): String? {
        return null
    }
    fun getErrorSubtitle(error: Throwable): String? {
        return null
    }
    fun onErrorSecondaryButtonClicked(v: View, error: Throwable) {}
    /**
     * The presenter puts this text on the main button when there is no recoverable action and on
     * the secondary button when there is.
     */
    fun getErrorFallbackMainButtonText(error: Throwable): String? {
        return null
    }
    fun onErrorFallbackSecondaryClicked(v: View, error: Throwable) {}
    fun getErrorFallbackSecondaryButtonText(error: Throwable): String? {
        return null
    }

    fun onStatefulViewEmptyMainButtonClicked(view: View) {}
    fun getEmptyMainButtonText(): String? {
        return null
    }
    fun onStatefulViewEmptySecondaryButtonClicked(view: View) {}
    fun getEmptySecondaryButtonText(): String? {
        return null
    }
    fun getEmptyTitle(): String? {
        return null
    }
    fun getEmptySubtitle(): String? {
        return null
    }
    fun getEmptyImageUrl(): String? {
        return null
    }
    fun getEmptyImageResId(): Int {
        return 0
    }
}
