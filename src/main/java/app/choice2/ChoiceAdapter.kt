/*
 * Shows a fixed list in RecyclerView rows, all using one ChoiceViewHolder type, and asks the
 * listener at each bind whether that row's item is selected.
 */
package app.choice2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class ChoiceAdapter<OBJECT>(
	private val data: List<OBJECT>,
	private val listener: ChoiceListener<OBJECT>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	override fun getItemCount() = data.size
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Only ChoiceViewHolder is ever created here, so this check guards the unchecked cast
		// below.
		if (holder is ChoiceViewHolder<*>) {
			val item = data[position]
			@Suppress("UNCHECKED_CAST")
			(holder as ChoiceViewHolder<OBJECT>).bind(item, listener.isSelected(item))
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return ChoiceViewHolder(parent, listener)
	}
}
