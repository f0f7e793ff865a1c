/*
 * Adapts a Store to the maps-utils ClusterItem interface, placing it at the store's latitude and
 * longitude with null title, snippet and z-index. It carries preferred and nearest flags and picks
 * one of four marker drawables. createIcon sits in the companion so the renderer can build icons
 * without an item.
 */
package store.cluster

import android.content.Context
import com.dranonor.android.network.model.store.Store
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class StoreClusterItem(
    val store: Store,
    val isPreferred: Boolean,
    val isNearest: Boolean
) : ClusterItem {

    fun getIcon(context: Context, selected: Boolean): BitmapDescriptor {
        return createIcon(context, selected, isPreferred)
    }

    companion object {
        fun createIcon(context: Context, selected: Boolean, preferred: Boolean): BitmapDescriptor {
            // The preferred flag chooses between the two drawable pairs, then selected picks the
            // variant within that pair.
            val res = if(preferred) {
                if(selected) com.dranonor.android.DrawableIds.markerStorePreferredSelected
                else com.dranonor.android.DrawableIds.markerStorePreferred
            } else {
                if(selected) com.dranonor.android.DrawableIds.markerStoreSelected
                else com.dranonor.android.DrawableIds.markerStore
            }

            return app.common.bitmapDescriptorFromResource(context, res)
        }
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    override fun getZIndex(): Float? {
        return null
    }

    override fun getPosition(): LatLng {
        return LatLng(store.latitude, store.longitude)
    }
}
