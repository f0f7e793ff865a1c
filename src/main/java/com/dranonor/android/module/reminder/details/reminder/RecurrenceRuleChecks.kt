package com.dranonor.android.module.reminder.details.reminder

import com.dranonor.android.network.model.reminders.RecurrenceRule

/**
 * How the hours row of the reminder details reads a recurrence rule.
 */
internal object RecurrenceRuleChecks {

    /**
     * A rule that names no hour (an interval rule, every X days or hours) adds nothing to the
     * hours row.
     */
    fun isIgnored(rule: RecurrenceRule): Boolean = rule.byHour.isNullOrEmpty()

    /**
     * One hour and one minute: the rule fires once a day at that time.
     */
    fun isSingleHour(rule: RecurrenceRule): Boolean = rule.byHour?.size == 1 && rule.byMinute?.size == 1
}
