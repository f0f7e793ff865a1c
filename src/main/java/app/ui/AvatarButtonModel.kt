/*
 * Epoxy model for a clickable button row; Epoxy generates the concrete subclass whose setters fill
 * the annotated fields, and bind copies them onto the inflated view.
 */
package app.ui

import android.view.View
import app.ui.binding.ButtonBinding
import com.dranonor.android.epoxy.BaseEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds

/**
 * A button whose label comes from a string resource or, failing that, from plain text.
 */
@EpoxyModelClass
abstract class AvatarButtonModel : EpoxyModelWithHolder<AvatarButtonModel.ButtonHolder>() {

    private lateinit var binding: ButtonBinding

    @EpoxyAttribute
    protected var labelResId: Int? = null

    @EpoxyAttribute
    protected var label: String? = null

    /**
     * Must be set before bind runs, because reading an uninitialized lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var onClickListener: (View) -> Unit

    override fun bind(holder: ButtonHolder) {
        super.bind(holder)
        binding = ButtonBinding.bind(holder.view)
        binding.root.setOnClickListener(onClickListener)
        // The resource id wins when set, the plain label is used only when it is null, and the
        // text ends up null when both are.
        binding.cbButton.text = labelResId?.let { holder.context.getString(it) }
            ?: label
    }

    override fun getDefaultLayout(): Int = ResourceIds.buttonItem

    class ButtonHolder : BaseEpoxyHolder()
}
