/*
 * Base fragment that reads a serialized list of choices from its arguments, picks a list or grid
 * layout from how many choices there are and how long their text is, and fills a RecyclerView
 * through ChoiceAdapter. Subclasses supply the ChoiceSelector that decides how taps change
 * selection.
 */
package chat.choice

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.databinding.FragmentChatKeyboardChoiceBinding
import com.dranonor.android.network.model.survey.Choice
import app.activity.BannerFragment
import kotlin.math.max

abstract class ChoiceFragment : BannerFragment(ResourceIds.CHOICE_FRAGMENT) {

    private val binding by viewBinding(FragmentChatKeyboardChoiceBinding::bind, ViewIds.choice_recycler)
    /**
     * Set in onCreate and read in onViewCreated, so onCreate must run first.
     */
    private lateinit var choices: ArrayList<Choice>

    protected abstract fun createSelector(): ChoiceSelector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments, a missing "choices" entry or a value that is not an ArrayList all end
        // up null here and fail below with IllegalArgumentException.
        val arguments = this.arguments
        val list = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("choices", ArrayList::class.java)
            } else {
                arguments.getSerializable("choices") as? ArrayList<*>
            }
        } else {
            null
        }
        choices = list as ArrayList<Choice>? ?: throw IllegalArgumentException("Choices missing")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup list and set the layout manager based on choice length and number of choices
        val binding = binding

        binding.cbRecyclerView.setHasFixedSize(true)
        // Width is the longest valueString length, with null counted as 0. Worked cases: 9 choices
        // with longest 8 gives 3 columns; 9 choices with longest 15 gives 2 columns; 5 choices
        // with longest 8 gives 2 columns; 4 choices gives a single column whatever their length.
        binding.cbRecyclerView.layoutManager = choices
            .map { it.valueString?.length ?: 0 }
            .reduce { accumulator, element -> max(accumulator, element) }
            .let { width ->
                if (choices.size > GRID_THRESHOLD && width <= 10) {
                    // Use 3 columns for many short choices
                    GridLayoutManager(requireContext(), 3)
                } else if (choices.size > 4 && width <= 20) {
                    // Use 2 columns
                    GridLayoutManager(requireContext(), 2)
                } else {
                    // Default single layout
                    LinearLayoutManager(requireContext())
                }
            }

        // The adapter and its holders share this selector, so all rows read and change one
        // selection state.
        val selector = createSelector()
        binding.cbRecyclerView.adapter = ChoiceAdapter(choices, selector)
    }

    companion object {

        private const val GRID_THRESHOLD = 8

    }

}
