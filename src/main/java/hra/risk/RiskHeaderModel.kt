package hra.risk

import app.ui.detail.SectionItem
import com.dranonor.android.network.model.risk.RiskData

/**
 * The Epoxy model of [RiskStatusItem] that RiskDetailController builds for the header: the risk's
 * name and status badge. Written in place of Epoxy's generated model (no processor runs).
 */
class RiskHeaderModel : RiskStatusItem() {

    override fun id(vararg ids: Number?): RiskHeaderModel = apply { super.id(*ids) }

    fun headerItem(headerItem: SectionItem): RiskHeaderModel = apply { section = headerItem }

    fun risk(risk: RiskData?): RiskHeaderModel = apply { this.risk = risk }

    override fun equals(other: Any?) = other is RiskHeaderModel && super.equals(other) && risk == other.risk

    override fun hashCode() = 31 * super.hashCode() + (risk?.hashCode() ?: 0)
}
