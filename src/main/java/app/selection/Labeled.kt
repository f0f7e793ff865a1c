/*
 * Anything that can supply a text label through getLabel.
 */
package app.selection

interface Labeled {
    fun getLabel(): String
}
