/*
 * Holds the mutable, nullable details that a prescription transfer request is built from: who is
 * asking, which pharmacy the prescriptions come from and go to, free-text notes, and whether all
 * or only specific prescriptions move.
 */
package com.dranonor.android.network.model.medicationrecord

import com.dranonor.android.module.medicationrecord.transfer.epoxymodel.PrescriptionChoiceForTransferEpoxyModel

/**
 * Every field has a default, so an empty instance can be created and filled in later.
 * transferChoice is the only non-null field, and it starts as TRANSFER_ALL.
 */
data class TransferRequestMetadata(
        var userFirstName: String? = null,
        var userLastName: String? = null,
        var userPhoneNumber: String? = null,
        var sourcePharmacyName: String? = null,
        var sourcePharmacyPhoneNumber: String? = null,
        var notes: String? = null,
        var selectedPharmacy: ActivePharmacyThirdPartyLink? = null,
        var transferChoice: PrescriptionChoiceForTransferEpoxyModel.TransferChoice =
                PrescriptionChoiceForTransferEpoxyModel.TransferChoice.TRANSFER_ALL,
        var transferSpecificPrescriptionsNotes: String? = null
)
