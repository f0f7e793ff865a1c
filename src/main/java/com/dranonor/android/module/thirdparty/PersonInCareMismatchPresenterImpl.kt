/*
 * Loads a third-party link for the uid given in the arguments, pairs it with the store named by
 * the link's store number, and passes the pair to the base data fragment as its data. When the
 * view submits a date of birth, the presenter writes that date and the profile's names into the
 * loaded link's data and saves the merged link. A successful save requests profiles, shows a
 * success message and closes the view. A failed save is logged and tracked, and its error code
 * decides the message. initialize must run before requestData so uid is set, and the update works
 * only on data already loaded.
 */
package com.dranonor.android.module.thirdparty

import io.reactivex.Observable
import android.content.Context
import android.os.Bundle
import app.common.formatDate
import app.errors.AppError
import app.errors.ResourceError
import app.util2.Logger
import app.thirdparty.link.getStoreNumber
import app.thirdparty.link.mergeLinkData
import app.ui.detail.AbstractDataFragment
import app.user.profile.firstName
import app.user.profile.lastName
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsDateOfBirthModificationSubmitClickedEvent
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.StoreProvider
import java.util.Date
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The base fragment's data is a pair of the loaded link and its store, and updateThirdPartyLink
 * reads the link from its first element.
 */
class PersonInCareMismatchPresenterImpl : AbstractDataFragment<Pair<ThirdPartyLink, Store?>, PersonInCareMismatchView>(), PersonInCareMismatchPresenter {

    //region Properties/Fields

    @Inject
    lateinit var lmsProvider : LMSProvider

    @Inject
    lateinit var storeProvider : StoreProvider

    @Inject
    lateinit var userProfileProvider : UserProfileProvider

    /**
     * Holds the "uid" argument read in initialize; it stays null when the bundle or key is
     * missing.
     */
    private var uid : String? = null

    //endregion

    //region Methods/RUD

    override fun requestData(force : Boolean) {
        // Without a uid there is nothing to fetch, so the load ends at once and no request is
        // made.
        uid ?:run {
            onLoadEnd()
            return@requestData
        }
        // The !! cannot throw here because the null case returned above; flatMap turns each link
        // into a store fetch whose result is paired with that same link.
        val request = lmsProvider.getThirdPartyLink(uid!!)
        .toObservable()
        .flatMap { link ->
            val store = link.getStoreNumber()
                ?.run { storeProvider.fetchStore(this)
                    .map { canadianStore ->
                        link to canadianStore
                    }
                }
            // A link with no store number fails the stream with an IllegalArgumentException naming
            // the link, so the load ends through onLoadError instead of yielding a pair.
            store ?: Observable.error(IllegalArgumentException("Store ID is missing ${link.name}"))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)
        // The request is registered under GET_THIRD_PARTY and delivers on the main thread after
        // running on the io scheduler.
        subscribeEnum(Subscriptions.GET_THIRD_PARTY,
            request,
            {data ->
            onLoadSuccess(data)
        },{ error ->
            onLoadError(error)
        },{
            // Completion calls onLoadEnd, so the view leaves loading once the stream completes,
            // as well as through the error callback.
            onLoadEnd()
        })
    }

    override fun initialize(args : Bundle?) {
        super.initialize(args)
        uid = args?.getString("uid")
    }

    override fun showMismatchDialog(
        context : Context,
        date : Date?,
        userProfile : UserProfile?
    ) {
        // Loading is shown before the update, and updateThirdPartyLink sends nothing when no link
        // or no link data is loaded.
        view?.showLoading(StringResources.saving)

        updateThirdPartyLink(userProfile, date, context)
    }

    private fun updateThirdPartyLink(
        userProfile : UserProfile?,
        dateOfBirth : Date?,
        context : Context
    ) {
        data?.first?.also { link ->
            link.linkData?.apply {
                // These three keys are written into the link's existing data object before it is
                // merged, so the saved link carries the new date and the profile's names.
                putText("dateOfBirth", dateOfBirth.formatDate())
                putText("firstName", userProfile.firstName())
                putText("lastName", userProfile.lastName())
                val updt = link.mergeLinkData(this, userProfile?.userId)
                val request = lmsProvider.saveThirdPartyLink(updt)
                    .toObservable<Unit>()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true)
                // Emitted items are ignored, and only the error and completion callbacks act on
                // the save.
                subscribeEnum(Subscriptions.UPDATE_THIRD_PARTY, request,
                    { },
                        { throwable ->
                        onUpdateError(throwable, context)
                        }, {
                    onUpdateComplete()
                })
            }
        }
    }

    private fun onUpdateComplete() {
        // Profiles are requested with true before the success message is shown and the view
        // closes.
        userProfileProvider.getProfiles(true)
        view?.showMessageRes(StringResources.updateSuccess)
        view?.close()
    }


    private fun onUpdateError(throwable : Throwable, context : Context) {
        Logger.error(throwable)
        // The failure is tracked with API_ERROR and the error's code before a message is chosen.
        dranonorTracker.track(AnalyticsDateOfBirthModificationSubmitClickedEvent(false, arrayOf(AnalyticsErrorsEnum.API_ERROR), AppError.codeOf(throwable)))
        // Errors without a code get the generic error message
        when (AppError.codeOf(throwable))
        {
            "PICMismatch" ->
                view?.showError(ResourceError(titleResId = StringResources.errorTitle, messageResId = StringResources.personInCareMismatch))
            "NoUserFound" ->
                {
                    // NoUserFound, ConnectionAlreadyActivated and ConnectionExpired each show a
                    // message and close the view, while PICMismatch keeps it open with an error
                    // dialog.
                    view?.showMessageRes(StringResources.noUserFound)
                    view?.close()
                }
            "ConnectionAlreadyActivated" ->
                {
                    view?.showMessageRes(StringResources.connectionAlreadyActivated)
                    view?.close()
                }
            "ConnectionExpired" ->
                {
                    view?.showMessageRes(StringResources.connectionExpired)
                    view?.close()
                }
            else -> view?.showError(ResourceError(titleResId = StringResources.errorTitle, messageStr = AppError.titleFor(context, throwable)))
        }
    }


    //endregion

    //region Inner Classes

    private enum class Subscriptions {
        /**
         * One key per request type, used when registering the load and the save with
         * subscribeEnum.
         */
        GET_THIRD_PARTY, UPDATE_THIRD_PARTY
    }
    //endregion

    companion object
}
