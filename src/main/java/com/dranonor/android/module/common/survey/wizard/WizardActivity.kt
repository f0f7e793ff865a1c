/*
 * Hosts a step-by-step wizard: it shows one fragment per step in a single container and hands step
 * results and navigation requests to the bound presenter. The presenter pushes state in through
 * updateContents, which chooses between the error view, the loading view and showStep; showStep
 * picks a fragment class from the step's input type and pushes it. Back-stack changes run
 * refreshOnBackStack, which updates the navigation icon, currentStepTag, the step title and the
 * options menu. currentStepTag is shared by showStep, syncCurrentStepTag and onCreate, so a step
 * already on screen is not pushed twice. Intent extras named in Keys control the title, analytics
 * screen name, exit menu and fast-forward mode.
 */
package com.dranonor.android.module.common.survey.wizard

import com.dranonor.android.network.model.RecoverableErrorAction
import app.ui.StatefulViewCallbacks
import app.errors.handleAction
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.errors.AppError
import app.launcher.ProfileViewStubHeader
import app.mvp.PresenterActivity
import app.mvp.PresenterBinding
import app.survey.wizard.WizardPresenter
import app.survey.wizard.WizardProgressListener
import app.survey.wizard.WizardView
import app.ui.StatefulViewPresenter
import app.util2.qualifiedKey
import com.dranonor.android.AttrIds
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.core.utils.general.setEnabledWhen
import com.dranonor.android.module.common.survey.wizard.steps.basics.WizardMultiInputStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.AdvisoryMessageStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.StoreStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardConsentStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardPharmacyAccessSummaryStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.customs.WizardRexallBarcodeStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardEssentialsStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardMultiChoiceStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardResourceStepFragment
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardStepFragment
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.utils.ui.CBToast
import com.dranonor.android.utils.ui.DranonorPercentProgressBar
import com.dranonor.android.utils.ui.StatefulView
import app.util2.Logger
import java.security.SecureRandom

@PresenterBinding(presenter = WizardPresenterImpl::class)
class WizardActivity : PresenterActivity<WizardView, WizardPresenter>(), WizardView,
    WizardProgressListener, StatefulViewCallbacks {

    /**
     * Null until onCreate builds it from the stateful view, so calls made earlier through ?. do
     * nothing.
     */
    private var stateController: StatefulViewPresenter? = null

    /**
     * Id of the step whose fragment is in the container; showStep compares it with the incoming
     * step id to decide whether to push a new fragment.
     */
    private var currentStepTag: String? = null

    /**
     * Lazy view and extra lookups resolve on first access, which must come after setContentView in
     * onCreate; a missing "profile-id" extra gives an empty string.
     */
    private val profileIdLazy = lazy { intent.extras?.getString("profile-id") ?: "" }
    private val progressBarLazy = lazy { findViewById<DranonorPercentProgressBar>(ViewIds.progress_bar) }
    private val contentFrameLazy = lazy { findViewById<FrameLayout>(ViewIds.wizard_container) }

    private var headerHelper: ProfileViewStubHeader? = null

    /**
     * Used only to add a random suffix to each step fragment's loader id.
     */
    private val random = SecureRandom()

    /**
     * True when the container is empty, holds a fragment that is not a WizardScreen, or holds one
     * in fast-forward mode; this picks the icon and what navigateBack does.
     */
    private val isStepReady: Boolean
        get() {
            val current = supportFragmentManager.findFragmentById(ViewIds.wizard_container) as? WizardScreen
            return current == null || current.isFastForward
        }

    private val contentFrame: FrameLayout by contentFrameLazy

    private val profileId: String by profileIdLazy

    private val progressBar: DranonorPercentProgressBar by progressBarLazy

    private fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        updateNavigationIcon()

        title = intent.getStringExtra(TITLE)

        val stub = findViewById<ViewStub>(ViewIds.profile_header_stub)

        headerHelper = ProfileViewStubHeader(applicationContext, userProfileManager,
            stub, profileId, lifecycle)
    }

    /**
     * Pushes a new fragment only when the container is empty or the step id differs from
     * currentStepTag; otherwise it only refreshes the title, content state and menu.
     */
    private fun showStep(step: WizardStep) {
        // The condition is true only when the presenter reports no next step.
        progressBar.setEnabledWhen { !requirePresenter().hasNextStep() }

        val currentFragment = supportFragmentManager.findFragmentById(ViewIds.wizard_container)

        contentFrame.visibility = View.VISIBLE

        if (currentFragment == null || currentStepTag != step.stepDetails.id) {
            currentStepTag = step.stepDetails.id
                var fragment: Fragment? = null
                val isFastForward = "true" == intent.getStringExtra("fast-forward")
                val bundle = Bundle()
                bundle.putAll(intent.extras)
                bundle.putParcelable(WizardScreen.ArgKeys.stepKey, step)
                // A step with id "dob" and random value 42 gets loader id "dob-42", so each push
                // gets its own loader id even when the same step is shown again.
                bundle.putString(WizardScreen.ArgKeys.loaderIdKey, "${currentStepTag}-${random.nextInt()}")
                bundle.putString(WizardScreen.ArgKeys.profileIdKey, profileId)
                val fastForwardKey = WizardScreen.ArgKeys.fastForwardKey
                // The boolean extra takes precedence; the "fast-forward" string extra is the fallback.
                bundle.putBoolean(fastForwardKey, intent.getBooleanExtra(FAST_FORWARD, isFastForward))
                when (step.stepDetails.inputType) {
                    WizardInputType.TEXT,
                    WizardInputType.DATE,
                    WizardInputType.CALENDAR,
                    WizardInputType.TIME,
                    WizardInputType.SINGLE_CHOICE,
                    WizardInputType.MULTI_INPUT -> {
                        fragment = WizardMultiInputStepFragment()
                    }
                    WizardInputType.SUMMARY -> {
                        fragment = WizardStepFragment()
                    }
                    WizardInputType.MULTI_CHOICE -> {
                        fragment = WizardMultiChoiceStepFragment()
                    }
                    WizardInputType.INSTRUCTION -> {
                        fragment = WizardEssentialsStepFragment()
                    }
                    WizardInputType.ITEM_PICKER -> {
                        fragment = WizardResourceStepFragment()
                    }
                    WizardInputType.STORE_PICKER -> {
                        fragment = StoreStepFragment()
                    }
                    WizardInputType.REXALL_BARCODE -> {
                        fragment = WizardRexallBarcodeStepFragment()
                    }
                    WizardInputType.CONSENT -> {
                        fragment = WizardConsentStepFragment()
                    }
                    WizardInputType.PHARMACY_ACCESS_SUMMARY -> {
                        fragment = WizardPharmacyAccessSummaryStepFragment()
                    }
                    WizardInputType.ADVISORY_MESSAGE -> {
                        fragment = AdvisoryMessageStepFragment()
                    }
                    else -> {
                        // An unknown input type leaves fragment null, so nothing is pushed, but
                        // the title, content state and menu below are still updated.
                        Logger.warn("Support of this input type is not supported yet")
                    }
                }

                fragment?.arguments = bundle

            if (fragment != null) {
                // The first step goes in without animations; later steps pass the slide-in,
                // slide-out and reverse animations.
                if (currentFragment == null) {
                    push(fragment, step.stepDetails.id, step.stepDetails.id)
                } else {
                    push(fragment, step.stepDetails.id, step.stepDetails.id,
                        AttrIds.anim_animate_slide_in,
                        AttrIds.anim_animate_slide_out,
                        AttrIds.anim_animate_slide_in_reverse,
                        AttrIds.anim_animate_slide_out_reverse
                    )
                }
            }
        }

        val titleText: TextView? = findViewById(ViewIds.step_title)
        titleText?.text = step.stepDetails.title


        stateController?.showContent()
        invalidateOptionsMenu()
    }

    /**
     * Called from initViews and after every back-stack change, so the icon follows the current
     * fragment.
     */
    private fun updateNavigationIcon() {
        if (isStepReady) {
            // With one entry (the first step) the icon is close; with two or more it is a back
            // arrow.
            if (supportFragmentManager.backStackEntryCount > 1) {
                toolbar?.setNavigationIcon(DrawableIds.ic_arrow_back)
            } else {
                toolbar?.setNavigationIcon(DrawableIds.ic_close)
            }
        } else {
                val presenter = this.presenter
                // Past the first step of an unfinished wizard the icon is removed, so there is no
                // navigation tap there. A missing presenter falls through to close.
                if (presenter != null && presenter.isPastFirstStepAndUnfinished()) {
                    toolbar?.navigationIcon = null
                } else {
                    toolbar?.setNavigationIcon(DrawableIds.ic_close)
                }
            }
    }

    /**
     * After a pop, takes the tag and step argument from the fragment now on top so currentStepTag
     * and the title match what is on screen.
     */
    private fun syncCurrentStepTag() {
        val current = supportFragmentManager.findFragmentById(ViewIds.wizard_container)

        contentFrame.visibility = View.VISIBLE

        current?.let {
            currentStepTag = it.tag
            it.arguments?.getParcelable<WizardStep>(WizardScreen.ArgKeys.stepKey)?.let { step -> findViewById<TextView>(ViewIds.step_title)?.text = step.stepDetails.title }
        }
    }

    /**
     * Registered in initViews and removed in onDestroy.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { refreshOnBackStack(this) }

    private fun setProgressValue(progressValue: Int) {
        progressBar.progress = progressValue
    }

    /**
     * Both overloads also pass the title to the profile header, once initViews has created it.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        headerHelper?.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        headerHelper?.setTitle(applicationContext.getString(titleId))
    }

    /**
     * In ready or fast-forward state back goes to the previous step; otherwise the request is sent
     * to the presenter as onNextClicked.
     */
    override fun navigateBack(origin: AnalyticsOriginEnum) {
        if (isStepReady) {
            requirePresenter().goBack()
        } else {
            requirePresenter().onNextClicked()
        }
    }

    override val screenName: AnalyticsScreenNameEnum?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(SCREEN_NAME, AnalyticsScreenNameEnum::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(SCREEN_NAME) as? AnalyticsScreenNameEnum
        }

    /**
     * Sets the title through the setTitle override, so the profile header shows the error title as
     * well.
     */
    fun showErrorState(e: Throwable) {
        contentFrame.visibility = View.GONE
        // On error the screen title shows the error title, and the step container is hidden.
        title = AppError.titleFor(this, e)
        stateController?.showError(e)
    }

    /**
     * Hides the step container and switches the stateful view to loading.
     */
    fun hideContent() {
        contentFrame.visibility = View.GONE
        stateController?.showLoading()
    }

    override fun updateContents(
        data: WizardStep?,
        isCompleted: Boolean,
        error: Throwable?,
    ) {
        // Error wins over data: isCompleted true with a null step still shows loading, and any
        // non-null error shows the error state.
        when {
            error != null -> showErrorState(error)
            isCompleted && data != null -> showStep(data)
            else -> hideContent()
        }
    }

    /**
     * A null progress leaves the bar unchanged.
     */
    override fun onProgress(progress: Int?) {
        progress?.let {
            setProgressValue(it)
        }
    }

    override fun close() {
        finish()
    }

    /**
     * overridePendingTransition is called right after super.finish so the exit uses the custom
     * finish animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            AttrIds.anim_finish_enter,
            AttrIds.anim_finish_exit
        )
    }

    /**
     * Posting to the decor view runs onStepChanged on a later pass of the main thread, after the
     * calling fragment's method has returned.
     */
    override fun onStepResult(step: WizardStep, result: WizardResult) {
        window.decorView.post { submitStepResult(this, step, result) }
    }

    /**
     * Shows the exit confirmation dialog built from the wizard_exit strings; the callback passed
     * to it calls the presenter's refresh.
     */
    override fun showContent() {
        DialogLauncher.showCancelableDialog(
            supportFragmentManager,
            getString(
                StringResources.wizard_exit_title
            ),
            getString(
                StringResources.wizard_exit_message
            ),
            getString(
                StringResources.wizard_exit_confirm
            ),
            getString(
                StringResources.wizard_exit_cancel
            ),
            { requirePresenter().refresh() }
        )
    }

    override fun showMessageDialog(titleResId: Int) {
        // Applies pending fragment transactions first, so the info dialog is added after any
        // queued step change.
        supportFragmentManager.executePendingTransactions()
        val title = resources.getString(titleResId)
        DialogLauncher.showInfoDialog(supportFragmentManager, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setContentView and before any view or presenter access below.
        DranonorApplication.from(this).component.injectWizardActivity(this)

        setContentView(ResourceIds.activity_wizard)

        // Needs the stateful view in the layout; the !! throws if it is missing.
        stateController = StatefulViewPresenter(findViewById<StatefulView>(ViewIds.stateful_view)!!, this)
        initViews()

        // Only a fresh start resets progress to zero and shows loading; on recreation the restored
        // fragments stay.
        if (savedInstanceState == null) {
            setProgressValue(0)
            hideContent()
        }

        // On recreation this picks up the restored fragment's tag, so showStep does not push that
        // step a second time.
        val current = supportFragmentManager.findFragmentById(ViewIds.wizard_container)
        currentStepTag = current?.tag
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The exit menu exists only when EXIT_ENABLED was passed. The exit item is visible only
        // past the first step of an unfinished wizard; invalidateOptionsMenu calls re-evaluate it.
        return if (intent.getBooleanExtra(EXIT_ENABLED, false)) {
            menuInflater.inflate(StringResourceIds.menu_wizard, menu)

            menu.findItem(ViewIds.action_exit)
                .setVisible(requirePresenter().isPastFirstStepAndUnfinished()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    /**
     * Only the exit item is handled here; it opens the confirmation dialog, and every other item,
     * including home, goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == ViewIds.action_exit -> {
                showContent()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showMessage(text: String) {
        CBToast.showSuccessText(this, text)
    }

    /**
     * Errors here appear as an alert dialog, while showErrorState replaces the whole content with
     * the error view.
     */
    override fun showError(
        error: Throwable,
    ) {
        DialogLauncher.showAlert(
            supportFragmentManager,
            AppError.titleFor(this, error), AppError.detailFor(this, error)
        )
    }


    override fun getErrorImageResId(error: Throwable): Int = AppError.drawableResIdFor(error)

    override fun onRecoverableErrorActionClicked(view: View, action: RecoverableErrorAction) {
        action.handleAction(dranonorTracker, view.context)
    }

    override fun getErrorFallbackMainButtonText(error: Throwable): String {
        return getString(StringResources.error_fallback_main_button)
    }

    override fun dismissAlert() {
        DialogLauncher.dismissAlert(supportFragmentManager)
    }

    /**
     * The secondary button on the error view asks the presenter to reload with the flag set to
     * true.
     */
    override fun onErrorSecondaryButtonClicked(
        v: View,
        error: Throwable,
    ) {
        requirePresenter().reloadContent(true)
    }

    /**
     * The pop triggers backStackListener, which resyncs the icon, tag, title and menu.
     */
    override fun showPreviousStep() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Extra keys are built from the activity class with qualifiedKey; all but TITLE are public so
     * callers can fill the launching intent.
     */
    companion object Keys {
        private val TITLE: String = WizardActivity::class.java.qualifiedKey("TITLE")
        val PROCESSOR_KEY: String = WizardActivity::class.java.qualifiedKey("PROCESSOR_KEY")
        val SCREEN_NAME: String = WizardActivity::class.java.qualifiedKey("SCREEN_NAME")
        val EXIT_ENABLED: String = WizardActivity::class.java.qualifiedKey("EXIT_ENABLED")
        val FAST_FORWARD: String = WizardActivity::class.java.qualifiedKey("FAST_FORWARD")

        /**
         * Order matters: the icon is updated from the new top fragment, then currentStepTag and
         * title are synced, then the menu is rebuilt so exit visibility matches the new step.
         */
        private fun refreshOnBackStack(activity: WizardActivity) {
            with(activity) {
                updateNavigationIcon()
                syncCurrentStepTag()
                invalidateOptionsMenu()
            }
        }

        /**
         * Runs from the posted callback in onStepResult and passes the step and its result to the
         * presenter.
         */
        private fun submitStepResult(activity: WizardActivity, step: WizardStep, result: WizardResult) {
            with(activity) {
                requirePresenter().onStepChanged(step, result)
            }
        }
    }
}
