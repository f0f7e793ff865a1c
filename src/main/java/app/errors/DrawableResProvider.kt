/*
 * Declares a single hook that returns a drawable resource id.
 */
package app.errors

interface DrawableResProvider {
    fun getDrawableResId(): Int
}
