/*
 * Callbacks a choice list uses to label rows, mark selection and report taps.
 */
package app.choice2

interface ChoiceListener<OBJECT> {
	
	fun isSelected(item: OBJECT): Boolean
	
	fun getItemTitle(item: OBJECT): String?
	
	fun getItemSubtitle(item: OBJECT): String?
	
	fun onItemSelected(item: OBJECT)
}
