/*
 * Builds a fixed-size Epoxy group of PDF items, one for each risk factor that has a PDF uri.
 * Tapping an item turns that factor's PDF uri and description into a file url and navigates to it.
 * The items are built once, when the group is constructed.
 */
package hra.risk

import android.view.View
import app.ui.detail.SectionItem
import app.ui.detail.SectionSource
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.common.file.FileRouter
import com.dranonor.android.network.model.risk.RiskFactor
import list.group.FixedListBuilder

class RiskFactorListModel (
    factors: List<RiskFactor>,
    override val section : SectionItem
) : EpoxyModelGroup(ResourceIds.list, buildModels(factors)),
    SectionSource
{
    companion object {
        private fun buildModels(
            factors: List<RiskFactor>
        ): EpoxyModel<*> {
            // Factors without a PDF uri are dropped. Three factors where only one has a PDF give a
            // single item, and if none do the group is still built, with no items.
            val models = factors
                .filter { it.hasPdfUri() }
                .map { factor ->
                    RiskPdfItemModel()
                        .id(factor.id)
                        .risk(factor)
                        .imageUri(factor.pdfImageUrl)
                        .clickListener { view -> onFactorClick(factor, view) }
                }

            return FixedListBuilder()
                .fixedSize(true)
                .items(models)
        }

        private fun onFactorClick(riskFactor: RiskFactor, view: View) {
            // The uri is read again at tap time, and a null uri makes the tap do nothing.
            riskFactor.pdfUri?.apply {
                val url = FileRouter.FileUrls.fileNameUrl(this, riskFactor.pdfDescriptionText)
                // Navigation starts from the tapped view's context.
                url.navigate(view.context)
            }
        }

    }
}
