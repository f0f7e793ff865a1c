/*
 * Hosts a single fragment whose class, arguments, title, theme, toolbar and modal flags arrive as
 * intent extras, which the nested IntentBuilder writes under the companion's keys. onCreate
 * applies the theme, inflates either the profile-header layout with a toolbar or a bare frame, and
 * on a fresh start creates the fragment class by reflection in the fragment container. Later, the
 * fragment in the container is asked about the opt-out annotation, back-navigation origin and new
 * intents. A back-stack listener, added in onCreate and removed in onDestroy, switches a modal
 * screen's toolbar icon between close and back.
 */
package com.dranonor.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.activity.BannerFragment
import app.activity.BaseActivity
import app.activity.RuntimeMarker
import app.intent.IntentHandler
import app.launcher.ProfileViewStubHeader
import app.util2.Logger
import app.tabs.TabbedFragment
import app.ui.binding.FrameContainerBinding
import app.ui.binding.ProfileHeaderBinding
import app.util2.qualifiedKey
import com.dranonor.android.AttrIds
import com.dranonor.android.DrawableIds
import com.dranonor.android.StyleIds
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.core.utils.general.addNewTaskFlag
import com.dranonor.android.module.common.instructions.wrapWithInstructions
import com.dranonor.android.module.common.instructions.InstructionsScreenMode
import com.dranonor.android.module.common.instructions.InstructionsScreenType
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import java.lang.ref.WeakReference

/**
 * A single-fragment activity
 */
open class SingleFragmentActivity : BaseActivity() {
    /**
     * Stays null when the toolbar extra is false, so both setTitle overrides then only update the
     * activity title.
     */
    private var profileHeader: ProfileViewStubHeader? = null

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        profileHeader?.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        profileHeader?.setTitle(applicationContext.getString(titleId))
    }

    override fun hasOptOutAnnotation(): Boolean {
        // Only the fragment currently in the container is checked; when the container is empty,
        // the base activity decides.
        return when (val f = supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)) {
            null -> super.hasOptOutAnnotation()
            else -> f.javaClass.getAnnotation(RuntimeMarker::class.java) != null
        }
    }

    override fun onBackNavigated(origin: AnalyticsOriginEnum) {
        // After the base handling, the origin is passed on only when the container fragment is a
        // BannerFragment; other fragments never see it.
        super.onBackNavigated(origin)
        (supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as? BannerFragment)?.onAnalyticsOrigin(origin)
    }

    override fun finish() {
        super.finish()
        // The extra defaults to false, so only intents built with withModal(true) get the modal
        // transition, including finishes triggered by a failed fragment creation.
        if (intent.getBooleanExtra(modalKey, false)) {
            // Modal screens use their own closing transition
            overridePendingTransition(AttrIds.modalCloseEnter, AttrIds.modalCloseExit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Use the theme passed in the intent, if any
        setTheme(intent.getIntExtra(themeKey, StyleIds.defaultTheme))

        // setTheme runs above this call and before any inflation so the chosen theme applies to
        // the layouts inflated below.
        super.onCreate(savedInstanceState)

        // Defaults to true, so an intent without this extra gets the profile-header layout.
        val showToolbar = intent.getBooleanExtra(toolbarKey, true)
        if (showToolbar) {
            val binding = ProfileHeaderBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Read under a plain literal key rather than a companion key; when the extra is absent
            // this is null.
            val profileId = intent.getStringExtra("profile-id")
            // Action bar setup sits in the callback handed to the header, posted with
            // runOnUiThread, so the toolbar becomes the support action bar only when that callback
            // is invoked.
            profileHeader = ProfileViewStubHeader(
                applicationContext,
                userProfileManager,
                findViewById(ViewIds.profileHeaderStub),
                profileId,
                lifecycle
            ) {
                runOnUiThread {
                    setSupportActionBar(binding.toolbar)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setDisplayShowHomeEnabled(true)
                    if (intent.hasExtra(titleKey)) {
                        // Assigning title goes through the setTitle override, so the profile
                        // header gets the same text; without the extra, the default title stays.
                        title = intent.getStringExtra(titleKey)
                    }
                    // Sets the first icon here, because the back-stack listener fires only on
                    // later back-stack changes.
                    updateNavIcon()
                }
            }
        } else {
            // With no toolbar, profileHeader stays null and updateNavIcon returns early because
            // the toolbar extra is false.
            setContentView(FrameContainerBinding.inflate(layoutInflater).root)
        }

        // On recreation the FragmentManager restores the existing fragment, so creating it again
        // would stack a second one in the container.
        if (savedInstanceState == null) {
            try {
                // Create the fragment and add to view
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // API 33 and up use the typed getter and older versions the deprecated one; the
                // safe cast turns a missing or wrongly typed extra into null.
                val fragmentClass = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(classKey, Class::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(classKey)
                }) as? Class<*>
                val arguments = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(argsKey, Bundle::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Bundle>(argsKey)
                }
                // A null class fails the !! check, and a class without a public no-arg constructor
                // or one that is not a Fragment throws; each case ends in the catch, which logs
                // and finishes.
                val fragment = fragmentClass!!.getConstructor().newInstance() as Fragment
                if (arguments != null) {
                    fragment.arguments = arguments
                }
                fragmentTransaction.replace(ViewIds.fragmentContainer, fragment, null)
                // Does not throw if state has already been saved, unlike commit.
                fragmentTransaction.commitAllowingStateLoss()
            } catch (ex: Exception) {
                Logger.e(ex, "Unable to create SingleFragmentActivity")
                finish()
            }
        }

        // Update the navigation icon whenever the back stack changes
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener instance that onCreate added, so it does not outlive the
        // activity.
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Let's update the fragment with the new parameters if it is there
        val fragment = supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as? IntentHandler
        // Only fragments implementing IntentHandler receive the new intent; any other fragment
        // ignores it.
        fragment?.handleIntent(intent)
    }

    /**
     * Kept in a field so onCreate and onDestroy add and remove the same instance.
     */
    private val backStackListener =
        FragmentManager.OnBackStackChangedListener {
            updateNavIcon()
        }

    private fun updateNavIcon() {
        // Example: toolbar true and modal true continue; modal false returns. Then a back stack of
        // 0 entries shows close, 1 or more shows back.
        val showXToClose =
            intent.getBooleanExtra(toolbarKey, true) && intent.getBooleanExtra(modalKey, false)
        if (!showXToClose) return

        findViewById<Toolbar>(ViewIds.toolbar)?.let {
            if (supportFragmentManager.backStackEntryCount > 0) {
                it.setNavigationIcon(DrawableIds.navigationBack)
            } else {
                it.setNavigationIcon(DrawableIds.navigationClose)
            }
        }
    }

    companion object {
        val titleKey = SingleFragmentActivity::class.java.qualifiedKey("TITLE")
        val classKey = SingleFragmentActivity::class.java.qualifiedKey("CLASS")
        val argsKey = SingleFragmentActivity::class.java.qualifiedKey("ARGS")
        val toolbarKey = SingleFragmentActivity::class.java.qualifiedKey("TOOLBAR")
        val modalKey = SingleFragmentActivity::class.java.qualifiedKey("MODAL")
        val themeKey = SingleFragmentActivity::class.java.qualifiedKey("THEME")
        val IS_TABLET_EXTRA = SingleFragmentActivity::class.java.qualifiedKey("IS_TABLET")
    }

    /**
     * Each with* call mutates the one shared intent and returns this for chaining; the protected
     * setter lets subclasses swap in an intent aimed at another activity.
     */
    open class IntentBuilder(context: Context) {
        var intent: Intent = context.addNewTaskFlag(
            Intent(
                context,
                SingleFragmentActivity::class.java
            )
        )
            protected set
        /**
         * A weak reference, so the builder does not keep the context alive once it is collected.
         */
        private val contextRef: WeakReference<Context?> = WeakReference(context)

        fun getInstructionsIntent(type: InstructionsScreenType, mode: InstructionsScreenMode): Intent {
            // If the context has been collected, the plain intent is returned without the
            // instructions wrapper.
            val ctx = contextRef.get() ?: return intent
            return intent.wrapWithInstructions(ctx, type, mode)
        }

        fun withFragment(clazz: Class<out Fragment>?): IntentBuilder {
            intent.putExtra(classKey, clazz)
            return this
        }

        fun withArgs(args: Bundle?): IntentBuilder {
            // Non-null args set the modal flag from their content, replacing any earlier withModal
            // value; null args leave it unchanged.
            args?.let { withModal(DeepLinkHandler2.isModalExtra(it)) }
            intent.putExtra(argsKey, args)
            return this
        }

        fun withArgsAndTab(args: Bundle, tabToSelect: String?): IntentBuilder {
            // If the args contain the tab key, pass the selected tab on and set
            // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP on the launching intent.
            if (args.containsKey(tabToSelect)) {
                intent.apply {
                    putExtra(TabbedFragment.getTabKey(), args.getString(tabToSelect))
                    // Assigning flags replaces every flag already on the intent instead of adding
                    // to them.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            }
            // Goes through withArgs so the modal detection also runs for tabbed args.
            return withArgs(args)
        }

        fun withModal(enabled: Boolean): IntentBuilder {
            intent.putExtra(modalKey, enabled)
            return this
        }

        /**
         * Whether to show the toolbar
         */
        fun withToolbar(enabled: Boolean): IntentBuilder {
            intent.putExtra(toolbarKey, enabled)
            return this
        }

        /**
         * Set the theme to show under our fragment.
         */
        fun withTheme(theme: Int): IntentBuilder {
            intent.putExtra(themeKey, theme)
            return this
        }

        fun withTitleResId(ctx: Context, titleResId: Int): IntentBuilder {
            // Resolved at build time, because the activity reads the title back with
            // getStringExtra.
            val title = ctx.getString(titleResId)
            return withTitle(title)
        }

        fun withTitle(title: String?): IntentBuilder {
            intent.putExtra(titleKey, title)
            return this
        }

        fun allowAnonymous(): IntentBuilder {
            intent.putExtra("ALLOW_ANONYMOUS_REACH", true)
            return this
        }
    }
}

/**
 * False when the hosting screen was opened without a toolbar (IntentBuilder.withToolbar(false)),
 * so the fragment hides its own toolbar too.
 */
fun Fragment.isToolbarEnabled(): Boolean =
    activity?.intent?.getBooleanExtra(SingleFragmentActivity.toolbarKey, true) ?: true
