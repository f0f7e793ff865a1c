package app.errors

/**
 * An item of a single-choice sheet: a restored selection is matched to the items by this id.
 */
interface ContextLabel {
    fun getId(): Int
}
