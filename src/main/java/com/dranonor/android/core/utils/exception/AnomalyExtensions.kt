package com.dranonor.android.core.utils.exception

/**
 * logs an Anomaly
 * @param anomaly the anomaly to log
 * @param parent the class or object that logs the anomaly
 * @param varName the name of the field or method
 * @param e the throwable
 *
 */
fun logError(anomaly: Anomaly, parent: Any, varName: String, e: Throwable) = anomaly.log("$parent - $varName error - ${e.message}")
