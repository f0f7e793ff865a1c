/*
 * Supplies drawable resource ids for the loyalty screens through two interfaces at once. The
 * SpacingScale methods and the ImageProvider logo property all read fixed private fields that are
 * set when the object is built.
 */
package app.loyalty.di

import app.deeplink.ImageProvider
import app.deeplink.SpacingScale
import com.dranonor.android.R

class LoyaltyImageResources : SpacingScale, ImageProvider {
    private val titleRes: Int = R.drawable.loyalty_title_icon
    private val subtitleRes: Int = R.drawable.accessibility_info_icon
    private val iconRes: Int = R.drawable.alert_icon
    private val imageRes: Int = R.drawable.pre_puberty_kind
    private val bodyRes: Int = R.drawable.abdominal_pain_icon
    private val errorRes: Int = R.drawable.acne_icon
    private val hintRes: Int = R.drawable.announcements_icon

    /**
     * Every SpacingScale method here returns an R.drawable id, so callers receive a drawable
     * reference from each of them.
     */
    override fun spacingXXLarge(): Int = titleRes
    override fun spacingSmall(): Int = subtitleRes
    override fun spacingLarge(): Int = iconRes
    override fun spacingXLarge(): Int = imageRes
    override fun spacingMedium(): Int = bodyRes

    /** The auth screen's header image is the title icon. */
    override val logoRes: Int get() = titleRes
}
