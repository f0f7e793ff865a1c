/*
 * Offers a caller-given list of Serializable items as a single choice. show() stores the whole
 * ArrayList and the current choice as Serializable values, along with both hints. getItems casts
 * the list back and onCreate restores the choice. Rows are matched to that choice by getId()
 * rather than by instance.
 */
package app.choice2

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.errors.ContextLabel
import com.dranonor.android.utils.ui.bottomsheet.AbstractListBottomSheetDialogFragment
import fragment.util.FragmentTransactions
import java.io.Serializable

class SingleChoiceSerializableFragment<SERIALIZABLE> : SingleChoiceFragment<SERIALIZABLE>()
where SERIALIZABLE : Serializable, SERIALIZABLE : ContextLabel {

	override fun getItems(): List<SERIALIZABLE> {
		val key = SingleChoiceFragment.getItemsKey()
		@Suppress("UNCHECKED_CAST")
		return arguments?.getSerializable(key) as List<SERIALIZABLE>
	}

	override fun isSelected(item: SERIALIZABLE): Boolean {
		// Match the selected item by id rather than by instance
		val selected = getSelectedItem()
		return selected != null && selected.getId() == item.getId()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val key = SingleChoiceFragment.getSelectedValueKey()
		// A null result leaves the fragment with no selected item.
		val selectedValue = arguments?.getSerializable(key)
		@Suppress("UNCHECKED_CAST")
		setSelectedItem(selectedValue as? SERIALIZABLE)
	}

	companion object {
		fun <SERIALIZABLE> show(
			fragmentManager: FragmentManager,
			values: ArrayList<SERIALIZABLE>,
			selectedValue: SERIALIZABLE?,
			topHint: String? = null,
			bottomHint: String? = null,
			dialogKey: String = SingleChoiceFragment.getDefaultAlertKey(),
			valueChangedHandler: (SERIALIZABLE.() -> Unit)? = null,
		) where SERIALIZABLE : Serializable, SERIALIZABLE : ContextLabel {
			val child = SingleChoiceSerializableFragment<SERIALIZABLE>()
			child.setValueChangedHandler(valueChangedHandler)

			val arguments = Bundle().apply {
				val key = SingleChoiceFragment.getSelectedValueKey()
				putSerializable(key, selectedValue)
				val key2 = SingleChoiceFragment.getItemsKey()
				// The list goes in as one Serializable object, so its elements must be
				// Serializable too, which the type bound requires.
				putSerializable(key2, values)
				putString(AbstractListBottomSheetDialogFragment.getTopHintKey(), topHint)
				putString(AbstractListBottomSheetDialogFragment.getBottomHintKey(), bottomHint)
			}
			child.arguments = arguments
			FragmentTransactions.showFragment(fragmentManager, child, dialogKey)
		}
	}
}
