/*
 * Drives a health profile form: it loads a profile by an id from the launch arguments, then saves,
 * deletes or attaches an avatar to it. Each request is an RxJava job that runs on the io scheduler
 * and reports back on the main thread. Each job is started through runRx or runSubscription from
 * the base form presenter, under its own Subscriptions key. Loaded or refreshed profiles go back
 * through onNewData. Save, upload and delete failures all end in onSaveError, which clears
 * progress and shows the error on the form step. Both providers are lateinit, so they must be
 * assigned before any request method runs.
 */
package com.dranonor.android.module.medical.healthprofile

import android.os.Bundle
import app.letsbewell.android.R
import com.dranonor.android.AppSession
import com.dranonor.android.module.common.file.file.FileResult
import com.dranonor.android.module.common.form.FormPresenter
import com.dranonor.android.mvp.presenter.runRx
import com.dranonor.android.network.model.medical.healthprofile.HealthProfile
import com.dranonor.android.network.providers.FileProvider
import com.dranonor.android.network.providers.HealthProfileProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HealthProfilePresenterImpl : FormPresenter<HealthProfile, HealthProfileView>(), HealthProfilePresenter {
    lateinit var healthProfileProvider: HealthProfileProvider

    lateinit var fileProvider: FileProvider

    /**
     * Set once in onCreate. A null value means there is nothing to fetch, so loadProfile reports
     * completion straight away.
     */
    private var profileId: String? = null

    /**
     * One key per kind of request, passed with each job to runRx or runSubscription.
     */
    private enum class Subscriptions {
        GET_PROFILE,
        SAVE_PROFILE,
        SAVE_AVATAR,
        DELETE_PROFILE
    }

    private fun onAvatarSaved() {
        val view = view()
        view?.hideProgress()
    }

    /**
     * Shared end of a successful save or delete: it clears progress, shows the given string
     * resource and closes the screen.
     */
    private fun finishWithMessage(message: Int) {
        view()?.hideProgress()
        view()?.showMessage(message)
        view()?.close()
    }

    private fun onSaveError(e: Throwable) {
        p.a.a.k(e)

        view()?.hideProgress()
        view()?.showStepError(e)
    }

    public override fun saveProfile() {
        // Nothing is saved and no progress appears when the view is gone or collectInput yields
        // null.
        val profileFormData = view()?.collectInput(currentProfile()) ?: return

        // A profile whose user profile has no id is created; one that has an id is updated.
        val profileObservable: Completable =
            if (profileFormData?.userProfile?.id == null) {
                healthProfileProvider.createProfile(profileFormData)
            } else {
                healthProfileProvider.updateProfile(profileFormData)
            }

        view()?.showProgress(R.string.cb_global_save_processing)
        // The Completable becomes an Observable so it fits runRx. The true flag on observeOn
        // delays an error until items already queued on the main thread are delivered.
        val observable = profileObservable
            .toObservable<Any>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)

        runRx(
            HealthProfilePresenterImpl.Subscriptions.SAVE_PROFILE,
            observable,
            onError = this::onSaveError,
            onComplete = {
                finishWithMessage(R.string.cb_profile_saved)
            })
    }

    /** Uploads the selected avatar of the user.  */
    public override fun uploadAvatar(avatarResult: Observable<FileResult>?) {
        // A null source means there is no file to upload, so no progress is shown.
        if (avatarResult == null) {
            return
        }

        // This waits for an attached view, because progress is shown on it.
        whenViewReady { view ->
            view.showProgress(R.string.cb_global_file_save_processing)
            // Each emitted file is uploaded. The upload's own result is dropped and the current
            // profile is emitted instead, so onNewData refreshes the form.
            val uploadResult = avatarResult
                .flatMap { result ->
                    fileProvider.upload(
                        result.name,
                        result.content,
                        result.mimeType
                    )
                }
                .map {
                    // once the upload is done, emit the current profile again
                    currentProfile()
                }

            val observable = uploadResult
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)

            runSubscription(
                HealthProfilePresenterImpl.Subscriptions.SAVE_AVATAR,
                observable,
                { onNewData(it) },
                this::onSaveError,
                this::onAvatarSaved)
        }
    }

    public override fun deleteProfile() {
        view()?.showProgress(R.string.cb_global_delete_processing)

        // Deletion needs a loaded profile, and the whole profile object is passed to the provider.
        currentProfile()?.let {
            val observable = this.healthProfileProvider.deleteProfile(it)
                .toObservable<Any>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)

            runRx(
                HealthProfilePresenterImpl.Subscriptions.DELETE_PROFILE,
                observable,
                onError = this::onSaveError,
                onComplete = { finishWithMessage(R.string.cb_profile_deleted) })
        }
    }

    override fun hasUnsavedChanges(): Boolean {
        // True only for a loaded profile with a user profile, a non-guest session, and edit
        // permission on that user profile.
        return currentProfile() != null && !AppSession.isGuest() && currentProfile()?.userProfile != null && profilePermissions().canEdit(
            currentProfile()?.userProfile
        )
    }

    override fun onCreate(args: Bundle?) {
        super.onCreate(args)

        // This reads the "profile-id" key, which matches the {profile-id} segment of the router's
        // public deep link.
        profileId =
            args?.getString("profile-id")
        // The first load starts only once the view is attached.
        whenViewReady { view ->
            loadData(true)
        }
    }

    /** Loads the profile data.  */
    override fun loadProfile(force: Boolean) {
        val profileId = this.profileId
        // With no id, such as when the screen is opened through the add link, loading is reported
        // as finished with no data.
        if (profileId == null) {
            onDataLoaded()
            return
        }

        // The force flag is passed through unchanged to the provider's fetch.
        val observable = healthProfileProvider.fetchProfile(profileId, force)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)

        runSubscription(
            HealthProfilePresenterImpl.Subscriptions.GET_PROFILE,
            observable,
            this::onNewData,
            this::onDataLoadingError,
            this::onDataLoaded)
    }
}
