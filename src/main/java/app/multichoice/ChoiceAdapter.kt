/*
 * A RecyclerView adapter over a list that it shares with its owner. It creates ChoiceViewHolder
 * rows and binds each one with its checked state, which it asks the listener for.
 */
package app.multichoice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class ChoiceAdapter<MODEL : Any>(private val items: MutableList<MODEL>, private val listener: ChoiceListener<MODEL>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: MODEL = items[position]
        (holder as ChoiceViewHolder<MODEL>).bind(item, listener.isSelected(item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChoiceViewHolder(parent, listener)
    }

    /**
     * Appends instead of replacing, so callers clear first. A null collection does nothing, and
     * the default item is then ignored.
     */
    fun setItems(collection: List<MODEL>?, defaultItem: MODEL?) {
        if (collection != null) {
            items.addAll(collection)
            defaultItem?.let {
                promote(it)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Moves the first equal item to index 0, or inserts it there if it is absent, e.g. [a, b] with
     * c gives [c, a, b].
     */
    fun promote(item: MODEL) {
        items.remove(item)
        items.add(0, item)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
