/*
 * Logs a throwable through Timber at error level; used as the subscription onError handler.
 */
package com.dranonor.android.module.entrypoint

import timber.log.Timber

internal object ThrowableLogger : (Throwable) -> Unit {
    override operator fun invoke(t: Throwable) {
        Timber.e(t)
    }
}
