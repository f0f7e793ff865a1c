/*
 * Loads, saves and deletes one ProfileModel for the health profile form. initialize reads the
 * "profile-id" argument and schedules a forced reload for when the view is active. requestData
 * then fetches that profile, or marks loading done when there is no id. onContinue creates or
 * updates the profile from the form values, and deleteProfile removes the loaded one. Every
 * request runs on the io scheduler, delivers results on the main thread and is keyed by a
 * Subscriptions entry. Success paths end in showMessage, which closes the screen, and failures go
 * to onSaveError, which leaves it open.
 */
package com.dranonor.android.module.medical.profile.healthprofile

import android.os.Bundle
import app.form.ValidatedPresenterFragment
import app.user.profile.fullName
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsSettingsPersonalInfoPersonInCareDeletedEvent
import com.dranonor.android.network.providers.FileProvider
import profiles.ProfileModel
import com.dranonor.android.network.providers.UserProfileProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class HealthProfilePresenterImpl : ValidatedPresenterFragment<ProfileModel,HealthProfileView>(), HealthProfilePresenter{
    /**
     * Null means a profile is being added rather than edited; it is set only in initialize.
     */
    private var profileId: String? = null

    @Inject lateinit var profileProvider: UserProfileProvider
    @Inject lateinit var fileProvider: FileProvider

    /**
     * One key per kind of request, passed to subscribeEnum so that each request is tracked under
     * its own name.
     */
    private enum class Subscriptions {
        GET_PROFILE,
        SAVE_PROFILE,
        SAVE_AVATAR,
        DELETE_PROFILE
    }

    /**
     * Both the save and the delete success paths end here: progress is hidden, a text or
     * string-resource toast is chosen by the message variant, and the screen is closed for either
     * variant.
     */
    private fun showMessage(message: ResultMessage){
        view?.hideProgress()
        if(message is ResultMessage.Text){
            view?.showToastMessage(message.text)
        }else if(message is ResultMessage.Resource){
            view?.showResToast(message.resId)
        }
        view?.close()
    }

    /**
     * Unlike showMessage, this does not close the view, so the form and its entered values stay on
     * screen next to the error.
     */
    private fun onSaveError(e: Throwable){
        Timber.e(e)
        view?.hideProgress()
        view?.showRecoverableError(e)
    }

    /**
     * All four conditions must hold: data is loaded, the feature flag is on, the profile is
     * non-null, and userProfileManager does not report it as managed. For example, a new profile
     * with no loaded data always gives false.
     */
    override fun canDelete(): Boolean {
        val profile = data?.profile
        return data != null
                 && com.dranonor.android.FeatureFlags.FlagValues.canDeleteRelatedProfiles
                 && profile != null
                 && !userProfileManager.isManaged(profile)
    }

    override fun onContinue() {
        val formView = this.view ?: return
        // A null result from the view stops the save before any request is built.
        val profile = formView.collectFormValues(data) ?: return
        val profileProvider = this.profileProvider

        // Without a profile id a new profile is created, otherwise the existing one is updated
        val createProfileObs = if(profileId == null) profileProvider.createProfile(profile) else profileProvider.updateProfile(profile,profileId!!)
        formView.showMessageRes(StringResources.savingProfile)
        // Work runs on the scheduler from Schedulers.io() and results return through AndroidSchedulers.mainThread(); the
        // screen closes only on completion.
        subscribeEnum(Subscriptions.SAVE_PROFILE,createProfileObs.toObservable<Any>().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(),true),onError = ::onSaveError, onComplete = {
            view?.let {showMessage(it.getSaveResult()) }
        })
    }

    override fun requestData(force: Boolean) {
        val id = profileId
        if(id != null) {
            // The provider receives force unchanged; the loaded profile goes to onLoadSuccess,
            // failures go to onDataLoadingError, and completion goes to onDataLoaded.
            subscribeEnum(Subscriptions.GET_PROFILE, profileProvider.getProfile(id, force).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true), ::onLoadSuccess, ::onDataLoadingError, ::onDataLoaded)
        }else{
            // Nothing to load for a profile that does not exist yet
            onDataLoaded()
        }
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // Missing args or a missing key leave profileId null, so the screen works in create mode.
        profileId = args?.getString("profile-id")

        // The reload waits until the view is active and is always requested with true.
        runOnViewActive{ reloadContent(true) }
    }

    override fun getDisplayName(): String? {
        // fullName is called on a nullable receiver, so it must accept a null profile itself.
        return data?.profile.fullName()
    }

    override fun deleteProfile() {
        view?.showMessageRes(StringResources.deletingProfile)
        val current = this.data ?: return
        subscribeEnum(Subscriptions.DELETE_PROFILE, profileProvider.deleteProfile(current).toObservable<Any>().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(),true), onError = ::onSaveError, onComplete= {
            view?.let {
                // The deletion event is tracked only after the delete completes and only while a
                // view is attached.
                dranonorTracker.track(AnalyticsSettingsPersonalInfoPersonInCareDeletedEvent())
                showMessage(it.getDeleteResult())
            }
        })
    }

    /**
     * Declared by the supertype; this presenter gives it no behavior.
     */
    override fun toggle() {
    }

    override fun updateView() {
        super.updateView()
        // Recomputed on every updateView: the save control is visible only when canDelete() is
        // true and the isProfileSaveEnabled flag is on.
        view?.setSaveVisible(canDelete() && com.dranonor.android.FeatureFlags.FlagValues.isProfileSaveEnabled)
    }
}
