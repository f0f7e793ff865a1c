/*
 * Epoxy model for the heading row of a risk detail: bind writes the risk's name into the title
 * and, when riskData is present, passes the badge's status and title to the status view. Like the
 * chat model, it is a SectionSource whose lateinit section must be assigned before it is read.
 */
package com.dranonor.android.module.hra.detail.model

import android.widget.TextView
import app.letsbewell.android.R
import butterknife.BindView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.ui.detail.SectionSource
import app.ui.detail.SectionItem
import com.dranonor.android.epoxy.BaseEpoxyHolder
import com.dranonor.android.network.model.risk.RiskData
import com.dranonor.android.utils.ui.DranonorBadgeView

@EpoxyModelClass
abstract class TitleEpoxyModel : EpoxyModelWithHolder<TitleEpoxyModel.TitleHolder>(),
    SectionSource {

    override lateinit var section: SectionItem

    @EpoxyAttribute
    protected var riskData: RiskData? = null

    override fun bind(holder: TitleHolder) {
        super.bind(holder)

        // The context comes from the title view, because getStatusBadge needs one.
        val context = holder.titleView.context
        holder.titleView.text = riskData?.name

        // With riskData null the badge keeps what it showed before.
        val badge = riskData?.getStatusBadge(context)
        badge?.let { holder.statusView.setStatusText(it.status, it.title) }
    }

    class TitleHolder : BaseEpoxyHolder() {
        @BindView(R.id.cb_hra_risk_title)
        lateinit var titleView: TextView
        @BindView(R.id.cb_hra_risk_status)
        lateinit var statusView: DranonorBadgeView
    }
}
