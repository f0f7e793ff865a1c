package hra.risk

import app.ui.binding.HraRiskBinding
import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.dranonor.android.ResourceIds
import com.dranonor.android.network.model.risk.RiskData
import validation.ViewBindingEpoxyModel

/**
 * Row showing a risk name and its status badge.
 */
@EpoxyModelClass
abstract class RiskStatusItem : ViewBindingEpoxyModel<HraRiskBinding>(),
    SectionSource {

    @EpoxyAttribute protected var risk: RiskData? = null
    /**
     * DoNotHash keeps section out of diffing, so a section change alone does not rebind the row.
     */
    @EpoxyAttribute(DoNotHash) override lateinit var section: SectionItem

    override fun getDefaultLayout() = ResourceIds.hra_risk


    override fun HraRiskBinding.onBindViewBinding() {
        bindView(this)
    }

    fun bindView(binding: HraRiskBinding) = with(binding) {
        val context = binding.root.context
        cbHraRiskTitle.text = risk?.name

        // With no risk the badge keeps what it showed before.
        val badge = risk?.getStatusBadge(context)
        badge?.let { cbHraRiskStatus.set(it) }
    }
}
