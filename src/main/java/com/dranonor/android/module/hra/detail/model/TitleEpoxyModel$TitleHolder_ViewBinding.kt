/*
 * Binds the title text view and the status badge of a risk title row to TitleHolder by id; a
 * missing or wrongly typed view makes construction fail with the quoted field name.
 */
package com.dranonor.android.module.hra.detail.model

import android.view.View
import android.widget.TextView
import app.letsbewell.android.R
import butterknife.Unbinder
import butterknife.internal.Utils
import com.dranonor.android.utils.ui.DranonorBadgeView

class `TitleEpoxyModel$TitleHolder_ViewBinding`(holder: TitleEpoxyModel.TitleHolder, view: View) : Unbinder {
    init {
        holder.titleView = Utils.findRequiredViewAsType(view, R.id.cb_hra_risk_title, "field 'titleView'",
            TextView::class.java)
        holder.statusView = Utils.findRequiredViewAsType(view, R.id.cb_hra_risk_status, "field 'statusView'",
            DranonorBadgeView::class.java)
    }

    override fun unbind() {}
}
