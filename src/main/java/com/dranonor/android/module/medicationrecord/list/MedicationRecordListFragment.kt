/*
 * Shows the medication record list and keeps its parent tab fragment informed through fragment
 * results: scrolling and new data tell the tab how to show its floating button, and errors tell it
 * whether consent was refused. Loading, refresh and data delivery each request a banner under the
 * list key. On newer Android versions a notification permission banner is added when the injected
 * delegate reports the permission neither granted nor asked. A 403 error switches the error state
 * to a consent-specific image, button text and close action. The fragment needs a link id argument
 * for its presenter key, and injection in onAttach must happen before showData runs.
 */
package com.dranonor.android.module.medicationrecord.list

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView


import com.dranonor.android.DranonorApplication
import com.dranonor.android.DimenIds
import com.dranonor.android.DrawableIds
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.analytics.AnalyticsPrescriptionRevokedPicConsentEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionsListTransferClickedEvent
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.network.model.medicationrecord.MedicationRecordItem

import app.mvp.PresenterBinding

import app.errors.AppError

import java.net.HttpURLConnection

import javax.inject.Inject

import app.util2.FeedListPresenter

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler

import divider.ItemDividerDecoration as HeaderDecoration
import app.activity.showPermissionBanner

@PresenterBinding(presenter = MedicationRecordListPresenterImpl::class)
@EpoxyListRefresh(option = true)
open class MedicationRecordListFragment : BaseListFragment<MedicationRecordItem, ActionBarProvider<List<MedicationRecordItem>>, MedicationRecordListPresenterImpl>(),
    AnalyticsScreenProvider, EmptyStateHandler, ActionBarProvider<List<MedicationRecordItem>>,
    FeedListPresenter.PermissionHost {

    private val cacheKey = "GIYQHNBAIIhoijIOJUYWHRINUHIH#*(\$&J)@23954hoj98jOJOIUHU"

    /**
     * Read on the first presenter key lookup; a missing argument throws IllegalArgumentException
     * at that point.
     */
    private val thirdPartyLinkId: String by lazy { arguments?.getString(
        "thirdpartylink-id")
        ?: throw IllegalArgumentException("No third party in arguments") }

    /**
     * Filled by injectMedicationRecordListFragment in onAttach; as a lateinit, reading it before
     * then throws.
     */
    @Inject
    lateinit var permissionDelegate: FeedListPresenter

    /**
     * Derived from getAnalyticsScreenName, so a subclass that overrides that method, as
     * ManualPrescriptionListFragment does, changes this value as well.
     */
    override val screen: AnalyticsScreenNameEnum? get() = getAnalyticsScreenName()

    override fun onDecorationAdded(headerDecoration: HeaderDecoration) {
        super.onDecorationAdded(headerDecoration)
        // The divider drawable is set after the base class has handled the decoration, so it
        // applies to the decoration the base just added.
        headerDecoration.setDividerDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.divider_listed_view))
    }

    /**
     * Appending the link id gives each third-party link its own presenter key.
     */
    override fun getPresenterKey():
        String = super.getPresenterKey() + "-" + thirdPartyLinkId

    /**
     * The default adapter; a subclass may replace it by overriding this method.
     */
    override fun createAdapter(data: List<MedicationRecordItem>): RecyclerView.Adapter<*> {
        return MedicationRecordAdapter(
            data,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom padding keeps the last row clear of the add button over the list's bottom end:
        // the rows scroll through it, and the last one stops above the button.
        recyclerView.setPadding(0, 0, 0, view.resources.getDimensionPixelSize(DimenIds.fab_list_bottom_padding))
        recyclerView.clipToPadding = false
        // The button state reaches MedicationRecordTabFragment through the fragment result API
        // under fabDisplayRequestKey. Every downward scroll event sends SHRUNK again, not just the
        // first one.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    setFragmentResult(
                        MedicationRecordTabFragment.Companion.fabDisplayRequestKey,
                        Bundle().apply {
                            putSerializable(
                                MedicationRecordTabFragment.Companion.displayTypeKey,
                                MedicationRecordTabFragment.Companion.FabDisplayType.SHRUNK
                            )
                        }
                    )
                } else {
                    // Upward or zero scroll only extends the button again when the first item is completely visible.
                    // Otherwise the current state is left as it is.
                    val k2: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (k2 == 0) {
                        setFragmentResult(
                            MedicationRecordTabFragment.Companion.fabDisplayRequestKey,
                            Bundle().apply {
                                putSerializable(
                                    MedicationRecordTabFragment.Companion.displayTypeKey,
                                    MedicationRecordTabFragment.Companion.FabDisplayType.EXTENDED
                                )
                            }
                        )
                    }
                }
            }
        })

        setScreenTitle(getString(StringResources.medication_record_screen_title))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come after super.onAttach and before showData, which reads
        // permissionDelegate.
        DranonorApplication.from(context).component.injectMedicationRecordListFragment(this)
    }

    override fun showData(data: List<MedicationRecordItem>) {
        super.showData(data)
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on, so older
        // versions skip the check entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The permission banner appears only when both checks fail: the permission is not
            // granted and wasPermissionAsked returns false.
            if (!permissionDelegate.isPermissionGranted(context,
                    Manifest.permission.POST_NOTIFICATIONS) && !permissionDelegate.wasPermissionAsked(
                    Manifest.permission.POST_NOTIFICATIONS)
            ) {
                this.showPermissionBanner(permissionDelegate, getListKey())
            }
        }
        // The persistent banner is requested after every data delivery, whatever the permission
        // state.
        showPersistentBanner(
            getListKey()
        )
    }
    override fun onStatefulViewEmptyMainButtonClicked(view: View) {
        // The click is tracked with a stateful-view origin. The transfer flow opens only if the
        // parent is a MedicationRecordTabFragment; otherwise the click is tracked and nothing
        // opens.
        dranonorTracker.track(event = AnalyticsPrescriptionsListTransferClickedEvent(AnalyticsOriginEnum.STATEFUL_VIEW))
        (parentFragment as? MedicationRecordTabFragment)?.openTransferFlow()
    }

    override fun onRefreshed() {
        super.onRefreshed()
        showBanner(
            getListKey()
        )
    }

    override fun showLoading() {
        // The qualifier picks BaseListFragment's showLoading among the several supertypes; the
        // banner is then requested again for the list key while loading.
        super<BaseListFragment>.showLoading()
        showBanner(
            getListKey()
        )
    }

    override fun getErrorImageResId(error: Throwable): Int {
        // A 403 error selects the consent image and also sends the revoked-consent event, so the
        // event is tracked each time the error image is resolved.
        return if (error.isForbiddenError()) {
            dranonorTracker.track(event = AnalyticsPrescriptionRevokedPicConsentEvent())
            DrawableIds.img_consent_prescription_error
        } else {
            super.getErrorImageResId(error)
        }
    }

    override fun showError(e: Throwable) {
        super<BaseListFragment>.showError(e)
        // Every error sends a consent result to the tab, not only a 403; the boolean is true only
        // for a forbidden error, so a later error of another kind sends false.
        setFragmentResult(
            MedicationRecordTabFragment.Companion.consentRequestKey,
            Bundle().apply {
                putBoolean(MedicationRecordTabFragment.Companion.consentErrorKey, e.isForbiddenError())
            }
        )
    }

    override fun getErrorFallbackMainButtonText(error: Throwable): String? {
        // A 403 error gets the prescriptions-list fallback text for the main button; every other
        // error keeps the base class's text.
        if (error.isForbiddenError()) {
            return getString(StringResources.prescriptions_list_error_fallback_main_button)
        }
        return super.getErrorFallbackMainButtonText(error)
    }

    override fun onErrorSecondaryButtonClicked(v: View, error: Throwable) {
        // The secondary button closes the screen only when the reflexRx flag is on and the error
        // is forbidden; every other case keeps the base behaviour.
        if (FeatureFlags.FlagValues.reflexRxEnabled && error.isForbiddenError()) {
            close()
        } else {
            super.onErrorSecondaryButtonClicked(v, error)
        }
    }

    /**
     * Returns true only when AppError.unwrapOrNull gives null for this throwable and the throwable
     * itself is an AppError whose httpStatusCode is 403. Any other throwable, or one for which
     * unwrapOrNull returns a value, yields false.
     */
    private fun Throwable.isForbiddenError(): Boolean {
        if (AppError.unwrapOrNull(this) == null) {
            val error: AppError? = this as? AppError
            if (error != null && error.httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                return true
            }
        }
        return false
    }

    override fun updateContents(data: List<MedicationRecordItem>?, isCompleted: Boolean, error: Throwable?) {
        super.updateContents(data, isCompleted, error)
        setFragmentResult(
            MedicationRecordTabFragment.Companion.fabDisplayRequestKey,
            Bundle().apply {
                // The button state follows the fresh data. For example, five items with position 0
                // fully visible gives EXTENDED, and so does any negative position, since the test
                // is <= 0. Five items with row 2 the first one fully visible gives SHRUNK. Null or
                // empty data gives HIDDEN, because the elvis turns null into false.
                when {
                    ((data?.isNotEmpty() ?: false) && (layoutManager.findFirstCompletelyVisibleItemPosition() <= 0)) -> {
                        putSerializable(
                            MedicationRecordTabFragment.Companion.displayTypeKey,
                            MedicationRecordTabFragment.Companion.FabDisplayType.EXTENDED
                        )
                    }
                    ((data?.isNotEmpty() ?: false) ) -> {
                        putSerializable(
                            MedicationRecordTabFragment.Companion.displayTypeKey,
                            MedicationRecordTabFragment.Companion.FabDisplayType.SHRUNK
                        )
                    }
                    else -> {
                        putSerializable(
                            MedicationRecordTabFragment.Companion.displayTypeKey,
                            MedicationRecordTabFragment.Companion.FabDisplayType.HIDDEN
                        )
                    }
                }
            }
        )
    }

    override fun getEmptySubtitle(): String {
        return getString(StringResources.medication_record_screen_empty_subtitle)
    }

    override fun getEmptyTitle(): String {
        return getString(StringResources.medication_record_screen_empty_title)
    }

    override fun getEmptyImageResId(): Int { return DrawableIds.img_consent_medications_empty }

    override fun getEmptyMainButtonText(): String {
        return getString(StringResources.medication_record_screen_empty_main_button)
    }

    override fun getEmptySecondaryButtonText(): String {
        return getString(StringResources.medication_record_screen_empty_secondary_button)
    }

    override fun onStatefulViewEmptySecondaryButtonClicked(view: View) {
        (parentFragment as? MedicationRecordTabFragment)?.openFillFlow()
    }

    /**
     * The key passed to every banner call; it is open so a subclass can supply its own, as
     * ManualPrescriptionListFragment does.
     */
    protected open fun getListKey(): String {
        return cacheKey
    }

}
