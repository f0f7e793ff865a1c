/*
 * Shows the list of third-party connections for one profile and handles connect, disconnect and
 * secure-redirect actions from that list. initialize must run first, because it reads the profile
 * id, type filter, sort order and close-on-success flag that requestData and connect use later.
 * Each network action is passed to subscribeEnum under its own RxSubscription key, runs on the io
 * scheduler and delivers results on the main thread. While list items are built, ownItem is picked
 * out and exposed as selectedItem. After a survey deep link, a one-shot bus subscription can close
 * the view, and onDestroy disposes it.
 */
package com.dranonor.android.module.thirdparty

import app.analytics.AnalyticsEventFactory
import android.os.Build
import android.os.Bundle
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsThirdpartylinkDeletedEvent
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.network.model.thirdparty.SortOrderType
import com.dranonor.android.network.model.thirdparty.ThirdParty
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.model.thirdparty.UrlMetadata
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.UserIdUrlExpander
import com.squareup.moshi.Moshi
import io.reactivex.disposables.Disposable
import app.util2.RxBus
import javax.inject.Inject
import app.thirdparty.link.ThirdPartyViewModel
import app.thirdparty.link.getFinancialSystemStoreNumber
import app.thirdparty.link.isActiveAndNotDisabled
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Concrete implementation for BaseListPresenter for third parties
 */
class ThirdPartyListPresenterImpl : BaseListPresenter<ThirdPartyListItem, ThirdPartyView>(),
    ThirdPartyPresenter {

    private companion object {
        /**
         * These keys let subscribeEnum tell the list load, the delete and the redirect lookup
         * apart; shouldHandleEvent also passes the list key to handleEnumEvent.
         */
        enum class RxSubscription {
            RX_LIST,
            RX_DELETE,
            RX_REDIRECTION_URL,
        }
    }

    /**
     * requireNotNull in initialize throws IllegalArgumentException when the arguments or the
     * "profile-id" key are missing, and reading this before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileId: String

    @Inject
    internal lateinit var provider: LMSProvider
    @Inject
    internal lateinit var uriTemplateManager: UserIdUrlExpander
    @Inject
    internal lateinit var moshi: Moshi

    /**
     * This stays null when the arguments carry no "type" string, and it becomes an empty list when
     * fromUrlName recognises none of the names.
     */
    private var thirdPartyTypes: List<ThirdPartyType>? = null
    private var ownItem: ThirdPartyViewModelItem? = null
    private var sortOrder: SortOrderType? = null
    /**
     * This is null when args is null, and Bundle.getBoolean gives false when the key is absent;
     * subscribeToBusEvents acts only on true.
     */
    private var refreshRequested: Boolean? = null
    private var pendingSubscription: Disposable? = null

    override val selectedItem: ThirdPartyViewModelItem?
        get() = ownItem

    override fun initialize(args: Bundle?) {
        super.initialize(args)

        profileId = requireNotNull(args?.getString("profile-id"))

        // API 33 and later use the typed getSerializable overload, while older versions use a safe
        // cast, so a value that is not a String yields null instead of throwing.
        val typesList = args?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("type", String::class.java)
            } else {
                it.getSerializable("type") as? String
            }
        }
        val sortOrderString = args?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("sort-order", String::class.java)
            } else {
                it.getSerializable("sort-order") as? String
            }
        }

        // For example, "a,b" splits into ["a", "b"], and mapNotNull drops any name that
        // fromUrlName maps to null.
        thirdPartyTypes = typesList?.let { types ->
            types.split(",")
                .mapNotNull { typeString -> ThirdPartyType.fromUrlName(typeString) }
        }

        // Sort order defaults to alphabetical both when the key is absent and when fromValue does
        // not recognise the value.
        sortOrder = sortOrderString?.let { SortOrderType.fromValue(it) } ?: SortOrderType.ALPHABETICAL
        refreshRequested = args?.getBoolean(ThirdPartyFragment.closeOnConnectionSuccess)
    }

    /**
     * The event is handled only when its key is thirdPartiesFetched and handleEnumEvent returns
     * false for the list subscription.
     */
    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        return event.key == ViewIds.thirdPartiesFetched && !handleEnumEvent(RxSubscription.RX_LIST)
    }

    /**
     * showAllInErrorLinks is true only when the alt-list flag is on and profileId is the active
     * profile. Because observeOn is called with delayError true, an error is delivered after items
     * already queued.
     */
    override fun requestData(force: Boolean) {
        subscribeEnum(
            RxSubscription.RX_LIST,
            provider.getThirdPartyLinks(
                force = force,
                types = thirdPartyTypes,
                sortOrderType = sortOrder,
                anchorUid = profileId,
                showAllInErrorLinks = if (FeatureFlags.FlagValues.settingsPharmacyConnectionsAltList) isMainProfile(profileId) else false
            )
                .map(this::buildListItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            ::onLoadSuccess,
            ::onLoadError,
            ::onLoadEnd
        )
    }

    /**
     * ownItem is the first view model whose third party is active and not disabled and that has no
     * link. When nothing matches, ownItem keeps the value it had before.
     */
    private fun buildListItems(thirdParties: List<ThirdPartyViewModel>): List<ThirdPartyListItem> {
        val listItems = mutableListOf<ThirdPartyListItem>()

        // Remember the item for own profile if applicable
        thirdParties.firstOrNull { it.thirdParty.isActiveAndNotDisabled() && it.thirdPartyLink == null }
            ?.let { ownItem = ThirdPartyViewModelItem(it) }

        // Filter the own profile item out of the list if applicable

        if (FeatureFlags.FlagValues.settingsPharmacyConnectionsAltList) {
            // Entries equal to the own item's view model are left out, so this branch adds
            // third-party rows only when ownItem is non-null.
            ownItem?.let {
                val remainingItems = thirdParties
                    .filter { it != ownItem?.viewModel }
                    .map { ThirdPartyViewModelItem(it) }
                listItems += remainingItems
            }
        } else {
            listItems += thirdParties.map { ThirdPartyViewModelItem(it) }
        }

        // Add an info item when any listed third party has an untrusted URL
        if (thirdParties.any { it.thirdParty.hasUntrustedUrl() }) {
            // The footer is added after all third-party rows, and only when a view is attached and
            // the string resource resolves.
            view?.apply {
                getStringById(StringResources.thirdPartyInfo)?.let { listItems += ThirdPartyFooterItem(it) }
            }
        }

        return listItems
    }

    /**
     * The connect event is tracked first. A survey route is then preferred over UrlMetadata, and
     * nothing is opened when neither applies.
     */
    override fun connect(thirdParty: ThirdParty) {
        dranonorTracker.track(
            AnalyticsEventFactory.thirdPartyConnectEvent(
                thirdParty.name,
                moshi,
                thirdParty.type,
                thirdParty.uid,
                thirdParty.linkType
            )
        )

        // A survey route is only built when a reporting guid exists for the profile; otherwise the URL
        // metadata path is tried.
        val surveyRoute = userProfileManager.getReportingGuid(profileId)?.let { reportingGuid ->
            thirdParty.createSurveyRoute(profileId, reportingGuid)
        }

        // The bus subscription starts only on the survey path, so the view can close when the bus
        // reports the close event.
        if (surveyRoute != null) {
            view?.openDeepLink(surveyRoute)
            subscribeToBusEvents()
        } else if (thirdParty.linkMetadata is UrlMetadata) {
            val linkToPartner = uriTemplateManager.expandUrl((thirdParty.linkMetadata as UrlMetadata).url)
            // handled stays false both when expandUrl returns null and when no view is attached,
            // and either case reaches the anomaly log.
            var handled = false
            if (linkToPartner != null) {
                view?.apply {
                    openRedirectUrl(linkToPartner, (thirdParty.linkMetadata as UrlMetadata).mustBeSecuredRedirect)
                    handled = true
                }
            }

            if (!handled) {
                Anomaly.THIRD_PARTY_URL_NOT_HERE.log(
                    "Unable to connect to ${thirdParty.name} cause link metadata URL " +
                            "templating is returning null: ${(thirdParty.linkMetadata as UrlMetadata).url}"
                )
            }
        }
    }

    private fun subscribeToBusEvents() {
        // firstElement takes a single closeThirdParty event and then ends, so the view closes at
        // most once for each subscription.
        refreshRequested?.let { refreshRequested ->
            if (refreshRequested) {

                // Close the view once the bus reports the close event
                pendingSubscription = eventBus.events()
                    .filter { it.key == ViewIds.closeThirdParty }
                    .firstElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            runOnViewActive { view ->
                                view.close()
                            }
                        },
                        { throwable ->
                            logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "closeDisposable", throwable)
                        }
                    )
            }
        }
    }

    override fun disconnect(thirdParty: ThirdParty, thirdPartyLink: ThirdPartyLink) {
        // The progress message is shown before the request. The Completable becomes an Observable
        // that emits no items, so the item callback is empty.
        view?.showMessageRes(StringResources.progressMessage)
        subscribeEnum(
            RxSubscription.RX_DELETE,
            provider.disconnectThirdPartyLink(thirdPartyLink)
                .toObservable<Unit>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            {},
            ::showDeleteError,
            { onLinkDeleted(thirdParty, thirdPartyLink) }
        )
    }

    /**
     * A null redirect location is ignored. Errors reuse showDeleteError, which hides progress and
     * passes the throwable to the view's handleError.
     */
    override fun openSecureUrl(url: String) {
        view?.showMessageRes(StringResources.progressMessage)
        subscribeEnum(
            RxSubscription.RX_REDIRECTION_URL,
            provider.fetchRedirectLocation(url)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            { url -> url?.let(::onRedirectResolved) }, ::showDeleteError, {}
        )
    }

    /**
     * The deletion analytics event carries the link's store number, the type's analytics name and
     * the third party's uid, and is sent before the toast.
     */
    private fun onLinkDeleted(thirdParty: ThirdParty, thirdPartyLink: ThirdPartyLink) {
        dranonorTracker.track(
            AnalyticsThirdpartylinkDeletedEvent(
                thirdPartyLink.getFinancialSystemStoreNumber(),
                thirdParty.type.analyticsName,
                thirdParty.uid
            )
        )
        view?.showToastRes(StringResources.thirdPartyLinkDeleted)
        view?.hideProgress()
    }

    private fun showDeleteError(throwable: Throwable) {
        view?.run {
            hideProgress()
            handleError(throwable)
        }
    }

    private fun onRedirectResolved(redirectedUrl: String) {
        view?.run {
            hideProgress()
            openUrl(redirectedUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Besides the base cleanup, this disposes the close-on-event subscription when one was
        // created.
        pendingSubscription?.dispose()
    }

    /**
     * A null uid falls back to this presenter's profileId, and requestData passes profileId, so
     * both paths check the same id there.
     */
    override fun isMainProfile(uid: String?): Boolean {
        return uid?.let { userProfileManager.isActiveProfileId(it) }
            ?: userProfileManager.isActiveProfileId(this.profileId)
    }
}
