/*
 * Builds the list of form rows for one wizard step from the step and its input entries. A title
 * row comes first, then one row per entry: a text field, a date/time picker row or a single-choice
 * row. Picker rows and radio selections report back through the two callback fields, which the
 * host sets. Text edits arrive through onTextChanged, which writes them into the matching entry
 * and returns an error resource when the text is too long.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics

import android.content.Context
import app.common.formatDate
import app.common.formatTime
import app.forms.models.EditTextItem
import app.forms.models.RadioChoiceGroupModel
import app.forms.models.WizardDialogPickerModel
import app.forms.models.WizardEditTextModel
import app.forms.models.WizardTitleModel
import com.dranonor.android.module.common.survey.wizard.findStepValue
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.dialog.CBDialogPicker
import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.network.model.survey.SingleChoiceDisplayType
import com.dranonor.android.network.model.survey.TextInputDisplayType
import com.dranonor.android.network.model.survey.TextInputType
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.survey.wizard.WizardStep
import javax.inject.Inject

class WizardMultiInputStepController @Inject constructor(
    var applicationContext: Context
) : Typed2EpoxyController<WizardStep, Array<WizardInputEntry>>(), EditTextItem.TextValidator {
    /**
     * Set by the host and invoked with the entry when a date or single-choice picker row is
     * clicked; null means clicks do nothing.
     */
    var onEditTextClicked: ((WizardInputEntry) -> Unit)? = null
    /**
     * Set by the host and invoked after a radio choice is picked.
     */
    var onValueEntered: (() -> Unit)? = null

    /**
     * Text entries added during buildModels, searched by onTextChanged to map an edited field back
     * to its entry.
     */
    private val textEntries = ArrayList<WizardTextEntry>()

    override fun buildModels(step: WizardStep, entries: Array<WizardInputEntry>) {
        // Ids are handed out in order: the title gets 1 and the entries get 2, 3, 4 and so on, so
        // an entry's id depends on its position in the array.
        var index = 0L
        WizardTitleModel()
            .id(++index)
            .setStep(step)
            .addTo(this)

        entries.forEach { entry ->
            when (entry) {
                is WizardTextEntry -> {
                    processTextEntry(++index, entry)
                }
                is WizardDateEntry -> {
                    processDateEntry(++index, entry, DialogPickerTypeMapper.toDateTimePickerType(entry.inputType))
                }
                is WizardSingleChoiceEntry -> {
                    processSingleChoice(++index, step, entry)
                }
            }
        }
    }

    /**
     * A TIME picker shows the entry date as a time; every other mode shows it as a date.
     */
    private fun processDateEntry(id: Long, entry: WizardDateEntry, pickerType: CBDialogPicker.DateTimePickerType) {
        val text = if (pickerType == CBDialogPicker.DateTimePickerType.TIME) {
            entry.date.formatTime(applicationContext)
        } else {
            entry.date.formatDate(applicationContext)
        }
        WizardDialogPickerModel()
            .id(id)
            .setError(text)
            .setIconRes(entry.error)
            .setClickListener2 { _ ->
                onEditTextClicked?.invoke(entry)
            }
            .setValue(entry.inputSettings?.getString("title"))
            .addTo(this)
    }

    /**
     * The row shows the value string of the current choice, so it is empty until a choice is made.
     */
    private fun processPickerSingleChoice(id: Long, entry: WizardSingleChoiceEntry) {
        WizardDialogPickerModel()
            .id(id)
            .setError(entry.currentChoice?.valueString)
            .setIconRes(entry.error)
            .setClickListener2 { _ ->
                onEditTextClicked?.invoke(entry)
            }
            .setValue(entry.inputSettings?.getString("title"))
            .addTo(this)
    }

    /**
     * This takes no id, so the index consumed for this entry is skipped. With no "choices"
     * setting, no row is added.
     */
    private fun processRadioSingleChoice(entry: WizardSingleChoiceEntry) {
        val choices = entry.inputSettings?.getParcelableArrayList<Choice>("choices")
        if (choices != null) {
            RadioChoiceGroupModel(choices, entry) { _ ->
                onValueEntered?.invoke()
            }.addTo(this)
        }
    }

    /**
     * Only SINGLE_CHOICE steps read "displayType". RADIO gives radio buttons, PICKER gives a
     * picker row, and any other value adds no row. For all other step input types, a picker row is
     * used.
     */
    private fun processSingleChoice(id: Long, step: WizardStep, entry: WizardSingleChoiceEntry) {
        if (step.stepDetails.inputType == WizardInputType.SINGLE_CHOICE) {
            when (SingleChoiceDisplayType.fromValue(step.findStepValue("displayType"))) {
                SingleChoiceDisplayType.RADIO -> processRadioSingleChoice(entry)
                SingleChoiceDisplayType.PICKER -> processPickerSingleChoice(id, entry)
                else -> {}
            }
        } else {
            processPickerSingleChoice(id, entry)
        }
    }

    /**
     * The entry is registered so that later keystrokes in this field can be traced back to it.
     */
    private fun processTextEntry(id: Long, entry: WizardTextEntry) {
        textEntries.add(entry)
        WizardEditTextModel()
            .id(id)
            .setType(TextInputType.fromValue(entry.inputSettings?.getString("type")))
            .setDisplayType2(TextInputDisplayType.fromValue(entry.inputSettings?.getString("displayType")))
            .setError2(entry.value)
            .setValue(entry.error)
            .setHint(entry.inputSettings?.getString("title"))
            .setTextWatcher(this)
            .addTo(this)
    }

    /**
     * The entry is found by comparing its "title" setting with the field's hint, which
     * processTextEntry set from that title. If two entries share a title, the first one wins. The
     * value is stored even when it is too long. For example, with maxCharacters 10, typing 11
     * characters saves them and returns max_characters_error. A maxCharacters of zero or less
     * means no limit, and null means no error.
     */
    override fun onTextChanged(s: CharSequence, editTextHolder: EditTextItem.EditTextHolder): Int? {
        val entry = textEntries.firstOrNull {
            it.inputSettings?.getString("title") == editTextHolder.inputLayout.hint
        }
        entry?.let { textEntry ->
            textEntry.value = s.toString()

            val maxChar = textEntry.inputSettings?.getInt("maxCharacters")?.takeIf { it.toInt() > 0 }
            maxChar?.let { max ->
                val length = textEntry.value?.length
                if (length != null && length > max.toInt()) {
                    return StringResources.max_characters_error
                }
            }
        }
        return null
    }
}
