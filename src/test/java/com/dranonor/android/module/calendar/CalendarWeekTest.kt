/*
 * Checks the week pager's numbering by setting the JVM default locale, US for Sunday-first weeks
 * and France for Monday-first, and restoring it after each test. dayAt rebuilds a date from its
 * week number and day index, so two weeks of dates must each come back unchanged.
 */
package com.dranonor.android.module.calendar

import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/**
 * The week pager numbers weeks from CalendarConstants.minDate; the week of a date and its place in
 * that week must give the date back, whichever day the locale starts its weeks on.
 */
class CalendarWeekTest {
    /**
     * Captured when the instance is made; setDefault is JVM-wide and would otherwise carry into
     * later tests.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * In the US locale, Wednesday 2026-12-16 has index 4, so it is the aligned week start plus 3
     * days.
     */
    private fun dayAt(date: LocalDate): LocalDate {
        val week = weeksBetween(CalendarConstants.minDate, date)
        return CalendarConstants.minDate.plusWeeks(week).alignToWeekStart().plusDays(date.dayOfWeekIndex() - 1)
    }

    @Test
    fun sundayStartsTheWeekWhereTheLocaleSaysSo() {
        Locale.setDefault(Locale.US)
        // A Sunday, so under US rules it starts a week and the Saturday six days on ends the same
        // one.
        val sunday = LocalDate(2026, 12, 13)
        assertEquals(1, sunday.dayOfWeekIndex())
        assertEquals(7, sunday.plusDays(6).dayOfWeekIndex())
        assertEquals(weeksBetween(CalendarConstants.minDate, sunday), weeksBetween(CalendarConstants.minDate, sunday.plusDays(6)))
        // The day before a week's first day falls in the previous week number.
        assertEquals(weeksBetween(CalendarConstants.minDate, sunday) - 1, weeksBetween(CalendarConstants.minDate, sunday.minusDays(1)))
        (0..13).map { sunday.plusDays(it) }.forEach { assertEquals(it, dayAt(it)) }
    }

    @Test
    fun mondayStartsTheWeekElsewhere() {
        Locale.setDefault(Locale.FRANCE)
        val monday = LocalDate(2026, 12, 14)
        assertEquals(1, monday.dayOfWeekIndex())
        assertEquals(weeksBetween(CalendarConstants.minDate, monday) - 1, weeksBetween(CalendarConstants.minDate, monday.minusDays(1)))
        (0..13).map { monday.plusDays(it) }.forEach { assertEquals(it, dayAt(it)) }
    }
}
