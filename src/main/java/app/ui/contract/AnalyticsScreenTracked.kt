/*
 * Joins the screen, close and action-bar contracts for a screen showing one I.
 */
package app.ui.contract

interface AnalyticsScreenTracked<I> : AnalyticsScreenProvider, EmptyStateHandler, ActionBarProvider<I> {
    fun showItem(item: I?)
    fun showLoadError(throwable: Throwable) = showError(throwable)
}
