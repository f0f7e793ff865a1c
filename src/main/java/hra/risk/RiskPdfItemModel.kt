package hra.risk

import android.net.Uri
import android.view.View
import com.dranonor.android.network.model.risk.RiskFactor

/**
 * The Epoxy model of [RiskPdfItem] that RiskFactorListModel builds, one per factor with a PDF.
 * Written in place of Epoxy's generated model (no processor runs).
 */
class RiskPdfItemModel : RiskPdfItem() {

    override fun id(id: CharSequence?): RiskPdfItemModel = apply { super.id(id) }

    fun risk(risk: RiskFactor?): RiskPdfItemModel = apply { this.risk = risk }

    fun imageUri(imageUri: Uri?): RiskPdfItemModel = apply { this.imageUri = imageUri }

    fun clickListener(clickListener: View.OnClickListener?): RiskPdfItemModel = apply { this.clickListener = clickListener }

    override fun equals(other: Any?) = other is RiskPdfItemModel && super.equals(other) && risk == other.risk &&
            imageUri == other.imageUri

    override fun hashCode() = 31 * super.hashCode() + (risk?.hashCode() ?: 0)
}
