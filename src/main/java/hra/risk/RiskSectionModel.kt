/*
 * Turns a RiskSection into a list group with dividers: one SectionCellModel per data entry,
 * followed by one ButtonActionModel per action. Every tap goes to the listener with the owning
 * RiskData and a SectionActions built from the tapped entry. The models are built once, in the
 * constructor.
 */
package hra.risk

import app.ui.ButtonActionModel
import app.ui.SectionCellModel
import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.hra.detail.SectionActions
import com.dranonor.android.network.model.risk.RiskData
import com.dranonor.android.network.model.risk.RiskSection
import list.group.ItemListBuilder
import com.dranonor.android.module.hra.detail.CellClickListener

class RiskSectionModel(
    riskData: RiskData,
    riskSection: RiskSection,
    listener: CellClickListener<RiskData, SectionActions>,
    override val section: SectionItem
) : EpoxyModelGroup(ResourceIds.list, buildModels(riskData, riskSection, listener)),
    SectionSource {

    companion object {
        private fun buildModels(
            riskData: RiskData,
            riskSection: RiskSection,
            listener: CellClickListener<RiskData, SectionActions>
        ): EpoxyModel<*> {
            val models = mutableListOf<EpoxyModel<*>>()
            // ids start at 1 and keep counting from the cells into the actions
            var modelId = 0

            // Two data entries and one action get ids 1, 2 and 3. The pre-increment is what gives
            // the first model id 1. If data or actions is null, that part is skipped, and if both
            // are null the group is empty.
            riskSection.data?.forEach { item ->
                models += SectionCellModel()
                    .id(++modelId)
                    .name(item.name)
                    .clickListener { view ->
                        listener.onCellClick(riskData, SectionActions(
                            item.id,
                            item.type,
                            item.actionTemplateLink)
                        )
                    }
            }
            riskSection.actions?.forEach { item ->
                models += ButtonActionModel()
                    .id(++modelId)
                    .name(item.title)
                    .clickListener { view ->
                        listener.onCellClick(riskData, SectionActions(item.id, null, item.actionTemplateLink))
                    }
            }
            // The cells and buttons keep the order they were added in, with dividers shown between
            // rows.
            return ItemListBuilder()
                .items(models)
                .enableDivider(true)
        }
    }
}
