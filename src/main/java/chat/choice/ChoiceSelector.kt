package chat.choice

/**
 * Implementations own selection state keyed by adapter position.
 */
interface ChoiceSelector {

    /**
     * @return new selection, true selected, false not selected
     */
    fun toggle(holder: ChoiceHolder): Boolean

    /**
     * Called on bind to reapply stored state to a reused row.
     */
    fun refresh(holder: ChoiceHolder)

}
