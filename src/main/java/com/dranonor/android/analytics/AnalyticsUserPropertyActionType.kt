/*
 * Six user-property action kinds as bare constants, with no ValueSource string.
 */
package com.dranonor.android.analytics

enum class AnalyticsUserPropertyActionType {
    SET,
    SET_ONCE,
    INCREMENT,
    APPEND,
    PREPEND,
    UNSET
}
