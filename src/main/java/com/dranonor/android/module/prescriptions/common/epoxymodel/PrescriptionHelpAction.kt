/*
 * The action sent with help-item clicks; CONTACT is its only value and is used by the store pickup
 * help card.
 */
package com.dranonor.android.module.prescriptions.common.epoxymodel

enum class PrescriptionHelpAction {
    CONTACT
}
