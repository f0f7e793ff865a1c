/*
 * Two possible actions on a reminder occurrence: skipping it or taking it.
 */
package com.dranonor.android.module.reminder.details.occurrence.epoxymodel

enum class Action {
    SKIP,
    TAKE
}
