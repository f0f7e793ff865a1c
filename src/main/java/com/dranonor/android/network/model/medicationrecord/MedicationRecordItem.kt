/*
 * Base for list rows, each carrying a changeable section that defaults to IDLE.
 */
package com.dranonor.android.network.model.medicationrecord

sealed class MedicationRecordItem(var section: MedicationRecordListSection = MedicationRecordListSection.IDLE)
