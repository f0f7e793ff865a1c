/*
 * Shows the constants of an enum as a single-choice list. Subclasses name the enum class and may
 * hide constants. onCreate reads the initial choice back from the arguments. show() builds the
 * fragment, stores that choice under the shared key and displays it.
 */
package app.choice2

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.errors.MessageProvider
import app.errors.TitleProvider
import fragment.util.FragmentTransactions

abstract class SingleChoiceEnumFragment<ENUM : Enum<ENUM>> :
		SingleChoiceFragment<ENUM>() {

	/**
	 * Yields an empty list when the class has no enum constants; constants for which isItemVisible
	 * returns false are left out.
	 */
	override fun getItems() = getEnumClass().enumConstants?.filter(this::isItemVisible).orEmpty()
	protected abstract fun getEnumClass(): Class<ENUM>

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val key = SingleChoiceFragment.getSelectedValueKey()
		@Suppress("UNCHECKED_CAST")
		val selectedValue = arguments?.getSerializable(key) as? ENUM
		setSelectedItem(selectedValue)
	}

	protected open fun isItemVisible(item: ENUM) = true

	override fun getItemSubtitle(item: ENUM) =
			(item as? MessageProvider)?.getMessage(requireContext())

	/**
	 * Unlike the base class, this falls back to the constant's name, so every row gets a title.
	 */
	override fun getItemTitle(item: ENUM): String? =
		if (item is TitleProvider) item.getTitle(requireContext()) else item.name

	override fun isSelected(item: ENUM) = getSelectedItem() == item

	companion object {
		fun <E : Enum<E>, T : SingleChoiceEnumFragment<E>> show(
			fragmentManager: FragmentManager,
			tClass: Class<T>,
			selectedValue: E?,
			dialogKey: String = SingleChoiceFragment.getDefaultAlertKey(),
			valueChangedHandler: (E.() -> Unit)? = null,
		): T {
			// Created through the manager's fragment factory from the class name; a class whose
			// class loader is null makes this throw IllegalArgumentException.
			@Suppress("UNCHECKED_CAST")
			val child = fragmentManager.fragmentFactory.instantiate(tClass.classLoader ?: throw IllegalArgumentException("No classLoader from ${tClass.name}"), tClass.name) as T
			child.setValueChangedHandler(valueChangedHandler)

			val arguments = Bundle().apply {
				val key = SingleChoiceFragment.getSelectedValueKey()
				putSerializable(key, selectedValue)
			}
			child.arguments = arguments
			FragmentTransactions.showFragment(fragmentManager, child, dialogKey)
			return child
		}
	}
}
