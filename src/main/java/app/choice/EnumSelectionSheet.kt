/*
 * Turns an enum type into a multi-select sheet whose items are its constants, each labelled by
 * TitleProvider or its name and described by MessageProvider. The static show helper builds the
 * concrete subclass through the fragment factory, attaches the callbacks to the instance, puts the
 * display options and the preselected values into arguments, and shows it. onCreate then copies
 * the preselected values into the shared selection list before the view is built.
 */
package app.choice

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dranonor.android.utils.ui.bottomsheet.AbstractListBottomSheetDialogFragment
import app.errors.MessageProvider
import app.errors.TitleProvider
import fragment.util.FragmentTransactions

abstract class EnumSelectionSheet<ENUM: Enum<ENUM>> : SelectionBottomSheet<ENUM>() {
    override fun getSubtitle(item: ENUM): String? {
        return (item as? MessageProvider)?.getMessage(requireContext())
    }

    companion object {
        fun <ENUM: Enum<ENUM>, T: EnumSelectionSheet<ENUM>> show(fragmentManager: FragmentManager, tClass: Class<T>, selectedValues: ArrayList<ENUM>?, otherHint: String? = null, otherValue: String? = null, skipButtonName: String? = null, submitButtonName: String, topHint: String? = null, bottomHint: String? = null, dialogKey: String = SelectionBottomSheet.getDefaultAlertKey(), onValuesSubmitted: ((ArrayList<ENUM>) -> Unit)? = null, onValuesWithOtherSubmitted: ((ArrayList<ENUM>, String?) -> Unit)? = null, onSkipped: (() -> Unit)? = null, onCancelled: (() -> Unit)? = null) {
            // Instantiation needs the class loader of the requested subclass, and a class without
            // one is rejected with IllegalArgumentException.
            val classLoader = tClass.classLoader ?: throw IllegalArgumentException("No classLoader from ${tClass.name}")
            fragmentManager.fragmentFactory.instantiate(classLoader, tClass.name).apply {
                @Suppress("UNCHECKED_CAST")
                this as T
                // Callbacks are set directly on the new instance. Only the strings and the
                // selected list go into the Bundle.
                setOnValuesSubmitted(onValuesSubmitted)
                setOnValuesWithOtherSubmitted(onValuesWithOtherSubmitted)
                setOnSkipped(onSkipped)
                setOnCanceled(onCancelled)
                arguments = Bundle().apply {
                    putSerializable(SelectionBottomSheet.getSelectedValuesKey(), selectedValues)
                    putString(AbstractListBottomSheetDialogFragment.getTopHintKey(), topHint)
                    putString(AbstractListBottomSheetDialogFragment.getBottomHintKey(), bottomHint)
                    putString(SelectionBottomSheet.getOtherHintKey(), otherHint)
                    putString(SelectionBottomSheet.getOtherValueKey(), otherValue)
                    putString(SelectionBottomSheet.getSkipButtonKey(), skipButtonName)
                    putString(SelectionBottomSheet.getSubmitButtonKey(), submitButtonName)
                }
                FragmentTransactions.showFragment(fragmentManager, this, dialogKey)
            }
        }
    }

    override fun getTitle(item: ENUM): String? {
        return if (item is TitleProvider) item.getTitle(requireContext()) else item.name
    }

    override fun getItems(): List<ENUM> {
        val enumClass = getEnumClass()
        // Constants come in declaration order. If enumConstants is null, the sheet shows no items.
        return enumClass.enumConstants?.toList() ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val list = if(Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(SelectionBottomSheet.getSelectedValuesKey(), ArrayList::class.java) as? ArrayList<ENUM>
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(SelectionBottomSheet.getSelectedValuesKey()) as? ArrayList<ENUM>
            }
            // Appends to the sheet's live selection list, so preselected values start checked and
            // count toward enabling submit.
            list?.let { getSelectedItems() += it }
        }
    }

    protected abstract fun getEnumClass(): Class<ENUM>
}
