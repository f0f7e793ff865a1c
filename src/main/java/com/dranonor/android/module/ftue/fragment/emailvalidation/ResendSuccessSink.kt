/*
 * An observable made from a completable emits no items, so this handler does nothing.
 */
package com.dranonor.android.module.ftue.fragment.emailvalidation

internal val ResendSuccessSink: (Void?) -> Unit =
        {
            // Do nothing
        }
