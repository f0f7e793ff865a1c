/*
 * Forwards each checked-button change of a RadioGroup to the given callback as the checked view
 * id.
 */
package app.transfer

import android.widget.RadioGroup

open class RadioPropertyListener(
   private var propertyUpdate: (Int) -> Unit
) :
   RadioGroup.OnCheckedChangeListener {

   override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
      propertyUpdate(checkedId)
   }
}
