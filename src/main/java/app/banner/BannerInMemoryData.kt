/*
 * Holds every banner field in memory and serves BannerData by returning those fields directly,
 * while action availability is handed to optional handler functions. Equality, hashing and the
 * text form are written by hand over all constructor fields, including the private icon, the
 * handlers and args.
 */
package app.banner

import android.content.Context
import com.dranonor.android.analytics.AnalyticsHintActionNameEnum
import com.dranonor.android.analytics.AnalyticsHintNameEnum
import com.dranonor.android.manager.BannerMode
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.utils.ui.BannerStyle

class BannerInMemoryData(
    override val text: String,
    private val iconResId: Int?,
    override val bannerStyle: BannerStyle?,
    override val actionButtonText: String,
    private val actionHandler: ((Context) -> Boolean)?,
    override val secondaryActionButtonText: String?,
    private val secondaryActionHandler: ((Context) -> Boolean)?,
    override val priority: Int,
    override val mode: BannerMode,
    private val args: JsonBundle?,
    override val analyticsHintName: AnalyticsHintNameEnum?,
    override val analyticsActionName: AnalyticsHintActionNameEnum?,
    override val analyticsSecondaryActionName: AnalyticsHintActionNameEnum?
) : BannerData{
    override fun getIconResId(ctx: Context): Int? = iconResId

    /**
     * With no handler the action counts as enabled. Otherwise the handler runs with the given
     * Context on every call and its result is returned, so a handler that answers false for that
     * Context disables the button for that call.
     */
    override fun isActionEnabled(ctx: Context): Boolean = actionHandler?.let { it(ctx) } ?: true
    override fun isSecondaryActionEnabled(ctx: Context): Boolean = secondaryActionHandler?.let { it(ctx) } ?: true

    /**
     * Style, mode and analytics names are compared by reference; text, numbers, args and handlers
     * use ==. Handlers are function objects, so two instances built from separately created
     * lambdas usually compare as different even when the lambdas behave alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerInMemoryData) return false
        if (text != other.text) return false
        if (iconResId != other.iconResId) return false
        if (bannerStyle !== other.bannerStyle) return false
        if (actionButtonText != other.actionButtonText) return false
        if (actionHandler != other.actionHandler) return false
        if (secondaryActionButtonText != other.secondaryActionButtonText) return false
        if (secondaryActionHandler != other.secondaryActionHandler) return false
        if (priority != other.priority) return false
        if (mode !== other.mode) return false
        if (args != other.args) return false
        if (analyticsHintName !== other.analyticsHintName) return false
        if (analyticsActionName !== other.analyticsActionName) return false
        return analyticsSecondaryActionName === other.analyticsSecondaryActionName
    }

    override fun hashCode(): Int {
        // Each field is folded in with the factor 31, in the same order as in equals. A null field
        // adds 0, so a null icon id hashes like an icon id of 0; this affects only hash spread,
        // not equality.
        var result = text.hashCode()
        result = 31 * result + (iconResId ?: 0).hashCode()
        result = 31 * result + (bannerStyle?.hashCode() ?: 0)
        result = 31 * result + actionButtonText.hashCode()
        result = 31 * result + (actionHandler?.hashCode() ?: 0)
        // These two use Kotlin's hashCode extension on nullable values, which gives 0 for null,
        // the same as the explicit null checks used for the other fields.
        result = 31 * result + secondaryActionButtonText.hashCode()
        result = 31 * result + secondaryActionHandler.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + (args?.hashCode() ?: 0)
        result = 31 * result + (analyticsHintName?.hashCode() ?: 0)
        result = 31 * result + (analyticsActionName?.hashCode() ?: 0)
        result = 31 * result + (analyticsSecondaryActionName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerInMemoryData(text=$text, iconResId=$iconResId, bannerStyle=$bannerStyle" +
                ", actionButtonText=$actionButtonText, actionHandler=$actionHandler" +
                ", secondaryActionButtonText=$secondaryActionButtonText, secondaryActionHandler=$secondaryActionHandler" +
                ", priority=$priority, mode=$mode, args=$args" +
                ", analyticsHintName=$analyticsHintName, analyticsActionName=$analyticsActionName, analyticsSecondaryActionName=$analyticsSecondaryActionName)"
    }
}
