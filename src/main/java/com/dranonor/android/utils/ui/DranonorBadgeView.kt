/*
 * Styles a badge text view in one of two ways: through a BadgeStatus, which sets a preset text
 * color and background drawable, or through explicit color resources, which build a rounded
 * rectangle. The resource-id variants resolve the string first and then delegate to the text
 * variants. In setStatusText, a missing status or missing text hides the view. set routes
 * BadgeInfo through the explicit-color path.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dranonor.android.DimenIds
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringIds
import com.dranonor.android.StringIds2
import com.dranonor.android.core.utils.general.applyWhen
import com.dranonor.android.core.utils.general.getColorCompat

class DranonorBadgeView(context: Context, attrs: AttributeSet?) :
    DranonorTextView(context, attrs) {

    init {
        // Applied once at construction; later setTextColor calls override its color.
        setTextAppearance(StringIds.textAppearanceBadge)
    }

    fun setStatusRes(status: BadgeStatus?, @StringRes resText: Int?) {
        // A null resource id yields null text, which hides the badge.
        val text = resText?.let(context::getString)
        setStatusText(status, text)
    }

    fun setStatusText(status: BadgeStatus?, text: String?) {
        // Either value missing hides the badge; for example, a status with null text is hidden
        // rather than shown empty.
        if (status == null || text == null) {
            isVisible = false
        } else {
            with(this) {
                isVisible = true
                setText(text)
                setTextColor(ContextCompat.getColor(context, status.textColorResId))

                // A null drawable clears any background left from an earlier call instead of
                // keeping it.
                if (status.backgroundResId == null) {
                    background = null
                } else {
                    // The status's backgroundColorResId is not read here; only the drawable is
                    // used.
                    setBackgroundResource(status.backgroundResId)
                }
            }
        }
    }

    fun setColorsRes(
        @ColorRes textColorResId: Int?,
        @ColorRes backgroundColorResId: Int?,
        @StringRes resTextId: Int?
    ) {
        val text = resTextId?.let(context::getString)
        setColors(textColorResId, backgroundColorResId, text)
    }

    fun setColors(
        @ColorRes textColorResId: Int?,
        @ColorRes backgroundColorResId: Int?,
        text: String?
    ) {
        // The condition requires a text color and text that is neither null nor empty; the block
        // sets the text, the color and the background on v.
        applyWhen(conditional = {
            textColorResId != null && text.isNullOrEmpty().not()
        }) { v ->
            v.text = text
            textColorResId?.let { v.setTextColor(context.getColorCompat(it)) }
            // A null background color id sets the background to null, removing any earlier one.
            v.background = backgroundColorResId?.let {
                GradientDrawable().apply {
                    // The dimension is read as whole pixels and converted to a float for the
                    // drawable.
                    cornerRadius =
                        v.context.resources.getDimensionPixelSize(DimenIds.badgeCornerRadius).toFloat()
                    shape = GradientDrawable.RECTANGLE
                    setColor(v.context.getColorCompat(it))
                }
            }
        }
    }

    /**
     * Uses the color path, so badges built from BadgeInfo never go through BadgeStatus.
     */
    fun set(badgeInfo: BadgeInfo) = with(badgeInfo) {
        setColorsRes(textColorResId, backgroundColorResId, resTextId)
    }

    /**
     * Any of the three ids may be null, and a null text color or null text fails the condition in
     * setColors.
     */
    @Keep
    data class BadgeInfo(
        @ColorRes val textColorResId: Int?,
        @ColorRes val backgroundColorResId: Int?,
        @StringRes val resTextId: Int?
    )

    /**
     * Each entry gives a text color, a nullable background drawable and a background color;
     * setStatusText reads only the first two.
     */
    @Keep
    enum class BadgeStatus(
        @ColorRes val textColorResId: Int,
        @DrawableRes val backgroundResId: Int?,
        @ColorRes val backgroundColorResId: Int
    ) {
        /**
         * Most entries use the default text color. MEDIUM_RISK, NO_RISK, DIAGNOSED,
         * REDEEMED_POINTS and UNKNOWN use the alternate one, and PROGRESS uses the neutral one.
         */
        PROGRESS(
            StringIds2.badgeNeutral,
            DrawableIds.bgBadgeProgress,
            StringIds2.badgeProgressBackground
        ),
        ERROR(
            StringIds2.badgeTextDefault,
            DrawableIds.bgBadgeError,
            StringIds2.badgeErrorBackground
        ),
        NORMAL(
            StringIds2.badgeTextDefault,
            DrawableIds.bgBadgeNormal,
            StringIds2.badgeNeutral
        ),
        WARNING(
            StringIds2.badgeTextDefault,
            DrawableIds.bgBadgeWarning,
            StringIds2.badgeWarningBackground
        ),

        SUCCESS(
            StringIds2.badgeTextDefault,
            DrawableIds.bgBadgeSuccess,
            StringIds2.badgeSuccessBackground
        ),

        INFO(
            StringIds2.badgeTextDefault,
            DrawableIds.bgBadgeInfo,
            StringIds2.badgeInfoBackground
        ),

        LOW_RISK(
            StringIds2.badgeTextDefault,
            DrawableIds.bgBadgeLowRisk,
            StringIds2.badgeLowRiskBackground
        ),

        MEDIUM_RISK(
            StringIds2.badgeTextAlternate,
            DrawableIds.bgBadgeMediumRisk,
            StringIds2.badgeMediumRiskBackground
        ),

        HIGH_RISK(
            StringIds2.badgeTextDefault,
            DrawableIds.bgBadgeHighRisk,
            StringIds2.badgeHighRiskBackground
        ),

        NO_RISK(
            StringIds2.badgeTextAlternate,
            DrawableIds.bgBadgeNoRisk,
            StringIds2.badgeNoRiskBackground
        ),

        DIAGNOSED(
            StringIds2.badgeTextAlternate,
            DrawableIds.bgBadgeDiagnosed,
            StringIds2.badgeDiagnosedBackground
        ),

        PICKED_OFFER(
            StringIds2.badgeTextDefault,
            DrawableIds.bgBadgePickedOffer,
            StringIds2.badgePickedOfferBackground
        ),

        REDEEMED_POINTS(
            StringIds2.badgeTextAlternate,
            DrawableIds.bgBadgeRedeemedPoints,
            StringIds2.badgeRedeemedPointsBackground
        ),

        FUTURE_OFFER(
            StringIds2.badgeTextDefault,
            DrawableIds.bgBadgeFutureOffer,
            StringIds2.badgeFutureOfferBackground
        ),

        STORE_LOCATOR_NEAREST(
            StringIds2.badgeTextDefault,
            DrawableIds.bgBadgeStoreLocatorNearest,
            StringIds2.badgeStoreLocatorNearestBackground
        ),

        UNKNOWN(
            StringIds2.badgeTextAlternate,
            DrawableIds.bgBadgeUnknown,
            StringIds2.badgeUnknownBackground
        )
    }
}
