package com.dranonor.android.module.medicationrecord.common.epoxymodel

/**
 * Help actions for prescriptions.
 */
enum class PrescriptionHelpAction {
  /**
   * Only one help action is defined.
   */
  CONTACT;
}
