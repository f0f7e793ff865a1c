/*
 * Drives a StatefulView between its states through a StatefulViewCallbacks delegate. The error and
 * empty methods first copy titles, subtitles, button texts, listeners and images from the delegate
 * onto the view and only then switch state, so the view shows the values for this call; loading
 * and content only switch state.
 */
package app.ui

import android.view.View
import app.errors.AppError
import com.dranonor.android.utils.ui.StatefulView

/**
 * Fills a StatefulView from the delegate before switching its state: 0 content, 1 loading, 2
 * error, 3 empty.
 */
class StatefulViewPresenter(private val statefulView: StatefulView, private val delegate: StatefulViewCallbacks) {

    fun showLoading() {
        statefulView.setState(1)
    }

    fun showError(error: Throwable) {
        statefulView.errorTitle = delegate.getErrorTitle(error)
        statefulView.errorSubtitle = delegate.getErrorSubtitle(error)

        // With a recoverable action, the action's name and handler take the main button and the
        // fallback main text moves to the secondary button; without one, both buttons use the
        // fallback texts.
        val errorAction = AppError.recoverableActionFor(error)
        if (errorAction == null) {
            statefulView.errorMainButtonText = delegate.getErrorFallbackMainButtonText(error)
            statefulView.errorMainButtonListener = {
                delegate.onErrorSecondaryButtonClicked(this, error)
            }
            statefulView.errorSecondaryButtonText = delegate.getErrorFallbackSecondaryButtonText(error)
            statefulView.errorSecondaryButtonListener = {
                delegate.onErrorFallbackSecondaryClicked(this, error)
            }
        } else {
            statefulView.errorMainButtonText = errorAction.name
            statefulView.errorMainButtonListener = {
                delegate.onRecoverableErrorActionClicked(this, errorAction)
            }
            statefulView.errorSecondaryButtonText = delegate.getErrorFallbackMainButtonText(error)
            statefulView.errorSecondaryButtonListener = {
                delegate.onErrorSecondaryButtonClicked(this, error)
            }
        }

        // Both image sources are passed on as given; the delegate's defaults leave the URL null.
        statefulView.errorImageResId = delegate.getErrorImageResId(error)
        statefulView.errorImageUrl = delegate.getErrorImageUrl(error)
        statefulView.setState(2)
    }

    fun showEmpty() {
        statefulView.emptyTitle = delegate.getEmptyTitle()
        statefulView.emptySubtitle = delegate.getEmptySubtitle()
        statefulView.emptyMainButtonText = delegate.getEmptyMainButtonText()
        statefulView.emptySecondaryButtonText = delegate.getEmptySecondaryButtonText()
        // The listeners are set even when the delegate returns no button text.
        statefulView.emptyMainButtonListener = {
            delegate.onStatefulViewEmptyMainButtonClicked(this)
        }
        statefulView.emptySecondaryButtonListener = {
            delegate.onStatefulViewEmptySecondaryButtonClicked(this)
        }
        statefulView.emptyImageUrl = delegate.getEmptyImageUrl()
        statefulView.emptyImageResId = delegate.getEmptyImageResId()
        statefulView.setState(3)
    }

    fun showContent() {
        statefulView.setState(0)
    }
}
