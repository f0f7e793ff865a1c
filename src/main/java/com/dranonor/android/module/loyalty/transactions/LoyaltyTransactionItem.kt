/*
 * Wraps one transaction with the tab it was loaded for, read by the section header.
 */
package com.dranonor.android.module.loyalty.transactions

import com.dranonor.android.network.model.loyalty.LoyaltyTransaction

data class LoyaltyTransactionItem(
    var transaction: LoyaltyTransaction,
    var context: Any?,
) : TransactionListItem()
