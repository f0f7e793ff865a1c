/*
 * Shows a manual prescription variant of the medication record list. It reuses the parent list
 * fragment's loading, banners and empty and error handling, and swaps in its own analytics screen
 * name, its own list key and an adapter that draws items according to the third-party link's
 * status. The link id and the status both come from fragment arguments and are read lazily, so the
 * first access throws if either one is absent.
 */
package com.dranonor.android.module.medicationrecord.list

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.network.model.medicationrecord.MedicationRecordItem
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus

import app.mvp.PresenterBinding

import app.util2.FeedListPresenter

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler

@PresenterBinding(presenter = MedicationRecordListPresenterImpl::class)
class ManualPrescriptionListFragment : MedicationRecordListFragment(),
    AnalyticsScreenProvider, EmptyStateHandler, ActionBarProvider<List<MedicationRecordItem>>,
    FeedListPresenter.PermissionHost {

    /**
     * Returned by getListKey in place of the parent's key.
     */
    private val cacheKey = "JOIAGOUFEJioj;huigyUG?&*@&(R#*(U98932y4joBLIYG"

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
        AnalyticsScreenNameEnum.MANUAL_PRESCRIPTION_LIST

    private val thirdPartyLinkId: String by lazy { arguments?.getString(
        "thirdpartylink-id")
        ?: throw IllegalArgumentException("No third party in arguments") }

    /**
     * A null result from fromQueryParamCode throws IllegalArgumentException on first access, which
     * happens when createAdapter runs.
     */
    private val thirdPartyLinkStatus: ThirdPartyLinkStatus by lazy {
        ThirdPartyLinkStatus.fromQueryParamCode(arguments?.getString("status"))
        ?: throw IllegalArgumentException("No thirdPartyLinkStatus in arguments") }

    /**
     * Overriding the parent's open getListKey means the banners that the parent requests from
     * showData, onRefreshed and showLoading are keyed by this fragment's key instead.
     */
    override fun getListKey(): String = cacheKey

    override fun getPresenterKey():
        String = super.getPresenterKey() + "-" + thirdPartyLinkId

    /**
     * Unlike the parent, this uses MedicationRecordListAdapter, which needs the link status to
     * decide how medication rows are built.
     */
    override fun createAdapter(data: List<MedicationRecordItem>): RecyclerView.Adapter<*> {
        return MedicationRecordListAdapter(
            data,
            thirdPartyLinkStatus
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DranonorApplication.from(context).component.injectMedicationRecordListFragment(this)
    }

}
