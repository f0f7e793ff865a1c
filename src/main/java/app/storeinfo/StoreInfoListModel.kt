package app.storeinfo

import android.widget.TextView
import com.airbnb.epoxy.d0_2
import com.airbnb.epoxy.p_2
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds

internal class StoreInfoListModel(private
                                 val header: String,
                                 storeInfo: List<String>) : p_2(ResourceIds.storeInfoGroup, buildRows(storeInfo)) {

    companion object {
        private fun buildRows(storeInfo: List<String>): List<InfoTextModel_> {
            return storeInfo.mapIndexed { i, it ->
                InfoTextModel_()
                        .id(i.toLong())
                        .value(it)
            }.toMutableList()
        }
    }

    override fun k(holder: d0_2) {
        super.k(holder)

        holder.g().findViewById<TextView>(ViewIds.header).text = header
    }
}
