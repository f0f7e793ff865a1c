package com.dranonor.android.module.entrypoint

/**
 * Logs the failure from the startup check subscription.
 */
internal object ThrowableLogger : (Throwable) -> Unit {
    override operator fun invoke(t: Throwable) {
        cq.a_2.k(t)
    }
}
