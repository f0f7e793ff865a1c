/*
 * Lets a selector read a row's position and set its selected state.
 */
package chat.choice

interface ChoiceHolder {

    fun getAbsoluteAdapterPosition(): Int

    fun setSelected(selected: Boolean)

}
