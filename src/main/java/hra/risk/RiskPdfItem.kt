/*
 * Binds one risk factor's PDF entry: the description becomes the title, the image loads through
 * Picasso from imageUri, and the whole row takes the click listener. The listener and uri come
 * from whoever builds the model, such as RiskFactorListModel.
 */
package hra.risk

import android.net.Uri
import android.view.View
import app.ui.binding.RiskPdfItemBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.dranonor.android.ResourceIds
import com.dranonor.android.network.model.risk.RiskFactor
import com.squareup.picasso.Picasso
import validation.ViewBindingEpoxyModel

@EpoxyModelClass
abstract class RiskPdfItem : ViewBindingEpoxyModel<RiskPdfItemBinding>() {
    @EpoxyAttribute
    protected var risk: RiskFactor? = null

    @EpoxyAttribute
    protected var imageUri: Uri? = null

    @EpoxyAttribute
    protected var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout() = ResourceIds.risk_pdf_item



    override fun RiskPdfItemBinding.onBindViewBinding() {
        bindView(this)
    }

    fun bindView(binding: RiskPdfItemBinding) = with(binding) {
        // Setting it even when null clears a handler left on a recycled row.
        root.setOnClickListener(clickListener)
        // A null risk blanks the title.
        cbRiskPdfItemTitle.text = risk?.pdfDescriptionText
        Picasso.with(cbRiskPdfItemImage.context)
                .load(imageUri).into(cbRiskPdfItemImage)
    }
}
