package hra.risk

import app.bus.EventBus
import app.ui.detail.SectionItem
import com.dranonor.android.module.hra.detail.RiskFactorChangeEvent
import com.dranonor.android.network.model.risk.RiskData

/**
 * The Epoxy model of [RiskDataModelBase] that RiskDetailController builds for the risk gauge.
 * Written in place of Epoxy's generated model (no processor runs).
 */
class RiskDialModel : RiskDataModelBase() {

    override fun id(vararg ids: Number?): RiskDialModel = apply { super.id(*ids) }

    fun headerItem(headerItem: SectionItem): RiskDialModel = apply { section = headerItem }

    fun risk(risk: RiskData?): RiskDialModel = apply { data = risk }

    fun bus(bus: EventBus<RiskFactorChangeEvent>?): RiskDialModel = apply { this.bus = bus }

    override fun equals(other: Any?) = other is RiskDialModel && super.equals(other) && data == other.data

    override fun hashCode() = 31 * super.hashCode() + (data?.hashCode() ?: 0)
}
