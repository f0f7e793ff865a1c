package com.dranonor.android.core.utils.exception

import androidx.annotation.Keep

/**
 * An [AnomalyException] is when we have a special case we know may happen, but should open the debate as to why it should happens.
 * e.g. "Wait! We're returning a road full of trees!"
 */
@Keep
internal class AnomalyException(private val anomaly: Anomaly, message: String?) : RuntimeException(message) {

    /**
     * Adds a synthetic first frame, named after the anomaly and holding the message, ahead of the
     * real stack, so log tools that group by top frame keep each anomaly separate.
     */
    @Keep
    override fun getStackTrace() = arrayOf(StackTraceElement("Anomaly - ${anomaly.anomalyName} #", message.orEmpty(), AnomalyException::class.java.simpleName, 0)) + super.getStackTrace()
}
