/*
 * Builds one SupportContactAPIModel from the filled-in form and sends it with appointmentApi's
 * submitContact, returning the request as a Completable. Along with the user's name, contact
 * details and message, it attaches details of the installation and the device. These are the
 * app-instance UUID from the given shared preferences, the active profile's reporting GUID, the OS
 * version, the manufacturer and model, the time zone, the experience repository's language tag and
 * several build constants.
 */
package com.dranonor.android.network.providers

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.cache.ApiCache
import app.common.getAppInstanceUuid
import app.network.api.ApiServices
import app.util2.RxBus
import com.dranonor.android.AppConstants2
import com.dranonor.android.BuildConfig
import com.dranonor.android.network.model.support.FeedbackInformation
import com.dranonor.android.network.model.support.RelatedInformation
import com.dranonor.android.network.model.support.SupportContactAPIModel
import com.dranonor.android.network.model.support.UserInformation
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import java.util.TimeZone

/**
 * Sends the support contact form, with the user's details and this installation's, to the support
 * route group.
 */
class SupportContactProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context,
    private val sharedPreferences: SharedPreferences,
    private val bffExperienceManager: ExperienceRepository
) : BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    /**
     * The reporting GUID is null when there is no active profile or the profile has no
     * identifiers. The loyalty card number, the push token and one analytics identifier are always
     * sent as null. The device name joins the manufacturer and the model with one space, so
     * manufacturer M and model X1 give "M X1".
     */
    fun submitSupportContact(form: SupportContactViewModel): Completable =
        appointmentApi.submitContact(
            SupportContactAPIModel(
                UserInformation(form.firstName, form.lastName, form.email, form.phoneNumber),
                FeedbackInformation(form.messageType, form.message, form.banner),
                RelatedInformation(
                    loyaltyCardNumber = null,
                    clientInstanceId = sharedPreferences.getAppInstanceUuid(),
                    firebasePushToken = null,
                    amplitudeId = null,
                    reportingGUID = userProfileManager.getActiveProfile()?.identifiers?.reportingGuid,
                    devicePlatform = "android",
                    deviceOSVersion = Build.VERSION.RELEASE,
                    deviceNameAndManufacturer = "${Build.MANUFACTURER} ${Build.MODEL}",
                    deviceTimezone = TimeZone.getDefault().id,
                    deviceLanguage = bffExperienceManager.languageTag,
                    productVersion = "2.164.0",
                    flavorVersion = "mk",
                    tenantId = "YOUR_TENANT_ID",
                    applicationId = BuildConfig.APPLICATION_ID,
                    environment = AppConstants2.API_ENVIRONMENT.name
                ),
                form.source
            )
        )
}
