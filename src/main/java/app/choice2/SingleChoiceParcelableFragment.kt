/*
 * Offers a caller-given list of Parcelable items as a single choice. show() packs the items, the
 * current choice and both hints into the arguments. getItems and onCreate read them back. A row
 * counts as selected when its getId() matches the chosen item's.
 */
package app.choice2

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import app.errors.ContextLabel
import com.dranonor.android.utils.ui.bottomsheet.AbstractListBottomSheetDialogFragment
import fragment.util.FragmentTransactions

class SingleChoiceParcelableFragment<PARCELABLE> : SingleChoiceFragment<PARCELABLE>()
where PARCELABLE : Parcelable, PARCELABLE : ContextLabel {

	override fun getItems(): List<PARCELABLE> {
		val key = SingleChoiceFragment.getItemsKey()
		val items = arguments?.getParcelableArrayList<PARCELABLE>(key)
		// A missing arguments Bundle or items entry gives an empty list instead of null.
		return items ?: emptyList()
	}

	override fun isSelected(item: PARCELABLE): Boolean {
		// Match the selected item by id rather than by instance
		val selected = getSelectedItem()
		return selected != null && selected.getId() == item.getId()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val key = SingleChoiceFragment.getSelectedValueKey()
		// With no arguments or no value under the key, the selected item stays null and no row is
		// marked.
		val selectedItem = arguments?.getParcelable<Parcelable>(key)
		@Suppress("UNCHECKED_CAST")
		setSelectedItem(selectedItem as? PARCELABLE)
	}

	companion object {
		fun <PARCELABLE> show(
			fragmentManager: FragmentManager,
			values: ArrayList<PARCELABLE>,
			selectedValue: PARCELABLE?,
			topHint: String? = null,
			bottomHint: String? = null,
			dialogKey: String = SingleChoiceFragment.getDefaultAlertKey(),
			valueChangedHandler: (PARCELABLE.() -> Unit)? = null,
		) where PARCELABLE : Parcelable, PARCELABLE : ContextLabel {
			// Built with a plain constructor; the callback is set on the instance and is not
			// stored in the Bundle.
			val child = SingleChoiceParcelableFragment<PARCELABLE>()
			child.setValueChangedHandler(valueChangedHandler)

			val arguments = Bundle().apply {
				val key = SingleChoiceFragment.getSelectedValueKey()
				putParcelable(key, selectedValue)
				val key2 = SingleChoiceFragment.getItemsKey()
				putParcelableArrayList(key2, values)
				putString(AbstractListBottomSheetDialogFragment.getTopHintKey(), topHint)
				putString(AbstractListBottomSheetDialogFragment.getBottomHintKey(), bottomHint)
			}
			child.arguments = arguments
			FragmentTransactions.showFragment(fragmentManager, child, dialogKey)
		}
	}
}
