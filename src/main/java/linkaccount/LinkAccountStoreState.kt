package linkaccount

import app.loyalty.LinkAccountResult

/**
 * linkAccountResult is null before the first result and again while a request runs.
 */
data class LinkAccountStoreState(
    val isLoading: Boolean,
    val linkAccountResult: LinkAccountResult?,
    val errorDialog: LinkAccountErrorDialogState,
    val progressIndicatorColor : Int,
)
