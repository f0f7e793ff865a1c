package hra.risk

import app.bus.EventBus
import com.dranonor.android.module.hra.detail.RiskFactorChangeEvent
import com.dranonor.android.network.model.risk.RiskFactor

/**
 * The Epoxy model of [RiskFactorModelBase] that RiskDataListModel builds, one per factor.
 * Written in place of Epoxy's generated model (no processor runs).
 */
class RiskFactorModel : RiskFactorModelBase() {

    override fun id(id: CharSequence?): RiskFactorModel = apply { super.id(id) }

    fun bus(bus: EventBus<RiskFactorChangeEvent>?): RiskFactorModel = apply { this.bus = bus }

    fun riskFactor(riskFactor: RiskFactor?): RiskFactorModel = apply { this.riskFactor = riskFactor }

    override fun equals(other: Any?) = other is RiskFactorModel && super.equals(other) && riskFactor == other.riskFactor

    override fun hashCode() = 31 * super.hashCode() + (riskFactor?.hashCode() ?: 0)
}
