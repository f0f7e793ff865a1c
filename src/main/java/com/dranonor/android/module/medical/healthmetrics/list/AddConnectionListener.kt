/*
 * Callback for a retry action on adding a connection.
 */
package com.dranonor.android.module.medical.healthmetrics.list

interface AddConnectionListener {
    fun onRetry()
}
