package com.dranonor.android.core.utils.exception

/**
 * logs an Anomaly
 * @param parent the class or object that logs the anomaly
 * @param varName the name of the field or method
 * @param e the throwable
 *
 */
fun Anomaly.logError(parent: Any, varName: String, e: Throwable) = log("$parent - $varName error - ${e.message}")
