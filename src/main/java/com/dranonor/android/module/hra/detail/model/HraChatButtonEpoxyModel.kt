package com.dranonor.android.module.hra.detail.model

import android.widget.TextView
import app.letsbewell.android.R
import butterknife.BindView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.module.common.detail.SectionedModel
import com.dranonor.android.module.common.detail.TitledModel
import com.dranonor.android.module.common.detail.epoxy.holder.BaseHolder
import com.dranonor.android.module.hra.HraChatItem
import com.dranonor.android.module.hra.common.Action
import com.dranonor.android.module.hra.detail.ActionSelectedListener
import com.dranonor.android.utils.ui.DranonorButton

abstract class HraChatButtonEpoxyModel : EpoxyModelWithHolder<HraChatButtonEpoxyModel.HraChatHolder>(),
    SectionedModel {

    /**
     * Left uninitialized by the model; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var section: TitledModel

    @EpoxyAttribute
    protected lateinit var item: HraChatItem

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    protected lateinit var actionListener: ActionSelectedListener<HraChatItem, Action>

    override fun bind(holder: HraChatHolder) {
        super.bind(holder)

        holder.titleView.text = item.getTitle(holder.context)
        holder.messageView.text = item.subtitle(holder.context)
        holder.actionView.text = item.actionText(holder.context)
        // Setting the listener on every bind replaces the one left from a previously bound item
        // when the holder is recycled.
        holder.actionView.setOnClickListener { actionListener.onActionSelected(it, item, item.primaryAction()) }
    }

    @Suppress("unused")
    class HraChatHolder : BaseHolder() {
        @BindView(R.id.cb_hra_risk_helper_title)
        lateinit var titleView: TextView
        @BindView(R.id.cb_hra_risk_helper_message)
        lateinit var messageView: TextView
        @BindView(R.id.cb_hra_risk_helper_action)
        lateinit var actionView: DranonorButton
    }
}
