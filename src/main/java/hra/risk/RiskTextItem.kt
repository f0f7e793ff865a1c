/*
 * Shows one optional string in the single_text_view layout, where the root view is itself the text
 * view, so the binding sets its text directly.
 */
package hra.risk

import app.ui.binding.SingleTextViewBinding
import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.dranonor.android.ResourceIds
import validation.ViewBindingEpoxyModel

@EpoxyModelClass
abstract class RiskTextItem : ViewBindingEpoxyModel<SingleTextViewBinding>(),
    SectionSource{

    @EpoxyAttribute
    protected var text: String? = null

    /**
     * DoNotHash keeps the section out of change detection, but it must be set before it is read.
     */
    @EpoxyAttribute(DoNotHash) override lateinit var section: SectionItem

    override fun getDefaultLayout() = ResourceIds.single_text_view



    override fun SingleTextViewBinding.onBindViewBinding() {
        bindView(this)
    }

    fun bindView(binding: SingleTextViewBinding) = with(binding) {
        // A null text empties the view.
        root.text = text
    }
}
