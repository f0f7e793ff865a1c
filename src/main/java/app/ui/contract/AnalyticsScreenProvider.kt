package app.ui.contract

interface AnalyticsScreenProvider {
    /**
     * The Res variants take resource ids as Int; the others take text.
     */
    fun showDialogRes(title: Int, message: Int)
    /**
     * buttonText defaults to null, so callers may leave it out.
     */
    fun showDialog(title: String, message: String, buttonText: String? = null)
    fun showDialogWithActions(
        title: String,
        subtitle: String,
        actionButtonText: String,
        cancelButtonText: String,
        actionHandler: () -> Unit,
        cancelOrDismissHandler: () -> Unit
    )
    fun showSnackbarRes(resId: Int)
    fun showMessageRes(stringRes: Int)
    fun showMessage(message: String)
    fun showError(error: Throwable)
    fun clearError()
    fun showErrorDialog(error: Throwable)
    fun showToastRes(resId: Int)
}
