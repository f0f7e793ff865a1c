/*
 * Choice fragment whose selector allows at most one selected row.
 */
package chat.choice

class SingleSelectChoiceFragment : ChoiceFragment() {

    private val selector: ChoiceSelector = SingleSelectSelector()

    override fun createSelector(): ChoiceSelector {
        return selector
    }

}
