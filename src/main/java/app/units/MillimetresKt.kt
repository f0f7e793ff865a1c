/*
 * Divides a millimetre Float by 1000 to get metres.
 */
package app.units

inline fun Float.millimetresToMetres() = this / 1000
