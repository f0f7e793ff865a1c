/*
 * Runs the startup chain once the view is attached: load the experience if its status is not
 * stable, resolve a possible Firebase dynamic link, then refresh profiles and topic groups for
 * signed-in users. Errors at each stage are logged or swallowed, so the chain completes and
 * ProceedAction calls proceed on the view. Deep link handling records UTM parameters in
 * SharedPreferences and always passes the intent to the public deep link manager.
 */
package com.dranonor.android.module.entrypoint

import app.analytics.AnalyticsEventFactory
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.banner.ExperienceRepository
import com.dranonor.android.network.model.bff.ApiStatus
import com.dranonor.android.network.providers.CommunicationProvider
import com.dranonor.android.network.providers.ExperienceProvider
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.utils.deeplink.DranonorPublicDeepLinkManager
import app.common.formatUtcDateTime
import java.util.Date
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber
import javax.inject.Inject
import app.mvp.BusPresenter

/**
 * Presenter for [EntryPointView]: runs the startup checks, then lets the view proceed.
 */
class EntryPointPresenterImpl : BusPresenter<EntryPointView>() {

    companion object {

        /**
         * Key for the single startup subscription registered through subscribeType.
         */
        private enum class SubscriptionKey {

            /**
             * Startup check subscription.
             */
            RX_CHECKS

        }
    }

    @Inject
    lateinit var bffProvider: ExperienceProvider

    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    @Inject
    lateinit var communicationProvider: CommunicationProvider

    @Inject
    lateinit var dranonorPublicDeepLinkManager: DranonorPublicDeepLinkManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // The checks need the view because the dynamic link is read from the intent that started
        // it.
        runOnView {
            runStartupChecks(it)
        }
    }

    private fun resolveDynamicLink(intent: Intent): Completable = Completable
        .create { emitter ->
            val googlePlayAvailability = GoogleApiAvailability.getInstance()
            // Zero is ConnectionResult.SUCCESS; without Play services the raw intent is handled
            // directly.
            val status = googlePlayAvailability.isGooglePlayServicesAvailable(applicationContext)
            if (status == 0) {
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener {
                        // A missing result or link leaves the original intent in place.
                        val o = it?.link
                        var resolvedIntent = intent
                        if (o != null) {
                            resolvedIntent = Intent(Intent.ACTION_VIEW, o)
                            Timber.d("Firebase dynamic link: $o")
                        }
                        handleDeepLink(resolvedIntent)
                        emitter.onComplete()
                    }
                    .addOnFailureListener { exc: Exception ->
                        handleDeepLink(intent)
                        // The intent has already been handled, so this error is logged by
                        // doOnError and turned into completion.
                        emitter.onError(exc)
                    }
            } else {
                handleDeepLink(intent)
                emitter.onComplete()
            }
        }
        // On the main thread: a refused link shows its toast from here.
        .subscribeOn(AndroidSchedulers.mainThread())
        .doOnError(ErrorLogger)
        .onErrorComplete()
        .observeOn(Schedulers.io())

    private fun checkBffStatus(): CompletableSource {
        // A STABLE status skips the network load; any other status waits for loadExperience.
        val check: CompletableSource = if (bffExperienceManager.status == ApiStatus.STABLE) {
            Completable.complete()
        } else {
            bffProvider.loadExperience()
        }

        return check
    }

    private fun userProfileCheck(): Completable {
        // Signed-out users skip both fetches; a failure in fetchProfilesCompletable is passed on
        // and swallowed by the last onErrorComplete in runStartupChecks.
        val completable = if (userProfileManager.isSignedIn()) {
            userProfileProvider.fetchProfilesCompletable()
                .andThen(ignoreCommunicationErrors())
        } else {
            Completable.complete()
        }

        return completable
    }

    /**
     * A forced refresh whose items are discarded and whose errors become completion, so topic
     * groups never block startup.
     */
    private fun ignoreCommunicationErrors(): Completable = communicationProvider
        .fetchTopicGroups(forceRefresh = true)
        .ignoreElements()
        .onErrorComplete()

    private fun runStartupChecks(entryPointView: EntryPointView) {
        // defer makes checkBffStatus read the status at subscription time on io rather than when
        // the chain is built. Each onErrorComplete means the view proceeds even when the
        // experience or profile refresh fails.
        val checks = Completable
            .defer {
                checkBffStatus()
            }
            .doOnError(ErrorLogger)
            .onErrorComplete()
            .andThen(resolveDynamicLink(entryPointView.getIntent()))
            .andThen(userProfileCheck())
            .onErrorComplete()
            .toObservable<Any>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)

        subscribeType(
            SubscriptionKey.RX_CHECKS, checks, onError = ThrowableLogger,
            onComplete = {
                runOnView(ProceedAction)
            }
        )
    }

    /**
     * Tracks every link that has data. UTM values are stored only when campaign, source and medium
     * are all non-empty. For example, "?utm_campaign=a&utm_source=b&utm_medium=c" stores a, b and
     * c, and stores "empty" for content and term.
     */
    private fun handleDeepLink(intent: Intent) {
        val data = intent.data
        if (data != null) {
            val uri = data.toString()
            dranonorTracker.track(AnalyticsEventFactory.deepLinkEvent(data))
            // Check utm parameters
            val parsedUri: HttpUrl? = uri.toHttpUrlOrNull()
            if (parsedUri != null) {
                val utmCampaign = parsedUri.queryParameter("utm_campaign")
                val utmSource = parsedUri.queryParameter("utm_source")
                val utmMedium = parsedUri.queryParameter("utm_medium")
                val utmContent = parsedUri.queryParameter("utm_content")
                val utmTerm = parsedUri.queryParameter("utm_term")

                if (!utmCampaign.isNullOrEmpty() && !utmSource.isNullOrEmpty() && !utmMedium.isNullOrEmpty()) {
                    sharedPreferences
                        .edit()
                        .putString("last_utm_campaign", utmCampaign.emptyToDefault())
                        .putString("last_utm_source", utmSource.emptyToDefault())
                        .putString("last_utm_medium", utmMedium.emptyToDefault())
                        .putString("last_utm_content", utmContent.emptyToDefault())
                        .putString("last_utm_term", utmTerm.emptyToDefault())
                        .putString("last_deep_link_url", parsedUri.toString())
                        .putString("last_deep_link_opened_date", Date().formatUtcDateTime())
                        .apply()
                }
            }
        }
        // Runs for every intent, including ones without data.
        dranonorPublicDeepLinkManager.handleIntent(applicationContext, intent)
    }

    /**
     * Maps both null and "" to the literal "empty".
     */
    private fun String?.emptyToDefault(): String = this?.takeIf { it.isNotEmpty() }
        ?: "empty"
}
