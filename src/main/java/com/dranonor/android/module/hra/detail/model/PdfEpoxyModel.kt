/*
 * Epoxy model for a row that shows a risk factor's PDF. bind sets the row-wide click listener
 * through the holder's setter, shows the risk factor's name and starts a Picasso load of imageUri
 * into the thumbnail. unbind reverses this by dropping the listener and cancelling any pending
 * load on that ImageView, so a recycled holder neither calls the old listener nor receives a late
 * image from the previous item.
 */
package com.dranonor.android.module.hra.detail.model

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.letsbewell.android.R
import butterknife.BindView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.epoxy.BaseEpoxyHolder
import com.dranonor.android.network.model.risk.RiskFactor
import com.squareup.picasso.Picasso

@EpoxyModelClass
abstract class PdfEpoxyModel : EpoxyModelWithHolder<PdfEpoxyModel.PdfHolder>() {

    @EpoxyAttribute
    protected var riskFactor: RiskFactor? = null

    @EpoxyAttribute
    protected var imageUri: Uri? = null

    @EpoxyAttribute
    protected var clickListener: View.OnClickListener? = null

    override fun bind(holder: PdfHolder) {
        super.bind(holder)
        holder.clickListener = clickListener
        // A null riskFactor sets the title to null, which leaves the text empty.
        holder.pdfTitle.text = riskFactor?.name
        with(Picasso.with(holder.context)){
            load(imageUri).into(holder.pdfImage)
        }
    }

    override fun unbind(holder: PdfHolder) {
        super.unbind(holder)
        holder.clickListener = null
        with(Picasso.with(holder.context)){
            cancelRequest(holder.pdfImage)

        }
    }

    @Suppress("unused")
    class PdfHolder : BaseEpoxyHolder() {
        @BindView(R.id.cb_risk_pdf_item_image)
        lateinit var pdfImage: ImageView
        @BindView(R.id.cb_risk_pdf_item_title)
        lateinit var pdfTitle: TextView

        // A tap anywhere on the row goes to this listener.
        var clickListener: View.OnClickListener? = null
            set(value) {
                field = value
                // A null value also removes the view's click handler.
                view.setOnClickListener(value)
            }
    }
}
