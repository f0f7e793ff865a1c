/*
 * Sealed base for every row type the transaction adapter can show.
 */
package com.dranonor.android.module.loyalty.transactions

sealed class TransactionListItem
