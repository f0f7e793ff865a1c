/*
 * Choice fragment whose selector lets every row be toggled on its own.
 */
package chat.choice

class ToggleChoiceFragment : ChoiceFragment() {

    private val selector: ToggleSelector = ToggleSelector()

    override fun createSelector(): ToggleSelector {
        return selector
    }

}
