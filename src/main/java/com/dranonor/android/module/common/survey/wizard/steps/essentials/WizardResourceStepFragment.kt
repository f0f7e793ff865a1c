/*
 * Shows a single-choice wizard step whose answer is a health record picked in a separate list
 * screen. A tap on the cell or on the empty state's main button opens that list through a launcher
 * registered in onAttach. A RESULT_OK reply stores the chosen id, title and subtitle in the
 * presenter and starts it again. showItem shows the empty state until a uid is set. The primary
 * button and the empty secondary button both call the presenter's reset, and the result it
 * produces is forwarded to the host activity.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.errors.ResourceError
import app.mvp.PresenterBinding
import app.survey.wizard.WizardProgressListener
import com.dranonor.android.AppComponent
import com.dranonor.android.AppConstants
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyButtonFragment
import com.dranonor.android.module.common.list.ListConfig
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.module.medical.healthrecords.HealthRecordsRouter
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.module.common.survey.wizard.findStepValue

@ListConfig(option = false)
@PresenterBinding(presenter = WizardEntryPresenterImpl::class)
class WizardResourceStepFragment : PairEpoxyButtonFragment<WizardStep, WizardItemHolder, WizardEntryView,
        WizardFHIRResourceStepController, WizardEntryPresenter>(), WizardEntryView {

    /**
     * Read lazily from the arguments; a missing step throws IllegalArgumentException on first
     * access.
     */
    override val step: WizardStep by lazy {
        arguments?.let { args ->
            val stepKey = WizardScreen.ArgKeys.stepKey
            // The typed getParcelable overload only exists from API 33 on
            if (Build.VERSION.SDK_INT >= 33) args.getParcelable(stepKey, WizardStep::class.java)
            else args.getParcelable<WizardStep>(stepKey)
        } ?: throw IllegalArgumentException("Missing step")
    }

    /**
     * Looked up on every access through requireView, so it only works while the fragment has a
     * view.
     */
    private val mainButton: Button get() = requireView().findViewById<Button>(ViewIds.primaryButton)

    override fun injectDependencies(component: AppComponent) {
        component.injectWizardEssentialsStepFragment(this)
        // Any cell tap opens the health records list again.
        controller.onCellClickListener = {
            openHealthRecordsList()
        }
    }

    /**
     * The empty-state texts and image come from named step values, so each one is null when the
     * step lacks that value.
     */
    override fun getEmptyTitle() = step.findStepValue("emptyTitle")

    override fun getPrimaryButtonText() = step.stepDetails.buttonName

    override fun getEmptyImageUrl() = step.findStepValue("emptyImageUrl")

    override fun onPrimaryButtonClick(view: View) {
        requirePresenter().reset()
    }

    override fun showProgress(progress: Int?) {
        (activity as WizardProgressListener).onProgress(progress)
    }

    override fun showResult(result: WizardResult) {
        (activity as WizardProgressListener).onStepResult(step, result)
    }

    override fun showItem(item: Pair<WizardStep, WizardItemHolder>?) {
        val itemUid = item?.second?.uid
        // Until a uid is chosen, the button and list are hidden and the empty state is shown
        // instead. Once a uid arrives, both are shown again and the base class renders the pair.
        if (itemUid == null) {
            mainButton.visibility = View.GONE
            statefulViewHelper?.showEmpty()
            recyclerViewReference.visibility = View.GONE
        } else {
            mainButton.visibility = View.VISIBLE
            recyclerViewReference.visibility = View.VISIBLE
            super.showItem(item)
        }
    }

    /**
     * Same rule as the multi-choice step: a loader id argument overrides the default presenter
     * key.
     */
    override fun getPresenterKey(): String {
        return arguments?.getString(WizardScreen.ArgKeys.loaderIdKey) ?: super.getPresenterKey()
    }

    override fun getEmptySecondaryButtonText(): String? {
        // The secondary empty-state button only gets text for skippable steps. Its click calls
        // reset, which yields a skipped result when no uid is set.
        return if (step.canSkip == true) getString(StringResources.emptySecondaryButton) else null
    }

    override fun getEmptyMainButtonText() = step.findStepValue("emptyButtonName")
    override fun getEmptySubtitle() = step.findStepValue("emptySubtitle")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because the Activity Result API requires launchers to be
        // registered before the fragment is started.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code leaves the current choice as it is. A missing extra becomes a
            // null field, and a null id keeps the empty state showing.
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                requirePresenter().setChoiceDetails(data?.getStringExtra(AppConstants.resultIdentifierKey),
                        data?.getStringExtra(AppConstants.resultTitleKey),
                        data?.getStringExtra(AppConstants.resultSubtitleKey))
                requirePresenter().start()
            }
        }
    }
    /**
     * Null until onAttach runs; while it is null, openHealthRecordsList shows an error instead of
     * launching.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onStatefulViewEmptyMainButtonClicked(view: View) {
        super.onStatefulViewEmptySecondaryButtonClicked(view)
        openHealthRecordsList()
    }

    override fun onStatefulViewEmptySecondaryButtonClicked(view: View) {
        super.onStatefulViewEmptySecondaryButtonClicked(view)
        requirePresenter().reset()
    }

    private fun openHealthRecordsList() {
        // Without a "type" value nothing happens, and a type that ResourceType.fromValue doesn't
        // recognise leaves intent null.
        val stepType = step.findStepValue("type") ?: return
        val intent = ResourceType.fromValue(stepType)?.let {
            // The list screen receives the empty title as its title, the raw type, the profile id
            // from this fragment's arguments, and a modal flag set to the string "true".
            val bundle = Bundle().apply {
                putString(SingleFragmentActivity.titleKey, step.findStepValue("emptyTitle"))
                putString("type", stepType)
                putString("profile-id", arguments?.getString(WizardScreen.ArgKeys.profileIdKey))
                putString("modal", "true")
            }
            HealthRecordsRouter.intentForList(requireActivity(), bundle)
        }
        val launcher = resultLauncher
        // A null launcher or a null intent shows a recoverable error built from the generic error
        // title and message.
        if (launcher == null || intent == null) {
            showRecoverableError(ResourceError(StringResources.errorTitle, StringResources.errorMessage))
        } else {
            launcher.launch(intent)
        }
    }
}
