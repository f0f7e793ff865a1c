/*
 * Supplies the profile screen with the sorted user profiles and the loyalty badge count.
 * initialize starts a loyalty flow that sends badge counts to the view on the main dispatcher, and
 * waits for an active view before observing profiles. Profile values always come from
 * userProfileManager.profilesObservable. A forced load additionally triggers a provider refresh
 * whose errors go to onLoadError. The profiles list caches the current data for getData.
 */
package com.dranonor.android.module.stayorganized

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.providers.UserProfileProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.loyalty5.LoyaltyRepository
import app.mvp.DataPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StayOrganizedPresenterImpl : DataPresenter<List<UserProfile>, StayOrganizedView>(), StayOrganizedPresenter {

    @Inject
    internal lateinit var getOfferCountsUseCase: LoyaltyRepository

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var provider: UserProfileProvider

    /**
     * This cache is cleared on onUnauthorized and replaced wholesale by bindData.
     */
    private val profiles = ArrayList<UserProfile>()

    /**
     * Holds the single live profile collection, so that reloading does not stack collectors.
     */
    private var loadJob: Job? = null

    override fun initialize(args: Bundle?) {
        super.initialize(args)

        loadLoyaltyBadgeCount()
        observeProfileSelection()
    }

    override fun onUnauthorized() {
        profiles.clear()
    }

    /**
     * If no view is attached, no load is started.
     */
    override fun requestData(force: Boolean) {
        getView()
            ?.let { loadProfiles(it.getLifecycleOwner(), force) }
    }

    override fun getData(): List<UserProfile> = profiles

    override fun bindData(data: List<UserProfile>?) {
        // Clearing first makes bindData a replacement rather than an append. A null argument
        // leaves the cache empty.
        onUnauthorized()
        data?.let { profiles.addAll(it) }
    }

    private fun loadLoyaltyBadgeCount() {
        getOfferCountsUseCase.observeLoyaltyData()
            .flowOn(ioDispatcher)
            .onEach {
                withContext(mainDispatcher) {
                    runOnViewActive { view ->
                        view.updateBadge(it.badge.toLong(), DranonorNavigationItem.LOYALTY_PICKED_OFFERS)
                    }
                }
            }
            .launchIn(scope)
    }

    private fun loadProfiles(lifeCycleCoroutineScope: LifecycleCoroutineScope, force: Boolean) {
        if (force) {
            // Values and completion from this refresh are discarded, and only errors are handled.
            // The screen receives profiles through the collection started below.
            subscribeEnum(
                RxSubscription.LOAD,
                provider.getProfiles(true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true),
                {}, { onLoadError(it) }, {}
            )
        }

        // Drop the previous profile collection before observing again
        loadJob?.cancel()

        // Runs in the view lifecycle scope, so the collection also stops when the view is
        // destroyed. Each emission is sorted with the provider's comparator before onLoadSuccess.
        loadJob = userProfileManager.profilesObservable
            .onEach { onLoadSuccess(it.sortedWith(provider.profileComparator)) }
            .launchIn(lifeCycleCoroutineScope)
    }

    private fun observeProfileSelection() {
        runOnViewActive {
            // The first, non-forced load starts once a view is active, after markLoaded.
            markLoaded()
            loadProfiles(it.getLifecycleOwner(), false)
        }
    }

    /**
     * Identifies the forced refresh subscription passed to subscribeEnum.
     */
    private enum class RxSubscription {
        LOAD
    }
}
