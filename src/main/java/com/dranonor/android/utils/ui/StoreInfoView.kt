/*
 * Fills a vertical summary of one Store with its name, address lines, distance, opening hours, and
 * preferred and nearest badges. Both public bind variants go through updateSummary, which sets
 * every shared field. bindWithTextColor then overrides colours and visibility on top of that. The
 * nearest badge's status and text are fixed once in init, and only its visibility changes per
 * bind.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.StoreSummaryItemBinding
import com.dranonor.android.StatusCodes
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.network.model.store.Store
import app.store.buildHoursText
import app.store.formatAddress

class StoreInfoView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private val binding: StoreSummaryItemBinding

    init {
        binding = StoreSummaryItemBinding.inflate(LayoutInflater.from(context), this)
        binding.cbStoreSummaryNearest.setStatusRes(
            DranonorBadgeView.BadgeStatus.STORE_LOCATOR_NEAREST,
            StringResources.storeLocatorNearest
        )
        // Set after the superclass has read its attributes, so it overrides any orientation given
        // in XML.
        orientation = VERTICAL
    }

    private fun setNearestVisible(display: Boolean) {
        binding.cbStoreSummaryNearest.visibility = if (display) VISIBLE else GONE
    }

    /**
     * Shared by both bind variants. Each call sets every field, so a reused view shows no
     * leftovers.
     */
    private fun updateSummary(
        store: Store,
        distance: String?,
        showNearest: Boolean,
        isPreferredStore: Boolean,
        hoursFlags: Int?,
        address: String?,
        addressLine2: String?,
        forceDisplayCompactHours: Boolean
    ) {
        binding.cbStoreSummaryTitle.text = store.displayName()
        binding.cbStoreSummaryAddress.text = address
        binding.cbStoreSummaryAddressLine2.text = addressLine2
        binding.cbStoreSummaryDistance.setTextOrHide(distance)
        // 11 is the default set of opening hours flags
        buildHoursText(
            store, binding.root.context, hoursFlags
                ?: 11, forceDisplayCompactHours
        )?.let {
            // Reached only when buildHoursText returns non-null; a null result takes the run
            // branch and hides the row.
            binding.cbStoreSummaryOpenInfo.visibility = View.VISIBLE
            binding.cbStoreSummaryOpenInfo.text = it
        } ?: run {
            binding.cbStoreSummaryOpenInfo.visibility = View.GONE
        }
        setPreferredStore(isPreferredStore)
        // The badge needs both a distance and the flag. Example: showNearest = true with distance
        // = null hides it.
        setNearestVisible(distance != null && showNearest)
    }

    fun bind(
        store: Store,
        distance: String? = null,
        showNearest: Boolean = false,
        isPreferredStore: Boolean = false,
        hoursFlags: Int? = null,
        forceDisplayCompactHours: Boolean = false
    ) {
        // Uses formatAddress for the single address line and clears the second line.
        updateSummary(
            store = store,
            distance = distance,
            showNearest = showNearest,
            isPreferredStore = isPreferredStore,
            hoursFlags = hoursFlags,
            address = formatAddress(store),
            addressLine2 = null,
            forceDisplayCompactHours = forceDisplayCompactHours
        )
    }

    fun bindWithTextColor(
        store: Store,
        distance: String? = null,
        showNearest: Boolean = false,
        isPreferredStore: Boolean = false,
        storeSummaryTextColor: Int = StatusCodes.storeSummaryText
    ) {
        // Builds the two address lines itself: the first ends with a comma, and for city Lyon and
        // postal code 69001 the second reads "Lyon, 69001".
        updateSummary(
            store = store,
            distance = distance,
            showNearest = showNearest,
            isPreferredStore = isPreferredStore,
            hoursFlags = null,
            address = "${store.address},",
            addressLine2 = "${store.city}, ${store.postalCode}",
            forceDisplayCompactHours = false
        )
        // storeSummaryTextColor is a colour resource id resolved through context.getColor, not a
        // colour value.
        binding.cbStoreSummaryAddress.setTextColor(context.getColor(storeSummaryTextColor))
        binding.cbStoreSummaryAddressLine2.setTextColor(context.getColor(storeSummaryTextColor))
        binding.cbStoreSummaryOpenInfo.setTextColor(context.getColor(storeSummaryTextColor))
        // These lines run after updateSummary and override it: the hours row is always hidden in
        // this variant and the second address line is always shown.
        binding.cbStoreSummaryOpenInfo.visibility = View.GONE
        binding.cbStoreSummaryAddressLine2.visibility = View.VISIBLE
    }

    fun setPreferredStore(isPreferredStore: Boolean) {
        // Also called by updateSummary, so every bind resets this icon to the flag it is given.
        binding.cbStoreSummaryPreferredStoreIcon.visibility =
            if (isPreferredStore) View.VISIBLE else View.GONE
    }
}
