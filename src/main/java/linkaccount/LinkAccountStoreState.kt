/*
 * Holds the link-account store state; linkAccountResult is null until an outcome arrives and is
 * reset to null on each new request.
 */
package linkaccount

import app.loyalty.link2.LinkResult

data class LinkAccountStoreState(
    val isLoading: Boolean,
    val linkAccountResult: LinkResult?,
    val errorDialog: LinkAccountErrorDialogState,
    val progressIndicatorColor : Int,
)
