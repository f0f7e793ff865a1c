/*
 * Finds the PDF row's image and title views by id and stores them in the PdfHolder fields, and
 * fails with the quoted field name if either view is absent or of another type.
 */
package com.dranonor.android.module.hra.detail.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.letsbewell.android.R
import butterknife.Unbinder
import butterknife.internal.Utils

class `PdfEpoxyModel$PdfHolder_ViewBinding`(holder: PdfEpoxyModel.PdfHolder, view: View) : Unbinder {
    init {
        holder.pdfImage = Utils.findRequiredViewAsType(view, R.id.cb_risk_pdf_item_image, "field 'pdfImage'",
            ImageView::class.java)
        holder.pdfTitle = Utils.findRequiredViewAsType(view, R.id.cb_risk_pdf_item_title, "field 'pdfTitle'",
            TextView::class.java)
    }

    override fun unbind() {}
}
