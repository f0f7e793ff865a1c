package com.dranonor.android.module.medicationrecord.transfer.epoxymodel

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medicationrecord.TransferRequestMetadata
import textwatcher.SimpleTextWatcher
import transfer.NoteEpoxyModel
import app.transfer.RadioPropertyListener
import validation.Validatable
import validation.ValidatorErrorHandler

/**
 * Groups the transfer choice with an optional note field and validates every child that is
 * Validatable.
 */
class TransferChoiceModelGroup(models: List<EpoxyModel<*>>) :
    EpoxyModelGroup(ResourceIds.transferChoiceModelGroup, models), Validatable {

    companion object {

        fun createModels(
            context: Context,
            metadata: TransferRequestMetadata,
            transferChoiceListener: RadioPropertyListener
        ): List<EpoxyModel<*>> {
            val models = arrayListOf<EpoxyModel<*>>()
            models.add(
                PrescriptionChoiceForTransferEpoxyModelBuilder(metadata.transferChoice)
                    .id(1)
                    .setTransferChoiceListener(transferChoiceListener)
            )
            // The note field is only shown when specific prescriptions are transferred
            if (metadata.transferChoice == PrescriptionChoiceForTransferEpoxyModel.TransferChoice.TRANSFER_SPECIFIC) {
                models.add(
                    NoteEpoxyModel()
                        .id(2)
                        .textWatcher(NoteTextWatcher(metadata))
                        .hint(context.getString(StringResources.transferNoteHint))
                        .note(metadata.transferSpecificPrescriptionsNotes)
                )
            }
            return models
        }
    }

    /**
     * Writes each edit straight into the shared metadata, so the note survives rebinding without a
     * save step.
     */
    class NoteTextWatcher(private val metadata: TransferRequestMetadata) :
        SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            metadata.transferSpecificPrescriptionsNotes = s.toString()
        }

    }

    /**
     * Every Validatable child is checked without stopping at the first failure, so all errors
     * reach the handler; with no Validatable children the result is true.
     */
    override fun validate(validatorErrorHandler: ValidatorErrorHandler): Boolean {
        var isValid = true
        for (model in models) {
            (model as? Validatable)?.apply {
                if (!validate(validatorErrorHandler)) {
                    isValid = false
                }
            }
        }
        return isValid
    }
}
