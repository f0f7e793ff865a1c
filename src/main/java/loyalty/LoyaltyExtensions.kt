/*
 * Helpers that turn loyalty offers and transactions into display values: joined date lines, titles
 * with a bold second part, badges, image ratio and URL pairs, and point or currency amounts. The
 * date builder picks date components from the schedule status, maps each to an optional string and
 * drops the missing ones. The amount formatters first choose a sign or refund pattern and then
 * insert an unsigned number formatted with fixed separators. The badge and image results are
 * carried by the small data classes in this package.
 */
package loyalty

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common.DateFormatter
import app.loyalty.transitionToView
import app.util2.TypefaceSpan
import app.util2.daysFromNow
import app.util2.formatResource
import app.util2.formatString
import app.util2.isToday
import app.util2.isTomorrow
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.findActivity
import com.dranonor.android.core.utils.general.getFontForStyle
import com.dranonor.android.module.loyalty.DateComponentType
import com.dranonor.android.module.loyalty.LoyaltyOfferImageUsage
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.network.model.loyalty.LoyaltyOfferScheduleStatus
import com.dranonor.android.network.model.loyalty.LoyaltyOfferStatus
import com.dranonor.android.network.model.loyalty.LoyaltyOfferType
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import com.dranonor.android.network.model.loyalty.LoyaltyTransactionType
import com.dranonor.android.utils.ui.DranonorBadgeView.BadgeStatus
import app.util2.Logger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import app.common.formatDate

/**
 * Runs a transition from the list row to the target view; if no Activity is found from the row's
 * context, only the log line runs and nothing animates.
 */
fun LoyaltyOffer.animatePickedOffer(from: View, to: View) {
    Logger.info("Picked offer #$id animation")

    val activity = from.context.findActivity(Activity::class.java)
    if (activity != null) {
        activity.transitionToView(from, to) {
            // Crop the trailing layout (and its parent's start padding) off the right edge of the snapshot
            val overlay = from.findViewById<LinearLayout>(ViewIds.offerTrailingLayout)
            // The snapshot must be wider than this sum, because createBitmap rejects a width of
            // zero or less; for example, a 1080 px snapshot with a 200 px trailing layout and 16
            // px padding keeps 864 px.
            val overlayWidth = overlay.width + (overlay.parent as ViewGroup).paddingStart
            Bitmap.createBitmap(it, 0, 0, it.width - overlayWidth, it.height)
        }
    }
}

/**
 * Returns null rather than an empty string when no component produces text, so callers can hide
 * the date line.
 */
fun LoyaltyOffer.buildDates(context: Context, compact: Boolean): String? {
    // For AVAILABLE, compact mode shows only the end date; for FUTURE, compact mode shows only the
    // countdown; other statuses always try both start and end.
    val strings = when (scheduleStatus) {
        LoyaltyOfferScheduleStatus.AVAILABLE -> {
            sequence {
                if (!compact) {
                    yield(DateComponentType.STARTED)
                }

                yield(DateComponentType.ENDS)
            }
        }
        LoyaltyOfferScheduleStatus.FUTURE -> {
            sequence {
                yield(DateComponentType.AVAILABLE_IN)
                if (!compact) {
                    yield(DateComponentType.ENDS)
                }
            }
        }
        else -> {
            sequence {
                yield(DateComponentType.STARTED)
                yield(DateComponentType.ENDS)
            }
        }
    }.map {
        when (it) {
            DateComponentType.STARTED -> {
                effectiveDate?.let {
                    // Dates that are today or later get the "starts" wording and past dates get
                    // "started", so an offer starting today reads as upcoming.
                    val startedString = if (it.isToday() || it >= Date()) {
                        StringResources.loyaltyOfferStarts
                    } else {
                        StringResources.loyaltyOfferStarted
                    }
                    val date = it.formatDate(context)
                    context.formatString(startedString, date)
                }
            }
            DateComponentType.AVAILABLE_IN -> {
                effectiveDate?.let {
                    val difference = it.daysFromNow()
                    // A countdown of zero or fewer days yields null, so a compact FUTURE offer can
                    // end up with no text and the function returns null.
                    if (difference <= 0) {
                        null
                    } else if (it.isTomorrow()) {
                        context.getString(StringResources.loyaltyOfferAvailableTomorrow)
                    } else {
                        context.formatString(StringResources.loyaltyOfferAvailableInDays, difference)
                    }
                }
            }
            DateComponentType.ENDS -> {
                expirationDate?.let {
                    val endString = if (it.isToday() || it >= Date()) {
                        StringResources.loyaltyOfferEnds
                    } else {
                        StringResources.loyaltyOfferEnded
                    }
                    val date = it.formatDate(context)
                    context.formatString(endString, date)
                }
            }
        }
    }.filterNotNull()
    // Surviving parts are joined with " - "; for example, both a start and an end string give
    // "start - end".
    return strings.joinToString(" - ").takeIf { it.isNotEmpty() }
}

fun LoyaltyOffer.buildTitleText(context: Context): SpannableStringBuilder {
    // The bold span begins before the separating space, so that space is bold too; if
    // shortDescription1 is absent, no space is added.
    return SpannableStringBuilder().apply {
        shortDescription1?.let {
            append(it)
        }
        shortDescription2?.let {
            // Falls back to the platform bold typeface when no bold font is configured for the
            // style.
            val span = TypefaceSpan(context.getFontForStyle(FontStyle.BOLD) ?: Typeface.DEFAULT_BOLD)
            val startIndex = length
            if (length > 0) {
                append(" ")
            }
            append(it)
            setSpan(span, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}

fun LoyaltyOffer.getOfferBadge(): LoyaltyOfferBadge? {
    return when {
        // The FUTURE check comes first, so a future offer shows its schedule badge even if its
        // status is REDEEMED.
        scheduleStatus == LoyaltyOfferScheduleStatus.FUTURE -> scheduleStatus.badge
        status == LoyaltyOfferStatus.REDEEMED -> status.badge
        else -> null
    }
}

fun LoyaltyTransaction.getTransactionDescription(context: Context): String {
    return DateFormatter.formatTransactionDate(date, context) as String
}

/**
 * The sign is conveyed by the chosen pattern, and the number is inserted unsigned; for example,
 * -1500 becomes "1,500" in the negative pattern.
 */
fun formatPoints(points: Int, context: Context): String {
    val pattern = when {
        points == 0 -> StringResources.loyaltyPointsZero
        points < 0 -> StringResources.loyaltyPointsNegative
        else -> StringResources.loyaltyPointsPositive
    }
    val formattedPoints = formatNumber(abs(points.toDouble()), forceDecimal = false)
    return context.resources.formatResource(pattern, formattedPoints)
}

fun LoyaltyTransaction.formatAmount(context: Context, currencySymbol: String?): String {
    // An exact zero amount yields an empty string instead of a formatted "0.00".
    if (purchaseAmount == 0.0) {
        return ""
    }
    val pattern = when {
        type == LoyaltyTransactionType.REFUND -> StringResources.loyaltyAmountRefund
        else -> StringResources.loyaltyAmountPurchase
    }
    // The symbol is prepended directly; for example, "$" and 12.5 give "$12.50".
    val formattedPoints = currencySymbol + formatNumber(purchaseAmount, forceDecimal = true)
    return context.resources.formatResource(pattern, formattedPoints)
}

/**
 * Locale.ROOT symbols keep a comma for grouping and a dot for decimals on every device locale.
 * "#,##0.00" turns 1234.5 into "1,234.50", while "#,##0.##" turns it into "1,234.5" and 3.0 into
 * "3".
 */
private fun formatNumber(number: Double, forceDecimal: Boolean): String {
    val pattern = if (forceDecimal) "#,##0.00" else "#,##0.##"
    val formatter = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT))
    return formatter.format(number)
}

private fun LoyaltyTransaction.getTransactionBadgeStatus(): BadgeStatus {
    // There is no else branch, so every transaction type needs its own case here.
    return when (type) {
        LoyaltyTransactionType.PURCHASE -> BadgeStatus.SUCCESS
        LoyaltyTransactionType.ADJUSTMENT -> BadgeStatus.INFO
        LoyaltyTransactionType.REFUND -> BadgeStatus.WARNING
        LoyaltyTransactionType.REWARD -> BadgeStatus.SUCCESS
        LoyaltyTransactionType.UNKNOWN -> BadgeStatus.PROGRESS
    }
}

fun LoyaltyOffer.getOfferImageInfo(usage: LoyaltyOfferImageUsage): LoyaltyOfferImageInfo {
    return getOfferImageInfoFor(type, usage)
}

/**
 * Takes the type explicitly, shadowing the offer's own type, so callers can size an image as
 * another type while still using this offer's URLs.
 */
fun LoyaltyOffer.getOfferImageInfoFor(
    type: LoyaltyOfferType,
    usage: LoyaltyOfferImageUsage,
): LoyaltyOfferImageInfo {
    return when {
        (type == LoyaltyOfferType.AD || type == LoyaltyOfferType.MASS) &&
                (usage == LoyaltyOfferImageUsage.CAROUSEL || usage == LoyaltyOfferImageUsage.DETAIL) -> {
            LoyaltyOfferImageInfo(2f, image1Url)
        }
        (type == LoyaltyOfferType.AD && usage == LoyaltyOfferImageUsage.LIST) ||
                (type == LoyaltyOfferType.MASS && usage == LoyaltyOfferImageUsage.LIST) -> {
            LoyaltyOfferImageInfo(5f, image2Url)
        }
        type == LoyaltyOfferType.TARGETED && usage == LoyaltyOfferImageUsage.LIST -> {
            LoyaltyOfferImageInfo(1.5f, image1Url)
        }
        type == LoyaltyOfferType.TARGETED && usage == LoyaltyOfferImageUsage.DETAIL -> {
            LoyaltyOfferImageInfo(1.5f, image2Url)
        }
        else -> {
            // Any other pairing, such as TARGETED in the carousel, gets ratio zero and no URL.
            LoyaltyOfferImageInfo(.0f, null)
        }
    }
}

fun LoyaltyTransaction.getTransactionBadge(context: Context): LoyaltyTransactionBadge {
    val badgeStatus = getTransactionBadgeStatus()
    // The label comes from the transaction type, not from the badge status, so PURCHASE and REWARD
    // share a status but keep distinct labels.
    val badgeLabel = type.toString(context)
    return LoyaltyTransactionBadge(badgeStatus, badgeLabel)
}

fun LoyaltyOffer.isEmptyOffer(): Boolean {
    // An offer counts as empty only when all five text and date fields are missing; status, type
    // and image URLs are not checked.
    return reward.isNullOrEmpty() &&
            shortDescription1.isNullOrEmpty() &&
            shortDescription2.isNullOrEmpty() &&
            expirationDate == null &&
            effectiveDate == null
}

fun LoyaltyOffer.isPickedOffer(): Boolean {
    return status == LoyaltyOfferStatus.PICKED
}

fun LoyaltyOffer.isTargetedActive(): Boolean {
    // Redeemed targeted offers are excluded; only available or picked ones count.
    return type == LoyaltyOfferType.TARGETED && (status == LoyaltyOfferStatus.AVAILABLE || status == LoyaltyOfferStatus.PICKED)
}

fun LoyaltyOffer.isRedeemedOffer(): Boolean {
    return status == LoyaltyOfferStatus.REDEEMED
}
