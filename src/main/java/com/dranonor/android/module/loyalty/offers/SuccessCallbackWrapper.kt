/*
 * Wraps a no-argument callback so that invoking the wrapper runs it.
 */
package com.dranonor.android.module.loyalty.offers

internal class SuccessCallbackWrapper(private val onSuccess: () -> Unit) : () -> Unit {

    override fun invoke() = onSuccess()
}
