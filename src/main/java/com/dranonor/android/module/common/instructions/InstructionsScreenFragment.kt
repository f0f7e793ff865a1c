package com.dranonor.android.module.common.instructions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.dranonor.android.AppComponent
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsInstructionsScreenCancelledEvent
import com.dranonor.android.analytics.AnalyticsInstructionsScreenContinueClickedEvent
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import app.activity.BaseActivity
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.core.utils.general.addFadeOnScroll
import com.dranonor.android.core.utils.general.dpToPx
import com.dranonor.android.core.utils.general.setTransparentStatusBar
import com.dranonor.android.core.utils.general.statusBarHeight
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyButtonFragment
import com.dranonor.android.module.common.list.ListConfig
import app.mvp.PresenterBinding
import app.ui.contract.AnalyticsScreenTracked
import app.util2.qualifiedKey

@PresenterBinding(presenter = InstructionsScreenPresenterImpl::class)
@ListConfig(option = false)
class InstructionsScreenFragment :
    PairEpoxyButtonFragment<InstructionsScreenType, InstructionsScreenMode, Any, InstructionScreenController, Any>(),
    AnalyticsScreenTracked<android.util.Pair<InstructionsScreenType, InstructionsScreenMode>> {

    /**
     * Assumes the host activity is a BaseActivity; any other host fails the cast. The icon is
     * tinted only when the type argument can be read.
     */
    private fun setupToolbar(view: View) {
        (activity as BaseActivity).let { activity ->
            val toolbar: Toolbar = activity.findViewById<Toolbar>(ViewIds.toolbar)
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.let {
                with(it) {
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowTitleEnabled(false)
                }
                toolbar.setNavigationIcon(DrawableIds.navigationIcon)
                toolbar.navigationIcon?.let { icon ->
                    (arguments?.getSerializable(typeArgKey) as? InstructionsScreenType)?.let {
                        DrawableCompat.setTint(
                            icon,
                            activity.resources.getColor(it.navigationIconColor)
                        )
                    }
                }

                // Pads the toolbar by the status bar height because onViewCreated makes the status
                // bar transparent, so content would otherwise sit under it.
                activity.findViewById<LinearLayout>(ViewIds.toolbarContainer)
                    .setPadding(0, activity.applicationContext.statusBarHeight(), 0, 0)
            }
            recyclerViewReference.addFadeOnScroll(view, 40.dpToPx())
        }
    }

    companion object {
        /**
         * createIntent writes and every getter below reads these same keys; they must stay in
         * step.
         */
        val typeArgKey = InstructionsScreenFragment::class.java.qualifiedKey("TYPE")
        val modeArgKey = InstructionsScreenFragment::class.java.qualifiedKey("MODE")
        val intentArgKey = InstructionsScreenFragment::class.java.qualifiedKey("INTENT")

        /**
         * Creates an intent for the instructions screen.
         *
         * Note: most of the time you will want to use [wrapWithInstructions] instead.
         *
         * @param context the android context
         * @param type the type of the instructions screen
         * @param mode the mode of the instructions screen
         * @param nextIntent an optional intent to be launched after finishing the instructions screen
         */
        fun createIntent(
            context: Context,
            type: InstructionsScreenType,
            mode: InstructionsScreenMode,
            nextIntent: Intent?
        ): Intent {
            return SingleFragmentActivity.IntentBuilder(context).withFragment(
                InstructionsScreenFragment::class.java
            )
                .withArgs(Bundle().apply {
                    putSerializable(typeArgKey, type)
                    putSerializable(modeArgKey, mode)
                    // nextIntent may be null; the primary button then only sets the result and
                    // finishes.
                    putParcelable(intentArgKey, nextIntent)
                })
                .withModal(true)
                .withTheme(type.theme)
                .withToolbar(false)
                .intent
        }
    }

    override fun getAnalyticsName(): String? {
        return arguments?.let { args ->
            when {
                // API 33 and later use the typed lookup. Older versions use the deprecated one
                // with a safe cast, so a missing or mistyped argument gives null instead of
                // throwing.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    args.getSerializable(typeArgKey, InstructionsScreenType::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    args.getSerializable(typeArgKey) as? InstructionsScreenType?
                }
            }
        }?.analyticsName?.value
    }

    override fun injectDependencies(component: AppComponent) {
        component.injectInstructionsFragment(this)
    }

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum {
        return AnalyticsScreenNameEnum.INSTRUCTIONS_SCREEN
    }

    override val stubLayoutId: Int
        get() = ResourceIds.fragmentInstructions

    override fun getPrimaryButtonTextRes(): Int? {
        return arguments?.let { args ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    args.getSerializable(typeArgKey, InstructionsScreenType::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    args.getSerializable(typeArgKey) as? InstructionsScreenType?
                }
            }
        }?.buttonResId
    }

    /**
     * Reaching this callback is tracked as a cancel event, and only when both type and mode
     * arguments are present.
     */
    override fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
        super.onAnalyticsOrigin(origin)
        val mode = arguments?.let { args ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    args.getSerializable(modeArgKey, InstructionsScreenMode::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    args.getSerializable(modeArgKey) as? InstructionsScreenMode?
                }
            }
        }
        val type = arguments?.let { args ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    args.getSerializable(typeArgKey, InstructionsScreenType::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    args.getSerializable(typeArgKey) as? InstructionsScreenType?
                }
            }
        }
        if (type != null && mode != null) {
            dranonorTracker.trackEvent(
                AnalyticsInstructionsScreenCancelledEvent(
                    origin,
                    type.analyticsName,
                    mode.analyticsName
                )
            )
        }
    }

    override fun getCheckBoxTextRes(): Int? {
        val mode = arguments?.let { args ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    args.getSerializable(modeArgKey, InstructionsScreenMode::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    args.getSerializable(modeArgKey) as? InstructionsScreenMode?
                }
            }
        }
        // The "don't show again" label only exists in TOGGLE mode; the other modes have no
        // persistent opt-out.
        return if (mode == InstructionsScreenMode.TOGGLE) StringResources.dontShowAgain else null
    }

    override fun isButtonEnabledByCheckBox(): Boolean {
        return false
    }

    /**
     * Order matters: the result is set and the next screen started before finish(), so the caller
     * gets RESULT_OK and the next screen opens as this one closes.
     */
    override fun onPrimaryButtonClick(view: View) {
        val nextIntent = arguments?.let { args ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    args.getParcelable(intentArgKey, Intent::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Intent?>(intentArgKey)
                }
            }
        }
        val type = arguments?.let { args ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    args.getSerializable(typeArgKey, InstructionsScreenType::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    args.getSerializable(typeArgKey) as? InstructionsScreenType?
                }
            }
        }

        requireActivity().apply {
            // callingActivity is non-null only when started for a result, as launchInstructions
            // does. A wrapped intent is started with startActivity and relies on nextIntent
            // instead.
            if (callingActivity != null) {
                setResult(Activity.RESULT_OK)
            }

            nextIntent?.let {
                startActivity(it)
            }

            // A missing toggle button counts as unchecked, so only the opened flag is written.
            type?.setInstructionsDismissed(this, getCheckBox()?.isChecked == true)

            val mode = arguments?.let { args ->
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        args.getSerializable(modeArgKey, InstructionsScreenMode::class.java)
                    }

                    else -> {
                        @Suppress("DEPRECATION")
                        args.getSerializable(modeArgKey) as? InstructionsScreenMode?
                    }
                }
            }

            if (type != null && mode != null) {
                dranonorTracker.trackEvent(
                    AnalyticsInstructionsScreenContinueClickedEvent(
                        type.analyticsName,
                        mode.analyticsName,
                        if (mode == InstructionsScreenMode.TOGGLE) getCheckBox()?.isChecked else null
                    )
                )
            }

            finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The toolbar padding in setupToolbar depends on this transparent status bar.
        activity.setTransparentStatusBar(0)
        setupToolbar(view)
    }
}
