/*
 * Draws the store map markers for a ClusterManager. A cluster becomes a bitmap from IconGenerator
 * that shows the item count in a padded SquareTextView over the cluster background drawable. A
 * single store gets the preferred or regular pin. Both pins are built once in init and reused for
 * every item, while a new cluster bitmap is made on each cluster render.
 */
package store.cluster

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dranonor.android.ColorIds
import com.dranonor.android.DimenIds
import com.dranonor.android.DrawableIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView

class StoreClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<StoreClusterItem>
) : DefaultClusterRenderer<StoreClusterItem>(context, map, clusterManager) {

    private val iconGenerator: IconGenerator
    private val regularIcon: BitmapDescriptor
    private val preferredIcon: BitmapDescriptor

    init {
        iconGenerator = IconGenerator(context)
        iconGenerator.setContentView(createTextView(context))
        iconGenerator.setBackground(ContextCompat.getDrawable(context, DrawableIds.clusterBackground))

        // Both pins use the unselected variant, and StoreClusterItem.getIcon supplies the selected
        // ones.
        regularIcon = StoreClusterItem.createIcon(context, selected = false, preferred = false)
        preferredIcon = StoreClusterItem.createIcon(context, selected = false, preferred = true)
    }

    private fun createTextView(context: Context): SquareTextView {
        val text = SquareTextView(context)

        text.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        text.setTextColor(ContextCompat.getColor(context, ColorIds.clusterText))
        text.id = com.google.maps.android.R.id.amu_text

        // getDimension returns pixels as a float, which is truncated to whole pixels and applied
        // on all four sides.
        val pad = (context.resources.getDimension(DimenIds.clusterTextPadding)).toInt()
        text.setPadding(pad, pad, pad, pad)

        return text
    }

    override fun onBeforeClusterRendered(cluster: Cluster<StoreClusterItem>, markerOptions: MarkerOptions) {
        // Counts are capped for display, so 42 shows "42" and 150 shows "99+".
        val text = if (cluster.size > 99) "99+" else cluster.size.toString()
        val icon = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(text))
        markerOptions.icon(icon)
    }

    override fun onBeforeClusterItemRendered(item: StoreClusterItem, markerOptions: MarkerOptions) {
        // Only the preferred flag matters here, and isNearest does not change the marker.
        val icon = if (item.isPreferred) preferredIcon else regularIcon
        markerOptions.icon(icon)
    }
}
