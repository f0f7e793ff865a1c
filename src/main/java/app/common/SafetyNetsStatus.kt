/*
 * Combines two statuses by severity, with MUST_NOT_RUN over DEPRECATED over STABLE, so DEPRECATED
 * with STABLE gives DEPRECATED.
 */
package app.common

import com.dranonor.android.utils.general.SafetyNetsStatus

fun SafetyNetsStatus.worstStatus(other: SafetyNetsStatus): SafetyNetsStatus =
    when {
        this == SafetyNetsStatus.MUST_NOT_RUN || other == SafetyNetsStatus.MUST_NOT_RUN -> SafetyNetsStatus.MUST_NOT_RUN
        this == SafetyNetsStatus.DEPRECATED || other == SafetyNetsStatus.DEPRECATED -> SafetyNetsStatus.DEPRECATED
        else -> SafetyNetsStatus.STABLE
    }
