/*
 * Wraps a RiskData in an Epoxy group on the list layout, with one RiskFactorModel per factor and
 * all of them sharing the same bus. The child models are built once in the constructor by the
 * companion, so new data means a new group.
 */
package hra.risk

import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.hra.detail.RiskFactorChangeEvent
import com.dranonor.android.network.model.risk.RiskData
import app.bus.EventBus
import list.group.ItemListBuilder

class RiskDataListModel(
    data: RiskData,
    bus: EventBus<RiskFactorChangeEvent>,
    override val section: SectionItem
) : EpoxyModelGroup(ResourceIds.list, buildModels(data, bus)),
    SectionSource
{
    companion object {
        private fun buildModels(
            data: RiskData,
            bus: EventBus<RiskFactorChangeEvent>
        ): EpoxyModel<*> {
            // Factor ids become model ids, so two factors with one id would clash. A null factor
            // list gives an empty group instead of failing.
            val items = data.factors?.map { riskFactor ->
                RiskFactorModel()
                        .id(riskFactor.id)
                        .bus(bus)
                        .riskFactor(riskFactor)
            } ?: emptyList()

            return ItemListBuilder().items(items)
        }
    }
}
