package store.cluster

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dranonor.android.ColorIds
import com.dranonor.android.DimenIds
import com.dranonor.android.DrawableIds

/**
 * Draws clusters with a shared text bubble and single items with one of two prebuilt store icons.
 */
class StoreClusterRenderer(
    context: Context,
    map: wd.c_2,
    clusterManager: oi.c_2<StoreClusterItem>
) : qi.b_2<StoreClusterItem>(context, map, clusterManager) {

    private val iconGenerator: ui.b_2
    private val regularIcon: yd.b_2
    private val preferredIcon: yd.b_2

    init {
        iconGenerator = ui.b_2(context)
        iconGenerator.g(createTextView(context))
        iconGenerator.e(ContextCompat.getDrawable(context, DrawableIds.clusterBackground))

        // Unselected icons are built once here and reused for every item instead of per render.
        regularIcon = StoreClusterItem.createIcon(context, selected = false, preferred = false)
        preferredIcon = StoreClusterItem.createIcon(context, selected = false, preferred = true)
    }

    private fun createTextView(context: Context): ui.c_2 {
        val text = ui.c_2(context)

        text.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        text.setTextColor(ContextCompat.getColor(context, ColorIds.clusterText))
        text.id = ni.c_2.a

        // The dimension is in pixels and truncated to Int; a padding of 8.5px becomes 8.
        val pad = (context.resources.getDimension(DimenIds.clusterTextPadding)).toInt()
        text.setPadding(pad, pad, pad, pad)

        return text
    }

    override fun H(cluster: oi.a_2<StoreClusterItem>, markerOptions: yd.g_2) {
        // Counts above 99 are capped to "99+" so the bubble width stays bounded; a cluster of 150
        // shows "99+".
        val text = if (cluster.a() > 99) "99+" else cluster.a().toString()
        val icon = yd.c_2.a(iconGenerator.d(text))
        markerOptions.M(icon)
    }

    override fun G(item: StoreClusterItem, markerOptions: yd.g_2) {
        val icon = if (item.isPreferred) preferredIcon else regularIcon
        markerOptions.M(icon)
    }
}
