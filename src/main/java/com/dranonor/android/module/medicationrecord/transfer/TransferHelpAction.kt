/*
 * The single action a transfer help row can carry: starting the pharmacy profile survey.
 */
package com.dranonor.android.module.medicationrecord.transfer

enum class TransferHelpAction {
    START_PHARMACY_PROFILE_SURVEY
}
