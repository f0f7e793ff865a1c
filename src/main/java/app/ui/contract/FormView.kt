/*
 * Joins the same three contracts, plus updateState, which takes and returns I.
 */
package app.ui.contract

interface FormView<I> : AnalyticsScreenProvider, EmptyStateHandler, ActionBarProvider<I> {
    fun updateState(initialValue: I): I
}
