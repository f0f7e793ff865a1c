/*
 * Serves as the base single-choice bottom sheet and acts as its own ChoiceListener for the row
 * adapter. It keeps the selected item and a callback, and sorts the selected item ahead of the
 * others. On a tap it runs the callback and then dismisses the dialog. Subclasses fill in the
 * selection, usually from arguments read through the shared keys.
 */
package app.choice2

import androidx.recyclerview.widget.RecyclerView
import app.errors.MessageProvider
import app.errors.TitleProvider
import app.util2.qualifiedKey
import com.dranonor.android.utils.ui.bottomsheet.AbstractListBottomSheetDialogFragment
import com.google.common.collect.ComparisonChain

abstract class SingleChoiceFragment<O> : AbstractListBottomSheetDialogFragment<O>(),
		ChoiceListener<O> {

	companion object {
		private val selectedValueKey =
			AbstractListBottomSheetDialogFragment::class.java.qualifiedKey("SELECTED_VALUE")
		private val itemsKey =
			AbstractListBottomSheetDialogFragment::class.java.qualifiedKey("ITEMS")
		private val defaultAlertKey =
			AbstractListBottomSheetDialogFragment::class.java.qualifiedKey("DEFAULT_ALERT_KEY")

		fun getItemsKey(): String {
			return itemsKey
		}

		fun getSelectedValueKey(): String {
			return selectedValueKey
		}

		fun getDefaultAlertKey(): String {
			return defaultAlertKey
		}
	}

	private var selectedItem: O? = null

	private var valueChangedHandler: (O.() -> Unit)? = null

	override fun addComparison(chain: ComparisonChain, lhs: O, rhs: O): ComparisonChain {
		// compareTrueFirst puts the very instance held as selected before all others, matched by
		// reference rather than equality; the parent's comparisons then order the rest.
		val comparison2 = chain.compareTrueFirst(lhs === selectedItem, rhs === selectedItem)
		return super.addComparison(comparison2, lhs, rhs)
	}

	override fun createAdapter(items: List<O>): RecyclerView.Adapter<RecyclerView.ViewHolder> {
		return ChoiceAdapter(items, this)
	}

	/**
	 * True only for a non-empty hint: both null and "" give false.
	 */
	override fun usesFullScreenLayout() = getBottomHint()?.isNotEmpty() == true

	override fun getItemTitle(item: O) =
		(item as? TitleProvider)?.getTitle(requireContext())

	override fun getItemSubtitle(item: O) =
		(item as? MessageProvider)?.getMessage(requireContext())

	fun getSelectedItem() = selectedItem

	fun setSelectedItem(selectedItem: O?) {
		this.selectedItem = selectedItem
	}

	fun setValueChangedHandler(valueChangedHandler: (O.() -> Unit)?) {
		this.valueChangedHandler = valueChangedHandler
	}

	override fun onItemSelected(item: O) {
		// The callback runs before the dismiss; it is held only in this field, not in the
		// arguments.
		valueChangedHandler?.invoke(item)
		dialog?.dismiss()
	}
}
