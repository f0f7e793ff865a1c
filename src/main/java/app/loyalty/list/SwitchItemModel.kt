package app.loyalty.list

import android.graphics.Typeface
import app.ui.binding.SwitchRowBinding
import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import com.dranonor.android.ResourceIds
import com.dranonor.android.core.utils.general.setTextOrHide
import validation.ViewBindingEpoxyModel

/**
 * A row with a title, an optional description and a switch; a change of the switch is reported
 * through [onCheckedChange].
 */
abstract class SwitchItemModel : ViewBindingEpoxyModel<SwitchRowBinding>(), SectionSource {

    override var section: SectionItem? = null

    var title: String? = null

    var description: String? = null

    open var isChecked = false

    open var isEnabled = true

    var isCheckedByDefault = false

    open var isBoldText = false

    var onCheckedChange: ((Boolean) -> Unit)? = null

    override fun SwitchRowBinding.onBindViewBinding() {
        cbButtonText.text = title
        val textStyle = if (isBoldText) Typeface.BOLD else Typeface.NORMAL
        cbButtonText.setTypeface(Typeface.create(cbButtonText.typeface, textStyle), textStyle)
        cbDescription.setTextOrHide(description)
        // The listener is cleared first so that setting the bound state does not report a change.
        cbSwitch.setOnCheckedChangeListener(null)
        cbSwitch.isChecked = isChecked || isCheckedByDefault
        cbSwitch.isEnabled = isEnabled
        cbSwitch.setOnCheckedChangeListener { _, checked -> onCheckedChange?.invoke(checked) }
    }

    override fun getDefaultLayout(): Int = ResourceIds.switchRow
}
