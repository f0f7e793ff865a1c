/*
 * Loads the user's experiences from the cache provider's store, keeps only the one whose code is
 * "enduser" and hands it to the experience repository. The returned Completable finishes once that
 * stream ends, and the API services holder is cleared only after a successful completion. On
 * failure, the user is logged out only if the repository has no experience status yet, so a reload
 * that fails while an earlier experience is still loaded leaves the session alone.
 */
package com.dranonor.android.network.providers

import android.content.Context
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.cache.ApiCache
import app.network.api.ApiServices
import app.util2.RxBus
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.bff.Experience
import com.dranonor.android.network.model.bff.Experiences
import com.squareup.moshi.Moshi
import io.reactivex.Completable

class ExperienceProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    bffExperienceManager: ExperienceRepository,
    rxBus: RxBus,
    context: Context

) :
    BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    /**
     * Kept from the constructor argument so that loadExperience can clear it once loading
     * completes.
     */
    private val apiHolder2: ApiServices = dranonorApiHolder

    private val experienceManager: ExperienceRepository =
            bffExperienceManager

    /**
     * Picks the first experience in the envelope whose code is exactly "enduser", or null when
     * none matches.
     */
    private object ExperienceSelector : (Experiences) -> Experience? {
        override fun invoke(envelope: Experiences) =
                envelope.experiences.firstOrNull { it.code == "enduser" }
    }

    /***
     * load the Experience and initialize it
     * and clear the API holder
     ***/
    fun loadExperience(): Completable {
        // RxJava 2 rejects null from map, so an envelope without an "enduser" entry ends the
        // stream with an error that reaches the doOnError below.
        return store.getExperiences()
                .map(ExperienceProvider.ExperienceSelector)
                .doOnNext {
                    experienceManager.setExperience(it)
                }
                .ignoreElements()
                .doOnComplete {
                    // Runs only on normal completion, never after an error.
                    apiHolder2.clear()
                }
                .doOnError {
                    // A null status means no experience was ever set, so the app cannot go on and
                    // the user is signed out; the error still reaches the subscriber because
                    // doOnError does not consume it.
                    if (experienceManager.status == null) {
                        userProfileManager.logout()
                        Anomaly.UNABLE_TO_RELOAD_EXPERIENCES.log(
                                it.message
                        )
                    }
                }
    }
}
