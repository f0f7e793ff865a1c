package com.dranonor.android.module.calendar;

import com.dranonor.android.network.providers.CalendarProvider;

/**
 * Sets the presenter's calendarProvider field directly, with no checks; the last call wins.
 */
public final class CalendarPresenterImplInjector {

  /**
   * Injects calendar provider
   *
   * @param injectTarget    - injection target
   * @param calendarProvider - provider
   */
  public static void setCalendarProvider(CalendarPresenterImpl injectTarget, CalendarProvider calendarProvider) {
    injectTarget.calendarProvider = calendarProvider;
  }
}
