/*
 * Enumerates third party categories, each carrying an analytics label, a lowercase name used in
 * URLs and the badge resources shown for it. The JSON names match the analytics labels. The
 * companion resolves URL names case-insensitively through a map that is filled from every constant
 * on its first non-null lookup. UNKNOWN has no badge resources, so its BadgeInfo holds only nulls.
 */
package com.dranonor.android.network.model.thirdparty

import com.dranonor.android.ColorIds
import com.dranonor.android.SymbolIds
import com.dranonor.android.utils.ui.DranonorBadgeView.BadgeInfo
import com.squareup.moshi.Json
import java.util.Locale

public enum class ThirdPartyType(
    public val analyticsName: String,
    public val urlName: String,
    public val badgeInfo: BadgeInfo
) {
    /**
     * The first four categories share the same background and overlay colors and differ only in
     * symbol.
     */
    @Json(name = "Pharmacy")
    PHARMACY(
            analyticsName = "Pharmacy",
            urlName = "pharmacy",
            badgeInfo = BadgeInfo(
                    backgroundColorResId = ColorIds.badgeBackground,
                    textColorResId = ColorIds.badgeOverlay,
                    resTextId = SymbolIds.pharmacySymbol
            )
    ),

    @Json(name = "FitnessTracker")
    FITNESS_TRACKER(
            analyticsName = "FitnessTracker",
            urlName = "fitnesstracker",
            badgeInfo = BadgeInfo(
                    backgroundColorResId = ColorIds.badgeBackground,
                    textColorResId = ColorIds.badgeOverlay,
                    resTextId = SymbolIds.fitnessTrackerSymbol
            )
    ),

    @Json(name = "Communication")
    COMMUNICATION(
            analyticsName = "Communication",
            urlName = "communication",
            badgeInfo = BadgeInfo(
                    backgroundColorResId = ColorIds.badgeBackground,
                    textColorResId = ColorIds.badgeOverlay,
                    resTextId = SymbolIds.communicationSymbol
            )
    ),

    @Json(name = "Loyalty")
    LOYALTY(
            analyticsName = "Loyalty",
            urlName = "loyalty",
            badgeInfo = BadgeInfo(
                    backgroundColorResId = ColorIds.badgeBackground,
                    textColorResId = ColorIds.badgeOverlay,
                    resTextId = SymbolIds.loyaltySymbol
            )
    ),

    /**
     * From here on, each category keeps the shared background but has its own overlay color.
     */
    @Json(name = "FluShot")
    FLU_SHOT(
            analyticsName = "FluShot",
            urlName = "flushot",
            badgeInfo = BadgeInfo(
                    backgroundColorResId = ColorIds.badgeBackground,
                    textColorResId = ColorIds.fluShotBadgeOverlay,
                    resTextId = SymbolIds.fluShotSymbol
            )
    ),

    @Json(name = "VirtualClinic")
    VIRTUAL_CLINIC(
            analyticsName = "VirtualClinic",
            urlName = "virtualclinic",
            badgeInfo = BadgeInfo(
                    backgroundColorResId = ColorIds.badgeBackground,
                    textColorResId = ColorIds.virtualClinicBadgeOverlay,
                    resTextId = SymbolIds.virtualClinicSymbol
            )
    ),

    @Json(name = "ShopOnline")
    SHOP_ONLINE(
            analyticsName = "ShopOnline",
            urlName = "shoponline",
            badgeInfo = BadgeInfo(
                    backgroundColorResId = ColorIds.badgeBackground,
                    textColorResId = ColorIds.shopOnlineBadgeOverlay,
                    resTextId = SymbolIds.shopOnlineSymbol
            )
    ),

    @Json(name = "")
    UNKNOWN(
            analyticsName = "",
            urlName = "",
            badgeInfo = BadgeInfo(backgroundColorResId = null, textColorResId = null, resTextId = null)
    );

    public companion object {
        /**
         * Starts empty and is filled on demand by fromUrlName rather than when the class
         * initializes.
         */
        private val values: HashMap<String, ThirdPartyType> = HashMap()

        public fun fromUrlName(value: String?): ThirdPartyType? {
            if (value == null) return null
            // An empty map means no lookup has run yet; after the first fill it holds one entry
            // per constant, keyed by urlName.
            if (values.isEmpty()) {
                values().associateByTo(values, ThirdPartyType::urlName)
            }

            // The input is lowercased with the root locale so the device locale cannot change the
            // match against the stored lowercase keys. For example, "FitnessTracker" becomes
            // "fitnesstracker" and yields FITNESS_TRACKER, while an unmatched name returns null.
            return values[value.lowercase(Locale.ROOT)]
        }
    }
}
