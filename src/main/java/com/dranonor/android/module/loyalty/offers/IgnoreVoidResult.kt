/*
 * A shared do-nothing callback that accepts and discards a nullable Void result.
 */
package com.dranonor.android.module.loyalty.offers

internal object IgnoreVoidResult : (Void?) -> Unit {
    override fun invoke(result: Void?) {
    }
}
