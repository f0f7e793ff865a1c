/*
 * Builds the input entries for one basic wizard step from the step's settings, hands them to the
 * view as loaded data, and on submit validates them into a WizardResult. initialize must run
 * first, because it assigns step and entries, which attachView, requestData, onLoadEnd and reset
 * all read. Within initialize, step must also be set before the entries are built, because
 * createEntry reads it for single-choice inputs. On submit, reset collects each entry's result
 * value or validation failure. It then shows the result when nothing failed, and otherwise logs a
 * submission event that lists every error enum.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics

import android.os.Bundle
import android.util.Pair
import app.analytics.AnalyticsEventFactory
import app.banner.ExperienceRepository
import app.common.parseDate
import app.common.parseTime
import com.dranonor.android.StringResources
import com.dranonor.android.module.common.survey.wizard.BaseWizardScreen
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.network.model.survey.SingleChoiceDisplayType
import com.dranonor.android.network.model.survey.wizard.MultiInputItem
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import javax.inject.Inject
import app.util2.Logger
import com.dranonor.android.module.common.survey.wizard.findStepValue

class BasicsStepPresenter @Inject constructor() :
    BaseWizardScreen<Pair<WizardStep, Array<WizardInputEntry>>, BasicsStepView>(), WizardStepView {
    @Inject
    lateinit var bffExperienceManager: ExperienceRepository
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var step: WizardStep
    /**
     * Holds one entry per supported input, and is empty when no input type is supported.
     */
    private lateinit var entries: Array<WizardInputEntry>

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        step = readStep(args)

        // A multi-input step lists its inputs under "inputs", and each item keeps its own optional
        // flag. Items of unsupported types are dropped, so TEXT, DATE and one unsupported input
        // give two entries.
        if (step.stepDetails.inputType == WizardInputType.MULTI_INPUT) {
            val stepSettings = step.stepDetails.inputSettings
            val inputs = stepSettings?.getParcelableArrayList<MultiInputItem>("inputs")
            entries = inputs?.mapNotNull {
                createEntry(it.inputType, it.inputSettings, it.optional == true)
            }?.toTypedArray() ?: emptyArray()
        } else {
            // Any other step yields at most one entry, built from the step's own type. It is
            // optional only when canSkip is true, so a null canSkip counts as required.
            val stepInputType = step.stepDetails.inputType
            val stepSettings = step.stepDetails.inputSettings
            val stepOptional = step.canSkip == true
            entries = createEntry(stepInputType, stepSettings, stepOptional)?.let { arrayOf(it) } ?: emptyArray()
        }
    }

    /**
     * Returns null for any type without a branch here, and both callers drop that input.
     */
    private fun createEntry(type: WizardInputType?, settings: JsonBundle?, isOptional: Boolean): WizardInputEntry? =
        when (type) {
            WizardInputType.TEXT -> {
                val entryText = WizardTextEntry(null, null, type, settings, isOptional, bffExperienceManager)
                entryText.value = settings?.getString("default")
                entryText
            }

            WizardInputType.TIME -> {
                val timeDefault = settings?.getString("default")
                val entryDate = WizardDateEntry(null, null, type, settings, isOptional)
                // A default that fails to parse is logged and leaves date null, so the entry
                // starts empty instead of failing the whole step.
                try {
                    entryDate.date = timeDefault?.parseTime()
                } catch (e: Exception) {
                    Logger.error(e)
                }
                entryDate
            }

            WizardInputType.CALENDAR,
            WizardInputType.DATE -> {
                val dateDefault = settings?.getString("default")
                val entryDate = WizardDateEntry(null, null, type, settings, isOptional)
                try {
                    entryDate.date = dateDefault?.parseDate()
                } catch (e: Exception) {
                    Logger.error(e)
                }
                entryDate
            }

            WizardInputType.SINGLE_CHOICE -> {
                val isMultiInput = step.stepDetails.inputType == WizardInputType.MULTI_INPUT
                val singleChoice = WizardSingleChoiceEntry(null, null, type, settings, isOptional, isMultiInput)
                val singleDefault = settings?.getString("default")
                // Choices are read only when a default exists. A default that matches no choice's
                // keyString leaves currentChoice null.
                val choices = if (singleDefault != null) settings?.getParcelableArrayList<Choice>("choices") else null
                choices?.firstOrNull { singleDefault == it.keyString }?.let {
                    singleChoice.currentChoice = it
                }
                singleChoice
            }

            else -> null
        }

    override fun attachView(view: BasicsStepView?) {
        super.attachView(view)
        view?.showProgress(progress = step.progress)
    }

    /**
     * Only a step with exactly one entry may advance on its own, so zero or several entries block
     * it.
     */
    override val autoAdvanceAllowed: Boolean
        get() = entries.size == 1

    /**
     * Data is already local, so success is delivered at once and onLoadEnd, which logs the
     * step-content-loaded analytics event, follows it.
     */
    override fun requestData(force: Boolean) {
        onLoadSuccess(Pair(step, entries))
        onLoadEnd()
    }

    override fun onLoadEnd() {
        super.onLoadEnd()
        dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step))
    }

    override fun reset() {
        val stepId = step.stepDetails.id
        // A validation failure becomes a Result.failure that carries the exception. An entry that
        // passes but has no result value, such as an optional date left empty, is dropped.
        // Exceptions other than AnalyticsErrorsException propagate out of reset.
        val results = entries.mapNotNull { wizardEntry ->
            val value = wizardEntry.resultValue
            try {
                wizardEntry.validate()
                value?.let { Result.success(it) }
            } catch (analyticsException: AnalyticsErrorsException) {
                analyticsException.let { Result.failure<WizardStepResultValue>(it) }
            }
        }

        // Create the error list
        val errorList = results.filter { result ->
            result.isFailure
        }.ifEmpty {
            null
        }

        // Only successful values go into the result. The last argument is true when no entry
        // produced either a value or a failure.
        val stepResults = WizardResult(
            stepId, results.mapNotNull { result -> result.getOrNull() }.toMutableList(), results.isEmpty()
        )

        if (errorList == null) {
            view?.showResult(stepResults)
        } else {
            // Flattens the errors arrays of all failed entries into one array for the submission
            // event; a failure whose errors are null adds nothing.
            dranonorTracker.trackEvent(
                AnalyticsEventFactory.newWizardStepSubmittedEvent(
                    step,
                    stepResults, errorList.map {
                        it.exceptionOrNull()
                    }.filterIsInstance<AnalyticsErrorsException>().mapNotNull {
                        it.errors
                    }.flatMap {
                        it.toList()
                    }.toTypedArray()
                )
            )

            // The toast appears only when the step's sole entry is a single choice shown as radio
            // buttons, so a required date left empty gets no toast.
            if (entries.size == 1 &&
                entries.first().inputType == WizardInputType.SINGLE_CHOICE &&
                SingleChoiceDisplayType.fromValue(step.findStepValue("displayType")) == SingleChoiceDisplayType.RADIO
            ) {
                view?.showShortToast(StringResources.wizard_error_select_option)
            }
        }

        // Runs on both branches, after validate has set or cleared each entry's error field.
        view?.updateContents(data, true, null)
    }
}
