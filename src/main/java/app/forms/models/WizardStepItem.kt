package app.forms.models

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.activity.BaseActivity
import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.ui.binding.HeaderBinding
import app.ui.binding.SingleTextBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.dranonor.android.BottomSheetMetadata
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ColorIds
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.core.utils.general.findActivity
import com.dranonor.android.core.utils.general.getTintedDrawable
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.network.model.survey.wizard.WizardStep
import fragment.util.FragmentTransactions
import javax.inject.Inject
import validation.ViewBindingStubModel

/**
 * Header-plus-stub row for a wizard step. Its hint text opens a web link or a bottom sheet when
 * extra hint content exists.
 */
@EpoxyModelClass
abstract class WizardStepItem : ViewBindingStubModel<SingleTextBinding> {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    protected var wizardStep: WizardStep? = null
    /**
     * Set in injectDependencies; the click listener uses it to record the hint-click event.
     */
    @Inject
    lateinit var dranonorTracker: AnalyticsManager

    constructor(): super(ResourceIds.view_wizard_step)

    override fun SingleTextBinding.onBindStubViewBinding() {
        val binding = this
        val hint: String? = wizardStep?.stepDetails?.hintText
        val hintDescription: String? = wizardStep?.stepDetails?.hintDescription
        val hintImage: String? = wizardStep?.stepDetails?.hintImageName
        val hintUrl: String? = wizardStep?.stepDetails?.hintUrl
        binding.root.setTextOrHide(hint)

        // With no URL, description or image there is nothing to open, so the hint is greyed out
        // and made inactive.
        if (hintUrl == null && hintDescription == null && hintImage == null) {
            binding.root.setTextColor(ContextCompat.getColor(binding.root.context,
                    ColorIds.text_inactive))
            binding.root.setCompoundDrawablesWithIntrinsicBounds(
                    binding.root.context.getTintedDrawable(
                            DrawableIds.ic_hint, ColorIds.text_inactive), null, null, null)
            binding.root.isClickable = false
            // Clears any listener left over from an earlier bind of this recycled view.
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setTextColor(ContextCompat.getColor(binding.root.context,
                    ColorIds.text_active))
            binding.root.setCompoundDrawablesWithIntrinsicBounds(
                    binding.root.context.getTintedDrawable(DrawableIds.ic_hint,
                            ColorIds.text_active), null, null, null)
            binding.root.isClickable = true
            binding.root.setOnClickListener { _ ->
                wizardStep?.let {
                    dranonorTracker.trackEvent(
                            AnalyticsEventFactory.wizardStepHintClickedEvent(it))
                }

                // A hint URL takes precedence over the bottom sheet.
                if (hintUrl != null) {
                    RootRouter.DeepLinks.webLink(hintUrl).navigate(binding.root.context)
                } else {
                    val args = BottomSheetMetadata()
                    args.step = wizardStep

                    // The sheet is shown only when a BaseActivity can be found from the view's
                    // context; otherwise the click only records the event.
                    binding.root.context.findActivity(BaseActivity::class.java)?.let {
                        val bottomSheet = WizardBottomSheetFragment()
                        val bundle = Bundle()
                        bundle.putParcelable(WizardBottomSheetFragment.metaDataKey, args)
                        bottomSheet.arguments = bundle
                        FragmentTransactions.showFragment(it.supportFragmentManager, bottomSheet,
                                bottomSheet.getDefaultKey())
                    }
                }
            }
        }

    }

    override fun HeaderBinding.onBindViewBinding() {
        cbHeaderName.setTextOrHide(wizardStep?.stepDetails?.title)
    }

    override fun HeaderBinding.onViewBound() {
        DranonorApplication.from(root.context).component.injectModel(this)
    }

    override fun getDefaultLayout(): Int {
        return ResourceIds.item_header_with_stub
    }
}
