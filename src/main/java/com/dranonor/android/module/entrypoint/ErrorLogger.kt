package com.dranonor.android.module.entrypoint

/**
 * Logs the failure from deep link resolution.
 */
internal object ErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        cq.a_2.k(it)
    }
}
