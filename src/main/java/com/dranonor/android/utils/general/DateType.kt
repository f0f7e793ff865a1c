/*
 * Enumerates the categories a date can fall into relative to now.
 */
package com.dranonor.android.utils.general

enum class DateType {
    TODAY, YESTERDAY, TOMORROW, THIS_WEEK, GENERIC
}
