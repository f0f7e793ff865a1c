/*
 * Holds one step of a survey wizard, decoded from JSON by Moshi, and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order. Each
 * nullable list or Boolean is written as a presence flag followed by its value, and the
 * WizardStepDetails payload is nested through that class's own writeToParcel. CREATOR reads the
 * same sequence back, so the two methods must change together. A viewed flag lives outside the
 * constructor and is not parceled.
 */
package com.dranonor.android.network.model.survey.wizard

import android.os.Parcel
import android.os.Parcelable
import com.dranonor.android.analytics.AnalyticsWizardModeEnum
import com.dranonor.android.analytics.AnalyticsWizardNameEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WizardStep(
    @Json(name = "wizardTitle") val wizardTitle: String?,
    @Json(name = "wizardName") val wizardName: String?,
    @Json(name = "wizardMode") var wizardMode: String?,
    @Json(name = "type") val type: String,
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "progress") var progress: Int,
    @Json(name = "inputTypes") val inputTypes: List<WizardInputType>?,
    @Json(name = "step") val stepDetails: WizardStepDetails,
    @Json(name = "canSkip") val canSkip: Boolean?,
    @Json(name = "canGoBack") val canGoBack: Boolean? = null
) : Parcelable {

    /**
     * Not a constructor property, so it is left out of the data class equals, hashCode, copy and
     * toString. It is also never written to the parcel, so a step rebuilt by CREATOR always starts
     * as not viewed.
     */
    @Transient
    private var viewed = false

    @Suppress("SpellCheckingInspection")
    fun findAnalyticsWizardMode(): AnalyticsWizardModeEnum? {
        // Returns the first enum entry whose value equals wizardMode, or null when none matches,
        // so an unrecognised mode yields null rather than an error; findAnalyticsWizardName below
        // does the same for wizardName.
        return AnalyticsWizardModeEnum.values().find { it.value == wizardMode }
    }

    @Suppress("SpellCheckingInspection")
    fun findAnalyticsWizardName(): AnalyticsWizardNameEnum? {
        return AnalyticsWizardNameEnum.values().find { it.value == wizardName }
    }

    fun isViewed() = viewed

    fun setViewed(viewed: Boolean) {
        this.viewed = viewed
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wizardTitle)
        parcel.writeString(wizardName)
        parcel.writeString(wizardMode)
        parcel.writeString(type)
        parcel.writeString(sessionId)
        parcel.writeInt(progress)
        // Example: a list of two input types is written as 1, 2, then the two names, while a null
        // list is just 0. Names are stored rather than ordinals, so reading depends on the enum's
        // entry names, not on their order.
        inputTypes?.let { types ->
            parcel.writeInt(1)
            parcel.writeInt(types.size)
            for (type in types) {
                parcel.writeString(type.name)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // The details are written inline into the same parcel, so CREATOR must read them at
        // exactly this point, after the input types and before the two Boolean flags below.
        stepDetails.writeToParcel(parcel, flags)
        // false is written as 1 then 0 and null as a single 0, which keeps null distinct from
        // false when the value is read back.
        canSkip?.let { cs ->
            parcel.writeInt(1)
            parcel.writeInt(if (cs) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        canGoBack?.let { cgb ->
            parcel.writeInt(1)
            parcel.writeInt(if (cgb) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<WizardStep> {

        override fun createFromParcel(parcel: Parcel): WizardStep = parcel.run {
            val title = readString()
            val name = readString()
            val mode = readString()
            val type = readString()
            val sessionId = readString()
            val progress = readInt()
            val inputsAvailable = readInt()
            val inputTypes = if (inputsAvailable == 0) null else ArrayList<WizardInputType>().apply {
                repeat(readInt()) {
                    // valueOf throws IllegalArgumentException if a stored name does not match any
                    // WizardInputType entry.
                    add(WizardInputType.valueOf(readString()!!))
                }
            }
            val stepDetails = WizardStepDetails.CREATOR.createFromParcel(this)
            val availableCanSkip = readInt() != 0
            val canSkip = if (availableCanSkip) {
                (readInt() != 0)
            } else {
                null
            }
            val availableCanGoBack = readInt() != 0
            val canGoBack = if (availableCanGoBack) {
                (readInt() != 0)
            } else {
                null
            }
            // type and sessionId were written from non-null properties, so these !! checks only
            // fail on a parcel that writeToParcel did not produce.
            return@run WizardStep(
                title,
                name,
                mode,
                type!!,
                sessionId!!,
                progress,
                inputTypes,
                stepDetails,
                canSkip,
                canGoBack
            )
        }

        override fun newArray(size: Int): Array<WizardStep?> = arrayOfNulls(size)
    }
}
