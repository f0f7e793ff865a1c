/*
 * Looks up the chat helper row's title, message and action views by id on construction and assigns
 * them to the HraChatHolder fields that HraChatButtonEpoxyModel.bind writes to.
 */
package com.dranonor.android.module.hra.detail.model

import android.view.View
import android.widget.TextView
import app.letsbewell.android.R
import butterknife.Unbinder
import butterknife.internal.Utils
import com.dranonor.android.utils.ui.DranonorButton

class `HraChatButtonEpoxyModel$HraChatHolder_ViewBinding`(holder: HraChatButtonEpoxyModel.HraChatHolder, view: View) :
    Unbinder {
    init {
        // Throws if the id is absent or the view has another type, and names the quoted field in
        // the error.
        holder.titleView = Utils.findRequiredViewAsType(view, R.id.cb_hra_risk_helper_title, "field 'titleView'",
            TextView::class.java)
        holder.messageView = Utils.findRequiredViewAsType(view, R.id.cb_hra_risk_helper_message, "field 'messageView'",
            TextView::class.java)
        holder.actionView = Utils.findRequiredViewAsType(view, R.id.cb_hra_risk_helper_action, "field 'actionView'",
            DranonorButton::class.java)
    }

    override fun unbind() {}
}
