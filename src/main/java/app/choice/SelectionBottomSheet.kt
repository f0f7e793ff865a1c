/*
 * Base multi-select bottom sheet that keeps the selection and the free-text answer and acts as the
 * SelectionListener for its rows. Subclasses supply the items, while arguments supply the
 * free-text hint and value, the button labels and the hints. Row holders call selectItem,
 * deselectItem and onOtherTextChanged, each of which re-evaluates the submit button. The skip and
 * submit buttons hand their results to the stored callbacks before dismissing.
 */
package app.choice

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.errors.MessageProvider
import app.errors.TitleProvider
import app.ui.binding.SkipSubmitBinding
import app.util2.qualifiedKey
import com.dranonor.android.ResourceIds
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.utils.ui.bottomsheet.AbstractListBottomSheetDialogFragment

abstract class SelectionBottomSheet<O> : AbstractListBottomSheetDialogFragment<O>(), SelectionListener<O> {
    companion object {
        private val SELECTED_VALUES_ARG = qualifiedKey<AbstractListBottomSheetDialogFragment<*>>("SELECTED_VALUES")
        private val ITEMS_ARG = qualifiedKey<AbstractListBottomSheetDialogFragment<*>>("ITEMS")
        private val DEFAULT_ALERT_KEY_ARG = qualifiedKey<AbstractListBottomSheetDialogFragment<*>>("DEFAULT_ALERT_KEY")
        private val OTHER_HINT_ARG = qualifiedKey<AbstractListBottomSheetDialogFragment<*>>("OTHER_HINT")
        private val OTHER_VALUE_ARG = qualifiedKey<AbstractListBottomSheetDialogFragment<*>>("OTHER_VALUE")
        private val SKIP_BUTTON_ARG = qualifiedKey<AbstractListBottomSheetDialogFragment<*>>("SKIP_BUTTON_NAME")
        private val SUBMIT_BUTTON_ARG = qualifiedKey<AbstractListBottomSheetDialogFragment<*>>("SUBMIT_BUTTON_NAME")

        /**
         * The keys are exposed so that show helpers write the same argument keys that
         * createAdapter, onViewCreated and subclasses read.
         */
        fun getOtherHintKey() = OTHER_HINT_ARG

        fun getOtherValueKey() = OTHER_VALUE_ARG

        fun getSelectedValuesKey() = SELECTED_VALUES_ARG
        fun getSkipButtonKey() = SKIP_BUTTON_ARG
        fun getSubmitButtonKey() = SUBMIT_BUTTON_ARG

        fun getDefaultAlertKey() = DEFAULT_ALERT_KEY_ARG
    }

    private var onSkipped: (() -> Unit)? = null
    private var onValuesWithOtherSubmitted: ((ArrayList<O>, String?) -> Unit)? = null
    private var onValuesSubmitted: ((ArrayList<O>) -> Unit)? = null
    /**
     * A shared, mutable selection: subclasses add to it through getSelectedItems, and submit
     * passes this same list to the callbacks.
     */
    private val selectedItems = ArrayList<O>()
    private var otherText: String? = null
    private var onCanceled: (() -> Unit)? = null
    private lateinit var viewBinding: SkipSubmitBinding

    private fun skipAndDismiss() {
        onSkipped?.invoke()
        dialog?.dismiss()
    }

    private fun submitAndDismiss() {
        // Both submit callbacks may be set. The values-only one runs first, then the one that also
        // receives the free text.
        onValuesSubmitted?.invoke(selectedItems)
        onValuesWithOtherSubmitted?.invoke(selectedItems, otherText)
        dialog?.dismiss()
    }

    private fun onSkipClicked(view: View) {
        skipAndDismiss()
    }

    private fun onSubmitClicked(view: View) {
        submitAndDismiss()
    }

    // Submitting needs at least one selected item or some text in the "other" field
    private fun updateSubmitButton() {
        // Reads viewBinding, so it may only run after onViewCreated. For example, with nothing
        // selected and otherText null or empty, submit stays disabled.
        viewBinding.cbSubmitBtn.isEnabled = selectedItems.isNotEmpty() || (otherText?.isNotEmpty() ?: false)
    }

    override fun onOtherTextChanged(other: String?) {
        otherText = other
        updateSubmitButton()
    }

    override fun createAdapter(items: List<O>): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // The hint decides whether the adapter adds the free-text row, and the sheet itself is the
        // listener for every row.
        return ChoiceAdapter(items, arguments?.getString(OTHER_HINT_ARG), arguments?.getString(OTHER_VALUE_ARG), this)
    }

    override fun getLayoutResId() = ResourceIds.selectionSheetLayout

    override fun usesFullScreenLayout(): Boolean {
        return true
    }

    override fun isSelected(item: O) = selectedItems.contains(item)
    override fun getTitle(item: O): String? {
        return (item as? TitleProvider)?.getTitle(requireContext())
    }

    override fun getSubtitle(item: O): String? {
        return (item as? MessageProvider)?.getMessage(requireContext())
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The cancel callback runs after the base class has handled the cancel.
        onCanceled?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = SkipSubmitBinding.bind(view).apply {
            val skipText = arguments?.getString(SKIP_BUTTON_ARG)
            // The skip button is shown only for a non-empty name, and only then gets its label and
            // click handler.
            cbSkipBtn.setVisibleIf({ !skipText.isNullOrEmpty() }) {
                cbSkipBtn.text = skipText
                cbSkipBtn.setOnClickListener(this@SelectionBottomSheet::onSkipClicked)
            }
            cbSubmitBtn.text = arguments?.getString(SUBMIT_BUTTON_ARG) ?: ""
            cbSubmitBtn.setOnClickListener(this@SelectionBottomSheet::onSubmitClicked)
        }
        // Sets the initial enabled state, which already reflects any items preselected in
        // onCreate.
        updateSubmitButton()
    }

    override fun selectItem(item: O) {
        // Membership is checked first so a value is never listed twice; selecting A while holding
        // [A] leaves [A].
        if(!isSelected(item)) {
            selectedItems += item
        }
        updateSubmitButton()
    }

    fun getSelectedItems(): ArrayList<O> {
        // Returns the live list, not a copy.
        return selectedItems
    }

    fun setOnCanceled(onCanceled: (() -> Unit)?) {
        this.onCanceled = onCanceled
    }

    override fun deselectItem(item: O) {
        // Removes one occurrence. Deselecting an item that isn't selected leaves the list
        // unchanged but still refreshes submit.
        selectedItems -= item
        updateSubmitButton()
    }

    fun setOnSkipped(onSkipped: (() -> Unit)?) {
        this.onSkipped = onSkipped
    }

    fun setOnValuesSubmitted(onValuesSubmitted: ((ArrayList<O>) -> Unit)?) {
        this.onValuesSubmitted = onValuesSubmitted
    }

    fun setOnValuesWithOtherSubmitted(onValuesWithOtherSubmitted: ((ArrayList<O>, String?) -> Unit)?) {
        this.onValuesWithOtherSubmitted = onValuesWithOtherSubmitted
    }
}
