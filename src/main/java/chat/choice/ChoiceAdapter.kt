/*
 * Backs a RecyclerView of choices: each row is a ChoiceViewHolder sharing one selector, and
 * binding passes the choice at that position to its holder, which asks the selector for the row's
 * selection state.
 */
package chat.choice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.network.model.survey.Choice
import java.util.ArrayList

class ChoiceAdapter(
    private val dataset: ArrayList<Choice>,
    private val selector: ChoiceSelector
) : RecyclerView.Adapter<ChoiceViewHolder>() {

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val choice = dataset[position]
        holder.bind(choice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        return ChoiceViewHolder(parent, selector)
    }

}
