/*
 * Logs a throwable through Timber at error level; used as an Rx doOnError callback.
 */
package com.dranonor.android.module.entrypoint

import timber.log.Timber

internal object ErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        Timber.e(it)
    }
}
