package com.dranonor.android.module.common.survey.wizard.steps.essentials

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.binding.SingleTextBinding
import app.ui.binding.WizardInstructionBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setTextOrHide
import app.survey.wizard.WizardProgressListener
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.utils.ui.StatefulView
import app.ui.detail.AbstractStubFragment
import app.forms.models.WizardTitleModel
import app.mvp.PresenterBinding
import validation.StubViewBindingHolder

@PresenterBinding(presenter = WizardEssentialsStepPresenterImpl::class)
class WizardEssentialsStepFragment : AbstractStubFragment<WizardStep, WizardEssentialsStepView, WizardEssentialsStepPresenter>(), WizardEssentialsStepView {

    private lateinit var titleHolder: StubViewBindingHolder
    override val stubLayoutId: Int
        get() = ResourceIds.fragment_wizard_essentials_step

    /**
     * Lazy so arguments are read only on first use; a missing step fails fast with "Missing step".
     */
    override val step: WizardStep by lazy {
        val step = arguments?.let { arguments ->
            val key = WizardScreen.stepKey
            // API 33 added the typed getParcelable overload; older releases need the untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(key, WizardStep::class.java)
            } else {
                arguments.getParcelable<WizardStep>(key)
            }
        }
        requireNotNull(step) { "Missing step" }
    }

    private val emptyStateView by lazy<StatefulView> { requireView().findViewById(ViewIds.stateful_view) }
    private val titleView by lazy<TextView> { requireView().findViewById(ViewIds.wizard_title) }

    override fun showItem(item: WizardStep?) {
        titleView.setTextOrHide(item?.stepDetails?.title)

        with(WizardTitleModel()) {
            setStep(item)
            // The new header gets its dependencies injected before the shared titleHolder is
            // handed to it.
            DranonorApplication.from(requireContext()).component.injectModel(this)
            // titleHolder is set in onViewCreated, so this must run after the view exists.
            bind(titleHolder)
        }
        with(emptyStateView) {
            emptyTitle = item?.stepDetails?.inputSettings?.getString("title")
            emptySubtitle = item?.stepDetails?.inputSettings?.getString("subtitle")
            // An unknown drawable name gives 0 from getIdentifier, same as a missing name.
            emptyImageResId = item?.stepDetails?.inputSettings?.getString("imageName")
                    ?.let { resources.getIdentifier(it, "drawable", context?.packageName) }
                    ?: 0
            emptyImageUrl = item?.stepDetails?.inputSettings?.getString("imageUrl")
            emptyMainButtonText = item?.stepDetails?.buttonName
            // The main button continues without skipping; the secondary one, shown only when
            // canSkip is true, reports a skip.
            emptyMainButtonListener = { requirePresenter().skipStep(false) }

            if (item?.canSkip == true) {
                emptySecondaryButtonText = getString(StringResources.wizard_skip)
                emptySecondaryButtonListener = { requirePresenter().skipStep(true) }
            } else {
                // Clearing the text keeps an earlier skip button from lingering when a later step
                // can't be skipped.
                emptySecondaryButtonText = null
            }
            setState(3)
        }
    }

    /**
     * Assumes the host activity is a WizardProgressListener; any other host throws
     * ClassCastException.
     */
    override fun showProgress(progress: Int?) {
        (activity as WizardProgressListener).onProgress(progress)
    }

    override fun showResult(result: WizardResult) {
        (activity as WizardProgressListener).onStepResult(this.step, result)
    }

    override fun getPresenterKey(): String {
        // Falls back to the default key when the arguments carry no presenter key.
        return arguments?.getString(WizardScreen.ArgKeys.loaderIdKey) ?: super.getPresenterKey()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding happens only if contentView is non-null; otherwise the holder stays unbound.
        titleHolder = StubViewBindingHolder(SingleTextBinding::class.java, ResourceIds.item_single_text).also { holder ->
            contentView?.let {
                val binding = WizardInstructionBinding.bind(it)
                holder.bindView(binding.root)
            }
        }
    }
}
