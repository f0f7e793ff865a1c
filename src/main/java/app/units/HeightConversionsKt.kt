/*
 * Height helpers: one divides a nullable value by 2.54, and one splits a number string into its
 * hundreds and the remainder.
 */
package app.units

inline fun Double?.toInches(): Double? = this?.div(2.54)

fun String.parseHeight(): Pair<Int, Int> {
    val height = this.toDouble()
    // Example: "511" gives 5 and 11.
    val feet = (height / 100).toInt()
    val inches = height.toInt() - feet * 100
    return Pair(feet, inches)
}
