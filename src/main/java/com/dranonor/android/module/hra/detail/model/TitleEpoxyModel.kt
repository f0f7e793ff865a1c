package com.dranonor.android.module.hra.detail.model

import android.widget.TextView
import app.letsbewell.android.R
import butterknife.BindView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.module.common.detail.SectionedModel
import com.dranonor.android.module.common.detail.TitledModel
import com.dranonor.android.module.common.detail.epoxy.holder.BaseHolder
import com.dranonor.android.network.model.risk.RiskData
import com.dranonor.android.utils.ui.DranonorBadgeView

@EpoxyModelClass
abstract class TitleEpoxyModel : EpoxyModelWithHolder<TitleEpoxyModel.TitleHolder>(),
    SectionedModel {

    override lateinit var section: TitledModel

    @EpoxyAttribute
    protected var riskData: RiskData? = null

    override fun bind(holder: TitleHolder) {
        super.bind(holder)

        // Taken from the bound view because the badge needs a Context to resolve its text and
        // color.
        val context = holder.titleView.context
        holder.titleView.text = riskData?.title

        // With riskData null, both the text and color passed to setStatus are null.
        val badge = riskData?.badge(context)
        holder.statusView.setStatus(badge?.text, badge?.color)
    }

    /**
     * Fields are filled by its ViewBinding; bind must not run before that.
     */
    class TitleHolder : BaseHolder() {
        @BindView(R.id.cb_hra_risk_title)
        lateinit var titleView: TextView
        @BindView(R.id.cb_hra_risk_status)
        lateinit var statusView: DranonorBadgeView
    }
}
