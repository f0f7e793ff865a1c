/*
 * Declares the dialog, toast, progress and error calls a screen implements. The default methods
 * below only forward to them, so implementers supply the abstract set and callers may use either
 * name.
 */
package app.ui.contract

interface AnalyticsScreenProvider {
    fun showInfoDialog(title: Int, message: Int)
    fun showDialog(title: String, message: String, buttonText: String? = null)
    fun showConfirmDialog(
        title: String,
        subtitle: String,
        actionButtonText: String,
        cancelButtonText: String,
        actionHandler: () -> Unit,
        cancelOrDismissHandler: () -> Unit
    )
    fun showShortToast(resId: Int)
    fun showMessageRes(stringRes: Int)
    fun showToastMessage(message: String)
    fun showErrorToast(error: Throwable)
    fun hideProgress()
    fun handleError(error: Throwable)
    fun showLongToast(resId: Int)

    // The callers' other names for the same calls.
    fun showDialogRes(title: Int, message: Int) = showInfoDialog(title, message)
    fun showDialogWithActions(
        title: String, subtitle: String, actionButtonText: String, cancelButtonText: String,
        actionHandler: () -> Unit, cancelOrDismissHandler: () -> Unit
    ) = showConfirmDialog(title, subtitle, actionButtonText, cancelButtonText, actionHandler, cancelOrDismissHandler)
    /**
     * showSnackbarRes goes to showShortToast, so it shows whatever that short toast shows.
     */
    fun showSnackbarRes(resId: Int) = showShortToast(resId)
    fun showMessage(message: String) = showToastMessage(message)
    fun showError(error: Throwable) = showErrorToast(error)
    /**
     * clearError, hideLoading and hideProgress all end in the same call.
     */
    fun clearError() = hideProgress()
    /**
     * showErrorDialog and showRecoverableError both route to handleError, so they cannot behave
     * differently from each other.
     */
    fun showErrorDialog(error: Throwable) = handleError(error)
    fun showRecoverableError(throwable: Throwable) = handleError(throwable)
    fun showToastRes(resId: Int) = showLongToast(resId)
    /**
     * showLoading and showProgress both forward a string resource to showMessageRes.
     */
    fun showLoading(stringRes: Int) = showMessageRes(stringRes)
    fun hideLoading() = hideProgress()
    // A progress message stays up until hideProgress dismisses it.
    fun showProgress(messageRes: Int) = showMessageRes(messageRes)
}
