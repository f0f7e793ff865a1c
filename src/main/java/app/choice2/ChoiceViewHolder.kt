/*
 * Renders one choice row: the constructor inflates the item layout and fills its stub with the
 * image layout once, bind sets title, subtitle, text style and icon and stores the item in the
 * view tag, and a tap reads that tag back and passes the item to the listener. A tap therefore
 * relies on bind having run first.
 */
package app.choice2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.errors.DrawableResProvider
import com.dranonor.android.R
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.databinding.DisplayImageBinding
import com.dranonor.android.databinding.DisplayItemBinding

class ChoiceViewHolder<OBJECT>(
	parent: ViewGroup,
	private val listener: ChoiceListener<OBJECT>
) : RecyclerView.ViewHolder(
	LayoutInflater.from(parent.context).inflate(
		R.layout.display_item,
		parent,
		false
	)
) {
	
	private var itemBinding = DisplayItemBinding.bind(itemView)
	
	private var contentBinding: DisplayImageBinding
	
	init {
		itemView.setOnClickListener { view -> onItemClicked(view) }
		// The stub's layout must be set before inflate, and a ViewStub inflates only once, so this
		// binding is kept and reused by every later bind.
		itemBinding.cbStub.setLayoutResource(R.layout.display_image)
		contentBinding = DisplayImageBinding.bind(itemBinding.cbStub.inflate())
	}
	
	private fun onItemClicked(view: View) {
		@Suppress("UNCHECKED_CAST")
		val item = view.tag as OBJECT
		listener.onItemSelected(item)
	}
	
	fun bind(item: OBJECT, selected: Boolean) {
		itemBinding.cbTitle.setTextOrHide(listener.getItemTitle(item))
		itemBinding.cbSubtitle.setTextOrHide(listener.getItemSubtitle(item))
		if (selected) {
			itemBinding.cbTitle.setTextAppearance(R.style.selectedTextStyle)
			// Items that supply their own drawable show it whether selected or not; only the other
			// items switch between the selected and unselected icons.
			if (item is DrawableResProvider) {
				val resId = item.getDrawableResId()
				contentBinding.root.setImageResource(resId)
			} else {
				contentBinding.root.setImageResource(R.drawable.ic_selected_24dp)
			}
		} else {
			itemBinding.cbTitle.setTextAppearance(R.style.unselectedTextStyle)
			if (item is DrawableResProvider) {
				val resId = item.getDrawableResId()
				contentBinding.root.setImageResource(resId)
			} else {
				contentBinding.root.setImageResource(R.drawable.ic_unselected_24dp)
			}
		}
		itemView.tag = item
	}
	
}
