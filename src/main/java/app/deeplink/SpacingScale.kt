/*
 * Contract for five integer spacing sizes, spacingSmall through spacingXXLarge.
 */
package app.deeplink

interface SpacingScale {
    fun spacingSmall(): Int
    fun spacingMedium(): Int
    fun spacingLarge(): Int
    fun spacingXLarge(): Int
    fun spacingXXLarge(): Int
}
