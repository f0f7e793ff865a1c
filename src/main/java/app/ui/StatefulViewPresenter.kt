package app.ui

import android.view.View
import app.errors.AppError
import com.dranonor.android.utils.ui.StatefulView

/**
 * Fills a StatefulView from the delegate before switching its state: 0 loading, 1 content, 2
 * error, 3 empty.
 */
class StatefulViewPresenter(private val statefulView: StatefulView, private val delegate: StatefulViewCallbacks) {

    fun showLoading() {
        statefulView.setState(0)
    }

    fun showError(error: Throwable) {
        statefulView.errorTitle = delegate.getErrorTitle(error)
        statefulView.errorSubtitle = delegate.getErrorSubtitle(error)

        // Without a recoverable action, both buttons use fallbacks. With one, the action takes the
        // main button and the fallback main label moves to the secondary button.
        val errorAction = AppError.getRecoverableAction(error)
        if (errorAction == null) {
            statefulView.setErrorMainButtonText(delegate.getErrorFallbackMainButtonText(error))
            // The main fallback button calls onErrorSecondaryButtonClicked, the same callback as
            // the secondary button in the recoverable case.
            statefulView.setErrorMainButtonListener { view: View ->
                delegate.onErrorSecondaryButtonClicked(view, error)
            }
            statefulView.setErrorSecondaryButtonText(delegate.getErrorFallbackSecondaryButtonText(error))
            statefulView.setErrorSecondaryButtonListener { view: View ->
                delegate.onErrorFallbackSecondaryClicked(view, error)
            }
        } else {
            statefulView.setErrorMainButtonText(errorAction.buttonText)
            statefulView.setErrorMainButtonListener { view: View ->
                delegate.onRecoverableErrorActionClicked(view, errorAction)
            }
            statefulView.setErrorSecondaryButtonText(delegate.getErrorFallbackMainButtonText(error))
            statefulView.setErrorSecondaryButtonListener { view: View ->
                delegate.onErrorSecondaryButtonClicked(view, error)
            }
        }

        statefulView.errorImageResId = delegate.getErrorImageResId(error)
        statefulView.errorImageUrl = delegate.getErrorImageUrl(error)
        // The state is switched last, so the view appears already filled.
        statefulView.setState(2)
    }

    fun showEmpty() {
        statefulView.setEmptyTitle(delegate.getEmptyTitle())
        statefulView.setEmptySubtitle(delegate.getEmptySubtitle())
        statefulView.setEmptyMainButtonText(delegate.getEmptyMainButtonText())
        statefulView.setEmptySecondaryButtonText(delegate.getEmptySecondaryButtonText())
        statefulView.setEmptyMainButtonListener { view: View ->
            delegate.onStatefulViewEmptyMainButtonClicked(view)
        }
        statefulView.setEmptySecondaryButtonListener { view: View ->
            delegate.onStatefulViewEmptySecondaryButtonClicked(view)
        }
        statefulView.emptyImageUrl = delegate.getEmptyImageUrl()
        statefulView.emptyImageResId = delegate.getEmptyImageResId()
        statefulView.setState(3)
    }

    fun showContent() {
        statefulView.setState(1)
    }
}
