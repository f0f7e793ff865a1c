/*
 * Creates a RiskFactorView in code. On bind it hands the view the model's factor and bus, and on
 * unbind it detaches the bus. This keeps events from a recycled view from reaching a bus that
 * belongs to an earlier model.
 */
package hra.risk

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelWithView
import com.dranonor.android.module.hra.detail.RiskFactorChangeEvent
import com.dranonor.android.network.model.risk.RiskFactor
import app.bus.EventBus
import app.risk.view.RiskFactorView

/**
 * Base for models that show one RiskFactor in a RiskFactorView and pass its change bus through.
 */
abstract class RiskFactorModelBase : EpoxyModelWithView<RiskFactorView>() {

    @EpoxyAttribute
    protected var riskFactor: RiskFactor? = null

    protected var riskScore: Double = 0.0
        private set

    /**
     * DoNotHash keeps the bus out of the model's hash, so swapping only the bus is not treated as
     * a model change.
     */
    @EpoxyAttribute(DoNotHash)
    protected var bus: EventBus<RiskFactorChangeEvent>? = null

    override fun buildView(parent: ViewGroup): RiskFactorView {
        return RiskFactorView(parent.context)
    }

    override fun bind(holder: RiskFactorView) {
        super.bind(holder)

        // A null factor leaves the view showing whatever factor it last held.
        this.riskFactor?.let {
            holder.setRiskFactor(it)
        }
        // Unlike the factor, the bus is set even when null.
        holder.setBus(this.bus)
    }

    override fun unbind(holder: RiskFactorView) {
        super.unbind(holder)

        holder.setBus(null)
    }
}
