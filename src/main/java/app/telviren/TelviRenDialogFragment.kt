/*
 * Hosts a one-shot rating prompt with no visible content. It shows a positive or a negative header
 * dialog depending on its "flow" argument, and closes at once for any other value. Every dialog
 * outcome goes through trackEvent, which records an analytics event and then closes the fragment,
 * so any button press or cancel ends it. The positive path's rate action also marks the banner
 * controller completed and opens the store URL taken from remote config. The negative path's
 * feedback action opens support contact instead.
 */
package app.telviren

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.activity.BannerFragment
import app.banner.TelviRenBannerController
import config.ConfigStore
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.RemoteConfig
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsTelviRenNegativeDialogDismissClickedEvent
import com.dranonor.android.analytics.AnalyticsTelviRenNegativeDialogDismissedEvent
import com.dranonor.android.analytics.AnalyticsTelviRenNegativeDialogFeedbackClickedEvent
import com.dranonor.android.analytics.AnalyticsTelviRenPositiveDialogDismissClickedEvent
import com.dranonor.android.analytics.AnalyticsTelviRenPositiveDialogDismissedEvent
import com.dranonor.android.analytics.AnalyticsTelviRenPositiveDialogRateClickedEvent
import com.dranonor.android.analytics.BaseAnalyticsEvent
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.module.settings.SettingsRouter
import com.dranonor.android.network.model.support.SupportContactSource
import com.dranonor.android.utils.ui.CBToast
import javax.inject.Inject

class TelviRenDialogFragment : BannerFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach so telviRenManager is set before onViewCreated can use
        // it.
        DranonorApplication.from(context).component.injectTelviRenDialogFragment(this)
    }

    /**
     * Used only by the positive dialog's rate action, which marks the prompt completed.
     */
    @Inject lateinit var telviRenManager: TelviRenBannerController

    /**
     * Returns a bare View because the dialogs carry all the UI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is chosen only on first creation. When the fragment is restored from saved
        // state, nothing is shown again.
        if(savedInstanceState == null) {
            // A missing "flow" argument throws. An unrecognized value such as "neutral" falls
            // through to close().
            val flow = arguments?.getString("flow") ?: throw IllegalArgumentException("Empty flow argument")

            when(flow) {
                "positive" -> showPositiveDialog()
                "negative" -> showNegativeDialog()
                else -> close()
            }
        }
    }

    /**
     * The primary action opens support contact with the MOODOMETER source. Each of the three
     * handlers goes through trackEvent, which also closes this fragment.
     */
    private fun showNegativeDialog() {
        DialogLauncher.showHeaderDialog(
            fragmentManager = requireActivity().supportFragmentManager,
            headerDrawableResId = DrawableIds.telviren_sad,
            title = getString(StringResources.telviren_negative_header),
            subtitle = getString(StringResources.telviren_negative_description),
            actionButtonText = getString(StringResources.telviren_negative_action),
            secondaryActionButtonText = getString(StringResources.telviren_negative_dismiss),
            actionHandler = {
                trackEvent(AnalyticsTelviRenNegativeDialogFeedbackClickedEvent())
                SettingsRouter.DeepLinks.supportContactLink(false, SupportContactSource.MOODOMETER).navigate(requireContext())
            },
            secondaryActionHandler = {
                trackEvent(AnalyticsTelviRenNegativeDialogDismissClickedEvent())
            },
            cancelHandler = {
                trackEvent(AnalyticsTelviRenNegativeDialogDismissedEvent())
            }
        )
    }

    /**
     * markCompleted runs only when the user chooses to rate. Dismissing or cancelling just tracks
     * the event and closes.
     */
    private fun showPositiveDialog() {
        DialogLauncher.showHeaderDialog(
            fragmentManager = requireActivity().supportFragmentManager,
            headerDrawableResId = DrawableIds.telviren_happy,
            title = getString(StringResources.telviren_positive_header),
            subtitle = getString(StringResources.telviren_positive_description),
            actionButtonText = getString(StringResources.telviren_positive_action),
            secondaryActionButtonText = getString(StringResources.telviren_positive_dismiss),
            actionHandler = {
                telviRenManager.markCompleted()
                trackEvent(AnalyticsTelviRenPositiveDialogRateClickedEvent())
                try {
                    // The store link is read from remote config on each tap, and the intent opens
                    // it with ACTION_VIEW.
                    val storeUrl = ConfigStore.getRemoteConfig(RemoteConfig.Config.STORE_URL_ANDROID).lazyConfig
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(storeUrl)
                    }
                    // The success toast appears only if startActivity returns normally.
                    startActivity(intent)
                    CBToast.showSuccessRes(requireContext(), StringResources.telviren_rate_success)
                } catch (e: Exception) {
                    // Any exception from reading the config, parsing the URL or starting the
                    // activity ends here. This includes the case where no app can handle the link.
                    CBToast.showErrorRes(requireContext(), StringResources.telviren_rate_failed_error)
                }
            },
            secondaryActionHandler = {
                trackEvent(AnalyticsTelviRenPositiveDialogDismissClickedEvent())
            },
            cancelHandler = {
                trackEvent(AnalyticsTelviRenPositiveDialogDismissedEvent())
            }
        )
    }

    /**
     * Public so the dialog handlers can call it. It closes after every tracked event, so tracking
     * and dismissal always happen together.
     */
    fun trackEvent(event: BaseAnalyticsEvent) {
        dranonorTracker.trackEvent(event)
        close()
    }
}
