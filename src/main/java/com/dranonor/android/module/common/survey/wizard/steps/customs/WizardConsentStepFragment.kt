/*
 * Shows a consent page in a WebView for one wizard step and enables the submit button only when a
 * checkbox is ticked. The presenter supplies a Consent through showItem, which loads its URL. The
 * WebView client then moves the screen from a blank state to content or to an error when the page
 * finishes. Submitting hands off to the presenter, whose progress and result reach the host
 * activity through showProgress and finishWithResult.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import androidx.core.view.isVisible
import app.analytics.AnalyticsEventFactory
import app.errors.CodedError
import app.mvp.PresenterBinding
import app.ui.detail.AbstractStubFragment
import com.dranonor.android.R
import app.survey.wizard.WizardProgressListener
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.thirdparty.Consent
import html.content.HtmlWebViewClient

@PresenterBinding(presenter = WizardConsentStepPresenterImpl::class)
class WizardConsentStepFragment : AbstractStubFragment<Consent,
    WizardConsentStepView, WizardConsentStepPresenter>(), WizardConsentStepView {

    /**
     * Views are looked up on every access, so these getters only work while the fragment has a
     * view; requireView throws outside that window.
     */
    private val webView: WebView get() = requireView().findViewById(R.id.consentWebView)
    private val submitButton: Button get() = requireView().findViewById(R.id.submitConsentButton)
    private val consentCheckBox: CheckBox get() = requireView().findViewById(R.id.consentCheckBox)

    /**
     * Read once, on first access, from the arguments, using the typed getParcelable on API 33 and
     * newer and the older form below that; a missing bundle or step throws
     * IllegalArgumentException at that first access.
     */
    override val step: WizardStep by lazy {
        arguments?.let {
            val key = WizardScreen.ArgKeys.stepKey
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(key, WizardStep::class.java)
            else it.getParcelable<WizardStep>(key)
        } ?: throw IllegalArgumentException("Missing step")
    }

    override fun getStubLayoutId(): Int = R.layout.fragment_wizard_consent

    /**
     * A null item shows the empty state; otherwise the content view stays hidden until the WebView
     * client reports that the page has finished.
     */
    override fun showItem(item: Consent?) {
        if (item == null) showEmptyState()
        else {
            showEmpty()
            webView.loadUrl(item.url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        submitButton.text = step.stepDetails.buttonName
        // Starts in step with the checkbox, so the button stays disabled until consent is given.
        submitButton.isEnabled = consentCheckBox.isChecked
        submitButton.setOnClickListener { onSubmitClick() }

        consentCheckBox.text = step.stepDetails.hintText
        consentCheckBox.setOnCheckedChangeListener { _, isChecked -> onConsentChanged(isChecked) }

        // The failure flag is reset on every page start and set by a main-frame error.
        // onPageFinished then reports an error for the whole load if the page itself failed.
        webView.webViewClient = object : HtmlWebViewClient() {
            private var pageLoadFailed: Boolean = false
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (pageLoadFailed) showError(CodedError("UrlNotLoaded"))
                else showContent()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageLoadFailed = false
                showEmpty()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures count; a failed image or script leaves the flag false,
                // and the page still shows as content.
                if (request?.isForMainFrame == true) pageLoadFailed = true
            }
        }
    }

    private fun showContent() {
        contentView?.isVisible = true
        statefulViewHelper?.showContent()
        dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step))
    }

    private fun showEmptyState() {
        contentView?.isVisible = false
        statefulViewHelper?.showEmpty()
    }

    /**
     * Hides the content view while the state helper shows its content state, which leaves a blank
     * area during loading; showEmptyState shows the helper's empty view instead.
     */
    private fun showEmpty() {
        contentView?.isVisible = false
        statefulViewHelper?.showContent()
    }

    override fun showError(e: Throwable) {
        contentView?.isVisible = false
        statefulViewHelper?.showError(e)
        // Tracks the same loaded event as showContent, but with the error attached.
        dranonorTracker.trackEvent(AnalyticsEventFactory.wizardStepContentLoadedEvent(step, e))
    }

    private fun onSubmitClick() {
        requirePresenter().submitConsent()
    }

    private fun onConsentChanged(isChecked: Boolean) {
        submitButton.isEnabled = isChecked
    }

    /**
     * Assumes the host activity is a WizardProgressListener; any other host throws
     * ClassCastException.
     */
    override fun showProgress(progress: Int?) = (activity as WizardProgressListener).onProgress(progress)

    /**
     * Hands the result to the host together with this step; as with showProgress, a host that is
     * not a WizardProgressListener throws.
     */
    override fun finishWithResult(result: WizardResult) =
        (activity as WizardProgressListener).onStepResult(step, result)

    /**
     * Uses the loader id from the arguments when present, and the base class key otherwise.
     */
    override fun getPresenterKey(): String =
        arguments?.getString(WizardScreen.ArgKeys.loaderIdKey) ?: super.getPresenterKey()
}
