package hra.risk

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HraRiskBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.hra.RiskRouter
import com.dranonor.android.network.model.risk.RiskData

/**
 * Risk row of the risk list: the name and its status badge; a tap opens the risk's detail.
 */
class RiskViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(ResourceIds.hra_risk, parent, false)) {

    fun bind(risk: RiskData) = with(HraRiskBinding.bind(itemView)) {
        cbHraRiskTitle.text = risk.name
        val badge = risk.getStatusBadge(itemView.context)
        cbHraRiskStatus.setStatusText(badge.status, badge.title)
        root.setOnClickListener { view ->
            risk.id?.let { RiskRouter.RiskDeepLinks.riskPath(it).navigate(view.context) }
        }
    }
}
