/*
 * Lists the three instructions screen modes, each mapped to the matching analytics enum value.
 */
package com.dranonor.android.module.common.instructions

import com.dranonor.android.analytics.AnalyticsInstructionsModeEnum

enum class InstructionsScreenMode(val analyticsName: AnalyticsInstructionsModeEnum) {
    ONCE(AnalyticsInstructionsModeEnum.ONCE),
    ALWAYS(AnalyticsInstructionsModeEnum.ALWAYS),
    TOGGLE(AnalyticsInstructionsModeEnum.TOGGLE)
}
