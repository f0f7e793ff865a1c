/*
 * Loads a third-party link named by a "uid" argument, then the profile of that link's anchor user,
 * and submits a date of birth to both of them. requestData chains getThirdPartyLink into
 * getProfileById and caches the results in thirdPartyLink and userProfile, which the submit path
 * then reads. Submission runs in order: saveThirdPartyLink must complete before updateProfile
 * starts, so the profile is never changed when the link save fails. Errors from either step go
 * through handleSubmitError, which tracks a failed analytics event and maps known error codes to
 * messages. Success tracks a successful event, shows a message and closes the view.
 */
package com.dranonor.android.module.thirdparty

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import app.common.formatDate
import app.errors.AppError
import app.errors.ResourceError
import app.mvp.DataPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsDateOfBirthModificationSubmitClickedEvent
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.network.providers.LMSProvider
import com.mobsandgeeks.saripaar.ValidationError
import app.util2.Logger
import com.dranonor.android.network.model.user.UserProfile
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

class DOBPresenterImpl : DataPresenter<ThirdPartyLink, ThirdPartyLinkContract>(), DateOfBirthPresenter {

    /**
     * Keys that tell apart the three requests passed to subscribeEnum.
     */
    private enum class Subscriptions {
        UPDATE_PROFILE, UPDATE_THIRD_PARTY, GET_THIRD_PARTY
    }

    /**
     * Used only to load the anchor profile in requestData, while the update goes through
     * userProfileProvider.
     */
    @Inject
    lateinit var profileProvider: UserProfileProvider

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    @Inject
    lateinit var lmsProvider: LMSProvider

    /**
     * Filled by doOnNext in requestData; while it is null, sendProfileDateOfBirth does nothing and
     * no success or error is reported.
     */
    private var userProfile: UserProfile? = null

    /**
     * Copied from the loaded link's anchorUid in onLoadEnd.
     */
    private var thirdPartyId: String? = null
    private var uid : String? = null
    private var thirdPartyLink : ThirdPartyLink? = null

    /**
     * Logs the error and tracks a failed submit with API_ERROR and the error code, then picks the
     * message by that code.
     */
    private fun handleSubmitError(e: Throwable, context: Context) {
        Logger.error(e)

        dranonorTracker.track(AnalyticsDateOfBirthModificationSubmitClickedEvent(false, arrayOf(AnalyticsErrorsEnum.API_ERROR), AppError.codeOf(e)))

        // DOBMismatch leaves the view open so the date can be entered again, while the three
        // connection or user codes show a message and close it; for example, "ConnectionExpired"
        // shows connection_expired_message and then closes.
        when (AppError.codeOf(e)) {
            "DOBMismatch" -> view?.apply {
                showError(ResourceError(StringResources.error_title, StringResources.dob_mismatch_message))
            }
            "ConnectionAlreadyActivated" -> view?.apply {
                showMessageRes(StringResources.connection_already_activated_message)
                close()
            }
            "NoUserFound" -> view?.apply {
                showMessageRes(StringResources.no_user_found_message)
                close()
            }
            "ConnectionExpired" -> view?.apply {
                showMessageRes(StringResources.connection_expired_message)
                close()
            }
            // errors without a code get the generic message
            null -> view?.apply {
                showError(ResourceError(StringResources.error_title, messageStr = AppError.titleFor(context, e)))
            }
            else -> view?.apply {
                val message = AppError.titleFor(context, e)
                showError(ResourceError(StringResources.error_title, messageStr = message))
            }
        }
    }

    private fun handleSubmitSuccess() {
        dranonorTracker.track(AnalyticsDateOfBirthModificationSubmitClickedEvent(true, arrayOf(), null))

        view?.showMessageRes(StringResources.date_of_birth_updated_message)
        view?.close()
    }

    /**
     * Writes the formatted date into the cached link's linkData under "dateOfBirth", so the
     * in-memory link changes before the save. If linkData is null, the link is saved without the
     * date.
     */
    private fun sendThirdPartyDateOfBirth(dateOfBirth: Date, context: Context) {
        thirdPartyLink?.let {
            it.linkData?.putText("dateOfBirth", dateOfBirth.formatDate())
            subscribeEnum(Subscriptions.UPDATE_THIRD_PARTY,
                    lmsProvider.saveThirdPartyLink(it)
                            .toObservable<Unit>()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread(), true),
                    onNext = { },
                    onError = { handleSubmitError(it, context) },
                    onComplete = { sendProfileDateOfBirth(dateOfBirth, context) }
            )
        }
    }

    /**
     * Success is reported once the profile update completes; an error is shown through
     * handleSubmitError.
     */
    private fun sendProfileDateOfBirth(dateOfBirth: Date, context: Context) {
        userProfile?.let {
            // Builds an updated copy through update and sends it; the cached userProfile is not
            // replaced.
            val profile = it.update(
                    birthDate = dateOfBirth
            )
            subscribeEnum(Subscriptions.UPDATE_PROFILE,
                    userProfileProvider.updateProfile(profile)
                            .toObservable<Unit>()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread(), true),
                    onNext = { },
                    onError = { handleSubmitError(it, context) },
                    onComplete = { handleSubmitSuccess() }
            )
        }
    }

    /**
     * The link is looked up by the "uid" argument. Without it, requestData only calls onLoadEnd.
     */
    override fun initialize(args: Bundle?) {
        super.initialize(args)
        uid = args?.getString("uid")
        // The load waits until the view is active, and true forces a refresh of the profile.
        runOnViewActive { reloadContent(true) }
    }

    /**
     * The flatMap gets the loaded link, so the profile is fetched by its anchorUid. Both doOn
     * callbacks store their results on the io thread before onNext runs on the main thread. Each
     * profile emission reports the cached link again through onLoadSuccess.
     */
    override fun requestData(forceRefresh: Boolean) {
        uid?.let {
            subscribeEnum(Subscriptions.GET_THIRD_PARTY,
                    lmsProvider.getThirdPartyLink(it).doOnSuccess { link -> thirdPartyLink = link }.toObservable()
                            .flatMap { profileProvider.getProfileById(it.anchorUid, forceRefresh).doOnNext { user_profile -> userProfile = user_profile } }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread(), true),
                    onNext = { thirdPartyLink?.let { link -> onLoadSuccess(link) } },
                    onError = { onLoadError(it) },
                    onComplete = { onLoadEnd() }
            )
        } ?: kotlin.run { onLoadEnd() }
    }

    override fun bindData(data: ThirdPartyLink) {

    }

    override fun onUnauthorized() {

    }

    /**
     * Runs after the superclass handling, so thirdPartyId reflects whatever data holds at the end
     * of each load.
     */
    override fun onLoadEnd() {
        super.onLoadEnd()
        thirdPartyId = data?.anchorUid
    }

    /**
     * Validation errors are only tracked here; nothing is shown on the view.
     */
    override fun showValidationErrors(context: Context, errors: List<ValidationError>) {
        dranonorTracker.track(AnalyticsEventFactory.dateOfBirthSubmitEvent(errors))
    }

    /**
     * Progress appears before the checks, so a null uid or date returns without starting a save;
     * `return` inside the let leaves saveBirthDate itself.
     */
    override fun saveBirthDate(context: Context, date: Date?) {
        view?.showProgress(StringResources.saving_progress_message)
        uid?.let {
            sendThirdPartyDateOfBirth(date ?: return, context)
        }
    }

    /**
     * Returns the link cached by requestData, or null before the first load finishes.
     */
    override fun getData(): ThirdPartyLink? {
        return thirdPartyLink
    }

    companion object
}
