/*
 * Builds a RiskGaugeView in code rather than inflating a layout. Each bind pushes the current risk
 * data and bus into the view, and unbind clears the bus so a recycled gauge stops posting to this
 * model's bus.
 */
package hra.risk

import android.view.ViewGroup
import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelWithView
import com.dranonor.android.module.hra.detail.RiskFactorChangeEvent
import com.dranonor.android.network.model.risk.RiskData
import app.bus.EventBus
import app.risk.view.RiskGaugeView

/**
 * Shared base for models that show RiskData in a RiskGaugeView and forward change events to a
 * bus.
 */
abstract class RiskDataModelBase : EpoxyModelWithView<RiskGaugeView>(),
        SectionSource {
    override lateinit var section: SectionItem

    @EpoxyAttribute
    protected var data: RiskData? = null

    /**
     * DoNotHash leaves the bus out of the model's hash, so a model that differs only by its bus is
     * not seen as changed.
     */
    @EpoxyAttribute(DoNotHash)
    protected var bus: EventBus<RiskFactorChangeEvent>? = null

    override fun buildView(parent: ViewGroup): RiskGaugeView {
        return RiskGaugeView(parent.context, null)
    }

    override fun bind(view: RiskGaugeView) {
        super.bind(view)

        // Null data is passed through unchanged, and the view decides how to show it.
        view.setRisk(data)
        view.setBus(bus)
    }

    override fun unbind(view: RiskGaugeView) {
        super.unbind(view)

        view.setBus(null)
    }
}
