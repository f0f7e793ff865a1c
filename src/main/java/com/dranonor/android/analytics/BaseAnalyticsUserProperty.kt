package com.dranonor.android.analytics

/**
 * Marks the models (stores, offers, profile attributes, loyalty connect data) whose values are
 * reported as analytics user properties.
 */
interface BaseAnalyticsUserProperty
