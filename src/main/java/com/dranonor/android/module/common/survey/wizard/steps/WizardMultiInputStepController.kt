/*
 * Builds a form for a multi-input step: a header with id 1, then one model per input entry chosen
 * by the entry's runtime type. Text entries become text fields, date entries become pickers
 * formatted as a date or a time, and choice entries become a picker or a radio list. Pickers do
 * not edit values themselves. A click passes the entry to `listener`, so the caller opens the
 * picker and must rebuild the models to show the new value.
 */
package com.dranonor.android.module.common.survey.wizard.steps

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.core.utils.dialog.CBDialogPicker.DateTimePickerType
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardPickerModel
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardRadioChoiceModel
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardStepHeaderModel
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardTextInputModel
import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.network.model.survey.SingleChoiceDisplayType
import com.dranonor.android.network.model.survey.TextInputDisplayType
import com.dranonor.android.network.model.survey.TextInputType
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepUtils
import com.dranonor.android.utils.general.DateFormatter

class WizardMultiInputStepController(var applicationContext: Context) : Typed2EpoxyController<WizardStep, Array<WizardInputEntry>>() {

    /**
     * Read when a click happens, not at build time, so it can be set or replaced after the models
     * are built.
     */
    var listener: ((WizardInputEntry) -> Unit)? = null

    private fun processDateEntry(id: Int, entry: WizardDateInputEntry, pickerType: DateTimePickerType) {
        // Only `TIME` formats as a time; every other picker type shows the date.
        val text = when (pickerType) {
            DateTimePickerType.TIME -> DateFormatter.formatTime(entry.date, applicationContext)
            else -> DateFormatter.formatDate(entry.date, applicationContext)
        }

        // The model's selected state mirrors `entry.required`, not whether a value has been
        // chosen.
        WizardPickerModel()
            .id(id)
            .value(text)
            .selected(entry.required)
            .onClick { _ ->
                listener?.invoke(entry)
            }
            .title(entry.arguments?.getString("title"))
            .addTo(this)
    }

    private fun processPickerSingleChoice(id: Int, entry: WizardChoiceInputEntry) {
        WizardPickerModel()
            .id(id)
            .value(entry.choice?.label)
            .selected(entry.required)
            .onClick { _ ->
                listener?.invoke(entry)
            }
            .title(entry.arguments?.getString("title"))
            .addTo(this)
    }

    private fun processRadioSingleChoice(entry: WizardChoiceInputEntry) {
        val choices = entry.arguments?.getParcelableArrayList<Choice>("choices")

        // With no "choices" in the arguments, this entry adds nothing, although its id has already
        // been used up.
        choices?.apply {
            WizardRadioChoiceModel(choices, entry)
                .addTo(this@WizardMultiInputStepController)
        }
    }

    private fun processSingleChoice(id: Int, step: WizardStep, entry: WizardChoiceInputEntry) {
        // The "displayType" setting is consulted only for `SINGLE_CHOICE` steps, and only `RADIO`
        // and `PICKER` add a model. Choice entries in any other step type always become pickers.
        if (step.stepInfo.inputType == WizardInputType.SINGLE_CHOICE) {
            when (SingleChoiceDisplayType.parse(WizardStepUtils.getSetting(step, "displayType"))) {
                SingleChoiceDisplayType.RADIO -> processRadioSingleChoice(entry)
                SingleChoiceDisplayType.PICKER -> processPickerSingleChoice(id, entry)
            }
        }
        else {
            processPickerSingleChoice(id, entry)
        }
    }

    private fun processTextEntry(id: Int, entry: WizardTextInputEntry) {
        val inputType = TextInputType.parse(entry.arguments?.getString("type"))
        val displayType = TextInputDisplayType.parse(entry.arguments?.getString("displayType"))

        WizardTextInputModel()
            .id(id)
            .value(entry.value)
            .hint(entry.hint)
            .textWatcher(TextLengthWatcher(entry,
                entry.arguments?.let {
                    // `Bundle.getInt` returns 0 when "maxCharacters" is absent; null is passed
                    // only when the entry has no arguments.
                    it.getInt("maxCharacters")
                }
            ))
            .title(entry.arguments?.getString("title"))
            .inputType(inputType)
            .displayType(displayType)
            .addTo(this)
    }

    override fun buildModels(
        step: WizardStep,
        entries: Array<WizardInputEntry>
    ) {
        // Boxed so the Number vararg id overload is used
        WizardStepHeaderModel()
            .id(1 as Number)
            .step(step)
            .addTo(this)

        // Starts at the header's id, so pre-increment gives entries ids 2, 3, 4… Entries of other
        // types are skipped without using an id; for example, [text, other, date] gets ids 2 and
        // 3.
        var i = 1
        entries.forEach { entry ->
            when (entry) {
                is WizardTextInputEntry -> {
                    processTextEntry(++i, entry)
                }
                is WizardDateInputEntry -> {
                    processDateEntry(++i, entry, WizardDateTimePickerResolver.resolve(entry.type))
                }
                is WizardChoiceInputEntry -> {
                    processSingleChoice(++i, step, entry)
                }
            }
        }
    }
}
