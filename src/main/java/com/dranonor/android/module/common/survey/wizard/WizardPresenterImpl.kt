/*
 * Presenter that drives a survey wizard and keeps the visited steps as a stack whose top is the
 * current step. initialize must run first: it builds the WizardAnalytics processor that every
 * later load, submit and analytics call uses. requestData fetches the first step through
 * processor.start, and onStepChanged submits an answer through processor.submitAnswer; both send
 * their results to the base class's success handler. bindData either ends the wizard on an EXIT
 * step or pushes a new step, and goBack pops the top step, closing the wizard once the stack is
 * empty.
 */
package com.dranonor.android.module.common.survey.wizard

import android.os.Build
import android.os.Bundle
import com.dranonor.android.DranonorApplication
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsWizardBackClickedEvent
import com.dranonor.android.analytics.AnalyticsWizardLoadedEvent
import com.dranonor.android.module.common.survey.chatapi.UnknownInputTypeException
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.errors.AppError
import app.util2.Logger
import app.mvp.DataPresenter
import app.survey.wizard.WizardAnalytics
import app.survey.wizard.WizardPresenter
import app.survey.wizard.WizardView
import app.analytics.AnalyticsEventFactory
import app.util2.ComponentInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WizardPresenterImpl : DataPresenter<WizardStep, WizardView>(), WizardPresenter {

    companion object {
        enum class RxSubscription { RX_WIZARD }
    }

    /**
     * Set when loading subscribes and cleared to 0 on a load error; the closed and completed
     * events report it.
     */
    private var startTime: Long = 0
    private val steps = ArrayList<WizardStep>()

    /**
     * Calling any method that reads this before initialize has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var processor: WizardAnalytics

    private fun finishWizard(completed: Boolean) {
        runOnViewActive {
            dranonorTracker.trackEvent(
                AnalyticsEventFactory.wizardClosedEvent(
                    processor.getWizardName(),
                    startTime,
                    completed,
                    processor.getWizardMode()
                )
            )
            it.close()
        }
    }

    private fun recordLoadStart() {
        startTime = System.currentTimeMillis()
        dranonorTracker.trackEvent(
            AnalyticsWizardLoadedEvent(
                processor.getWizardName(),
                null,
                true,
                processor.getWizardMode()
            )
        )
    }

    private fun onResultError(error: Throwable) {
        Logger.error(error)
        view?.showError(error)
    }

    private fun submitResult(step: WizardStep, result: WizardResult) {
        dranonorTracker.trackEvent(AnalyticsEventFactory.newWizardStepSubmittedEvent(step, result))
    }

    private fun hideProgress() {
        view?.dismissAlert()
    }

    override fun goBack() {
        // With steps [A, B], B is tracked and removed, and A is shown again. With [A], A is
        // removed and the wizard closes as not completed. An empty stack closes at once.
        if (steps.size > 0) {
            val step = steps.last()
            dranonorTracker.trackEvent(
                AnalyticsWizardBackClickedEvent(
                    step.stepDetails.id,
                    step.findAnalyticsWizardMode()
                )
            )

            steps.removeAt(steps.lastIndex)
        }

        if (steps.size > 0) {
            view?.showPreviousStep()
        } else {
            finishWizard(false)
        }
    }

    override fun getData(): WizardStep? {
        return steps.lastOrNull()
    }

    override fun bindData(data: WizardStep?) {
        // An EXIT step is never pushed: a non-empty "text" value is shown, completion is tracked,
        // and the wizard closes as completed.
        if (data?.stepDetails
            ?.inputType == WizardInputType.EXIT
        ) {
            (data.findStepValue("text"))?.let {
                if (it.isNotEmpty()) {
                    view?.showMessage(it)
                }
            }
            dranonorTracker.trackEvent(
                AnalyticsEventFactory.wizardCompletedEvent(
                    processor.getWizardName(),
                    startTime,
                    data.findAnalyticsWizardMode()
                )
            )

            finishWizard(true)
        } else {
            // A step is pushed only when its id differs from the top step's id, so the same step
            // delivered again is not stacked twice; null data is ignored.
            if (data?.stepDetails?.id != steps.lastOrNull()?.stepDetails?.id) {
                data?.let {
                    steps.add(data)
                }
            }
        }
    }

    override fun onUnauthorized() {
        // Emptying the stack makes the next refreshContent do a forced reload.
        steps.clear()
    }

    override fun requestData(force: Boolean) {
        // A non-forced request does nothing.
        if (force) {
            subscribeEnum(
                RxSubscription.RX_WIZARD,
                processor.start()
                    .doOnSubscribe {
                        recordLoadStart()
                    }
                    .doOnError {
                        startTime = 0L
                        dranonorTracker.trackEvent(
                            AnalyticsWizardLoadedEvent(
                                processor.getWizardName(),
                                AppError.codeOf(it),
                                false,
                                processor.getWizardMode()
                            )
                        )
                    }
                    .doOnNext {
                        // A step that declares any UNKNOWN input type is turned into an error, so
                        // it goes to onDataLoadingError and is never loaded.
                        if (it.inputTypes?.any { it == WizardInputType.UNKNOWN } == true) {
                            throw UnknownInputTypeException()
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread(), true),
                ::onLoadSuccess,
                ::onDataLoadingError,
                ::onDataLoaded
            )
        }
    }

    override fun initialize(args: Bundle?) {
        requireNotNull(args) { "Missing processor in args" }
        // API 33 and later use the typed getSerializable; older releases use a cast that gives
        // null on a mismatch.
        val klass = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable(WizardActivity.PROCESSOR_KEY, Class::class.java)
        } else {
            args.getSerializable(WizardActivity.PROCESSOR_KEY) as? Class<*>
        }
        try {
            (klass?.newInstance() as WizardAnalytics?)?.let {
                processor = it
                val component = DranonorApplication.from(applicationContext).component
                try {
                    ComponentInjector.inject(component, processor)
                } catch (ex: Exception) {
                    Logger.w(ex)
                }
                processor.restoreState(args)
            }

            // A null or non-matching class leaves the processor unset; throwing here sends that
            // case to the catch below, which closes the view.
            if (!::processor.isInitialized) {
                throw Exception("${WizardPresenterImpl::class.java} has not been initialized")
            }
        } catch (ex: Exception) {
            Logger.e(ex, "Unable to create Survey Processor")
            runOnViewActive {
                it.close()
            }
        }
        // Runs even when processor creation failed.
        super.initialize(args)
    }

    override fun onStepChanged(step: WizardStep, result: WizardResult) {

        // The progress dialog appears only for steps not yet viewed, but doFinally dismisses the
        // alert either way.
        if (!step.isViewed()) {
            view?.showMessageDialog(StringResources.submittingStepMessage)
        }

        // Uses the top step's session id, or an empty string when no step is stacked. Submit
        // errors go to onResultError, which only logs and shows the error.
        subscribeEnum(RxSubscription.RX_WIZARD,
            processor.submitAnswer(getData()?.sessionId ?: "", result)
                .doOnSubscribe {
                    submitResult(step, result)
                }
                .doOnError {
                    dranonorTracker.trackEvent(
                        AnalyticsEventFactory.wizardStepSubmittedNetworkErrorEvent(
                            step,
                            result,
                            it
                        )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread(),
                    true)
                .doFinally {
                    hideProgress()
                },
            ::onLoadSuccess, ::onResultError, ::onDataLoaded)
    }

    override fun refreshContent(force: Boolean) {
        // The force argument is ignored; a load happens only when no step has been stacked yet.
        requestData(steps.isEmpty())
    }

    override fun onNextClicked() {
        val progress = steps.lastOrNull()
        // A top step at progress 100 closes the wizard as not completed; any other progress just
        // shows the content.
        if (progress?.progress == 100) {
            refresh()
        } else {
            view?.showContent()
        }
    }

    override fun hasNextStep(): Boolean {
        // Checks the first step pushed, not the current one.
        return (steps.firstOrNull()?.progress == 100)
    }

    override fun refresh() {
        finishWizard(false)
    }

    override fun isPastFirstStepAndUnfinished(): Boolean {
        val progress = steps.lastOrNull()
        // For example, [A at 40, B at 60] gives true, [A at 40] gives false, and any top step at
        // 100 gives false.
        if (progress?.progress == 100) {
            return false
        } else {
            // True only when more than one step is stacked and the top one is below
            // 100.
            return steps.size > 1
        }
    }
}
