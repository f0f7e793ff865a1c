/*
 * Screen for one wizard step with several inputs. It reads its step from the arguments, hands rows
 * to WizardMultiInputStepController and lets BasicsStepPresenter drive the content. On attach it
 * wires the controller's callbacks: picker clicks open a date/time or single-choice dialog, and
 * the result is written into the entry. Every change restarts the presenter. Progress and step
 * results are passed up to the host activity.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics

import android.content.Context
import android.os.Build
import android.view.View
import app.choice2.SingleChoiceParcelableFragment
import app.mvp.PresenterBinding
import com.dranonor.android.AppComponent
import com.dranonor.android.core.utils.dialog.CBDialogPicker
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyButtonFragment
import com.dranonor.android.module.common.list.ListConfig
import app.survey.wizard.WizardProgressListener
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import java.util.Calendar
import java.util.Date

@ListConfig(option = false)
@PresenterBinding(presenter = BasicsStepPresenter::class)
class WizardMultiInputStepFragment : PairEpoxyButtonFragment<
        WizardStep, Array<WizardInputEntry>, BasicsStepView, WizardMultiInputStepController, WizardStepView
        >(), BasicsStepView {

    // Resolved on first use. It throws if the arguments or the step are absent, so nothing may
    // read it before the arguments are set.
    override val step: WizardStep by lazy {
        (arguments?.let { arguments ->
            val key = WizardScreen.ArgKeys.stepKey
            // The typed getter is only available from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(key, WizardStep::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<WizardStep>(key)
            }
        } ?: throw IllegalArgumentException("Missing step"))
    }

    override fun injectDependencies(component: AppComponent) {
        component.injectWizardBasicsStepFragment(this)
    }

    override fun getPrimaryButtonText(): String? {
        return step.stepDetails.buttonName
    }

    override fun onPrimaryButtonClick(view: View) {
        // The primary button resets the presenter instead of moving on directly; what happens next
        // depends on the presenter.
        requirePresenter().reset()
    }

    // Assumes the host activity is a WizardProgressListener; any other host throws
    // ClassCastException.
    override fun showProgress(progress: Int?) {
        (activity as WizardProgressListener).onProgress(progress)
    }

    override fun showResult(result: WizardResult) {
        (activity as WizardProgressListener).onStepResult(step, result)
    }

    // Using the loader id from the arguments gives each step its own presenter key. Without that
    // argument, the base key is used.
    override fun getPresenterKey(): String {
        return arguments?.getString(WizardScreen.ArgKeys.loaderIdKey) ?: super.getPresenterKey()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Callbacks are set on attach, before the controller builds rows whose clicks invoke them.
        controller.onEditTextClicked = { entry ->
            when (entry) {
                is WizardDateEntry -> {
                    CBDialogPicker.showDateTimePicker(
                        parentFragmentManager,
                        DialogPickerTypeMapper.toDateTimePickerType(entry.inputType),
                        entry.date ?: Calendar.getInstance().apply {
                            time = Date()
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }.time
                    ) {
                        entry.date = it
                        // Restarting the presenter after the entry changes lets the screen show
                        // the new value.
                        requirePresenter().start()
                    }
                }

                is WizardSingleChoiceEntry -> {
                    val choices = entry.inputSettings?.getParcelableArrayList<Choice>("choices")
                    // Without a "choices" setting, clicking the row opens nothing.
                    if (choices != null) {
                        SingleChoiceParcelableFragment.show(
                            parentFragmentManager,
                            choices,
                            entry.currentChoice
                        ) {
                            // Inside the callback, this is the picked choice.
                            entry.currentChoice = this
                            requirePresenter().start()
                        }
                    }
                }

                is WizardTextEntry -> Unit
            }
        }
        // Radio choices update their entry themselves, so only a restart is needed here.
        controller.onValueEntered = {
            requirePresenter().start()
        }
    }
}
