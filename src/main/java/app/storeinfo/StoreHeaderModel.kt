/*
 * Builds a group of contact rows for a store, with a header whose text comes from a string
 * resource. buildContactRows creates the rows, and both the group constructor and hasContactRows
 * call it, so callers can check ahead of time whether the group would have any rows. bind sets the
 * header after the group binds its child rows.
 */
package app.storeinfo

import android.text.util.Linkify
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.ModelGroupHolder
import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.store.Store

internal class StoreHeaderModel(private
                               @StringRes val headerRes: Int,
                               private
                               val store: Store?) : EpoxyModelGroup(ResourceIds.storeInfoGroup, toRows(store)) {

    companion object {
        private fun toRows(store: Store?): List<InfoRowModel_> {
            return buildContactRows(store).toMutableList()
        }

        /**
         * Builds the rows again and returns true when at least one of the four contact fields is
         * non-null and non-empty.
         */
        fun hasContactRows(store: Store?): Boolean = buildContactRows(store).isNotEmpty()

        private fun buildContactRows(store: Store?): List<InfoRowModel_> {

            return if (store == null) emptyList() else {

                var id = 0L

                // The order is fixed as pharmacy phone, store phone, pharmacy fax, then email.
                // Empty strings are dropped just like null values.
                listOf(
                        Triple(StringResources.pharmacyPhoneLabel, store.pharmacyPhoneNumber?.takeIf { it.isNotEmpty() }, Linkify.PHONE_NUMBERS),
                        Triple(StringResources.storePhoneLabel, store.phoneNumber?.takeIf { it.isNotEmpty() }, Linkify.PHONE_NUMBERS),
                        Triple(StringResources.pharmacyFaxLabel, store.pharmacyFaxNumber?.takeIf { it.isNotEmpty() }, 0),
                        Triple(StringResources.emailLabel, store.email?.takeIf { it.isNotEmpty() }, Linkify.EMAIL_ADDRESSES)
                ).mapNotNull {
                    val (labelRes, value, linkMask) = it

                    // Ids count only the rows that are kept; for example, if only the store phone
                    // and the email are present, they get ids 1 and 2.
                    value?.let {
                        InfoRowModel_()
                                .id(++id)
                                .labelRes(labelRes)
                                .value(value)
                                .linkMask(linkMask)
                    }
                }
            }
        }

        const val spanCount = 8
    }

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)

        // The group layout must contain a TextView with the header id.
        with(holder.rootView) {
            findViewById<TextView>(ViewIds.header).text = context.getString(headerRes)
        }
    }
}
