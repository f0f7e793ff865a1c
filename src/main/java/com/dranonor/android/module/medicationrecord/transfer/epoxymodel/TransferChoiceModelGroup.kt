package com.dranonor.android.module.medicationrecord.transfer.epoxymodel

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medicationrecord.TransferRequestMetadata
import app.text.SimpleTextWatcher
import ui.epoxy.models.NotesEpoxyModel
import app.transfer.RadioPropertyListener
import validation.Validator
import validation.ValidatorErrorHandler

/**
 * Groups the transfer choice with an optional note field and validates every child that is
 * a Validator.
 */
class TransferChoiceModelGroup(models: List<EpoxyModel<*>>) :
    EpoxyModelGroup(ResourceIds.transferChoiceModelGroup, models), Validator {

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
                    NotesEpoxyModel()
                        .id(2)
                        .setTextWatcher2(NoteTextWatcher(metadata))
                        .setHint(context.getString(StringResources.transferNoteHint))
                        .setValue(metadata.transferSpecificPrescriptionsNotes)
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
     * Every Validator child is checked without stopping at the first failure, so all errors
     * reach the handler; with no Validator children the result is true.
     */
    override fun validate(validatorErrorHandler: ValidatorErrorHandler?): Boolean {
        var isValid = true
        for (model in models) {
            (model as? Validator)?.apply {
                if (!validate(validatorErrorHandler)) {
                    isValid = false
                }
            }
        }
        return isValid
    }
}
