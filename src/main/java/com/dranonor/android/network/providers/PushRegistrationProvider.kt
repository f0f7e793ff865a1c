/*
 * Registers this app install for push messages when the user is signed in and a refresh is forced
 * or still pending from an earlier failure. It fetches the Firebase token on the io scheduler with
 * a five-second timeout. It then looks up the Firebase platform-specific communication third party
 * and either updates the link anchored to this install or creates a new one. The
 * "push_pending_refresh" preference is set on any failure and cleared on success. Errors are
 * swallowed, so the returned Completable always completes and callers only learn of a failure
 * through the flag being set.
 */
package com.dranonor.android.network.providers

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import android.annotation.SuppressLint
import android.os.Build
import app.thirdparty.link.mergeLinkData
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.thirdparty.PlatformSpecificMetadata
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkType
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.google.firebase.messaging.FirebaseMessaging
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.util2.Logger
import app.common.LocaleHelper
import app.common.getAppInstanceUuid
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
fun LMSProvider.createOrUpdatePushRegistrationIfNeeded(force: Boolean): Completable {
    // A signed-out user gets no registration attempt and the pending flag is left unchanged.
    if (userProfileManager.isSignedIn()) {
        if (force || sharedPreferences.getBoolean("push_pending_refresh", false)) {
            // Single.create bridges the Firebase Task callbacks into Rx. If none of them fires
            // within five seconds, timeout emits a TimeoutException, which takes the same error
            // path and marks the registration as pending.
            return Single.create<String> { emitter ->
                fetchFirebaseToken(emitter)
            }
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { accessToken ->
                    registerDevice(this, accessToken)
                }
                .doOnError{ error ->
                    // Flag the registration so it is retried on the next call
                    sharedPreferences.edit().putBoolean("push_pending_refresh", true).apply()
                    Logger.error(error)
                }
                .doOnComplete {
                    // Registration succeeded, clear the pending flag
                    clearPushPendingRefresh(this)
                }
                .onErrorComplete()
        }
        // Signed in, but neither forced nor pending, so there is nothing to do.
        return Completable.complete()
    }
    Logger.info("User not logged in")
    return Completable.complete()
}

/**
 * Each Task outcome maps to exactly one emitter call. A cancelled retrieval is reported as an
 * error so that it sets the retry flag like a failure.
 */
private fun fetchFirebaseToken(emitter: SingleEmitter<String>) {
    FirebaseMessaging.getInstance().token
        .addOnSuccessListener { emitter.onSuccess(it) }
        .addOnFailureListener { emitter.onError(it) }
        .addOnCanceledListener { emitter.onError(IllegalArgumentException("Cancelled Firebase Token retrieval")) }
}

private fun clearPushPendingRefresh(lmsProvider: LMSProvider) {
    lmsProvider.sharedPreferences.edit().putBoolean("push_pending_refresh", false).apply()
}

/**
 * Builds the device payload from the token, install id, locale, country, OS and model. It then
 * updates or creates the matching third-party link on the server.
 */
private fun registerDevice(lmsProvider: LMSProvider, firebaseToken: String): Completable {
    val appInstanceId = lmsProvider.sharedPreferences.getAppInstanceUuid()
    val jsonBundle = JsonBundle()
    jsonBundle.putText("instanceIdentifier", appInstanceId)
    jsonBundle.putText("firebaseToken", firebaseToken)
    // The same Firebase token is sent under both the firebaseToken and systemToken keys.
    jsonBundle.putText("systemToken", firebaseToken)
    jsonBundle.putText("system", "Android")
    jsonBundle.putText("appVersion", "1.130.0")
    jsonBundle.putText("timezone", TimeZone.getDefault().id)
    jsonBundle.putText(
        "language",
        LocaleHelper.getLocale(lmsProvider.applicationContext).language
    )
    jsonBundle.putText("country", lmsProvider.bffExperienceManager.country?.code)
    jsonBundle.putText("systemVersion", Build.VERSION.RELEASE)
    jsonBundle.putBoolean("inboxEnabled", true)
    jsonBundle.putBoolean("pharmacyEnabled", true)
    jsonBundle.putText("deviceModel", Build.MODEL)
    // Only the first emission is used. If the stream completes without one, firstOrError fails
    // with NoSuchElementException and the registration is flagged for retry.
    return lmsProvider.getThirdPartyLinks(
        true,
        listOf(ThirdPartyType.COMMUNICATION),
        anchorUid = appInstanceId
    )
        .firstOrError()
        .map { thirdParties ->
            val platformThirdPartyLinks = thirdParties.filter {
                // Keeps only platform-specific third parties whose metadata names Firebase as
                // provider; entries with other metadata types fail the safe cast and are dropped.
                it.thirdParty.linkType == ThirdPartyLinkType.PLATFORM_SPECIFIC && (it.thirdParty.linkMetadata as? PlatformSpecificMetadata)?.provider == "Firebase"
            }

            // A link anchored to this install is preferred; otherwise the first Firebase entry is
            // used. If the filter left nothing, first() throws inside map, which becomes an error
            // and sets the pending flag.
            platformThirdPartyLinks.firstOrNull { it.thirdPartyLink?.anchorUid == appInstanceId } ?: platformThirdPartyLinks.first()
        }
        .flatMapCompletable {
            val thirdPartyLink = it.thirdPartyLink
            // Only a link anchored to this install is updated with fresh device data; any other
            // match goes to createThirdPartyLink with a new link built from this install's data.
            if (thirdPartyLink != null && thirdPartyLink.anchorUid == appInstanceId) {
                lmsProvider.saveThirdPartyLink(
                    thirdPartyLink.mergeLinkData(jsonBundle)
                )
            } else {
                lmsProvider.createThirdPartyLink(
                    ThirdPartyLink(
                        null,
                        null,
                        it.thirdParty.uid,
                        appInstanceId,
                        ThirdPartyLinkStatus.ACTIVE,
                        null,
                        jsonBundle
                    )
                )
            }
        }
}
