package com.dranonor.android.network.model.medicationrecord

import androidx.annotation.StringRes
import com.dranonor.android.R
import com.dranonor.android.utils.ui.DranonorBadgeView.BadgeStatus

/**
 * Where a medication stands, as the prescription list shows it: the badge style and its text, or
 * no badge for the states that only offer an action (fill, refill, renew).
 */
enum class MedicationItemStatus(val badgeStatus: BadgeStatus?, @StringRes val testResId: Int?) {
    IN_REVIEW(BadgeStatus.PROGRESS, R.string.status_in_review),
    IN_PROGRESS(BadgeStatus.PROGRESS, R.string.status_in_progress),
    READY_FOR_PICKUP(BadgeStatus.SUCCESS, R.string.status_ready_for_pickup),
    ERROR(BadgeStatus.ERROR, R.string.status_error),
    FILLABLE_IDLE(null, null),
    REFILLABLE_IDLE(null, null),
    REFILLABLE_ONE_REFILL_LEFT(null, null),
    REFILLABLE_PARTIAL_LEFT(null, null),
    REFILLABLE_NO_REFILL_LEFT(BadgeStatus.WARNING, R.string.status_no_refill_left),
    RENEWABLE(null, null),
    RENEWABLE_NO_REFILL_LEFT(BadgeStatus.WARNING, R.string.status_no_refill_left),
    COMPLETED(BadgeStatus.NORMAL, R.string.status_completed),
    INACTIVE(BadgeStatus.NORMAL, R.string.status_inactive)
}
