/*
 * Carries the content of one wizard step: title, button text, hint texts and images, input type
 * and input settings. It is parceled by WizardStep, which writes and reads it inline within its
 * own parcel. Strings are written in declaration order. The two nullable values that are not
 * strings get a 0/1 presence flag first, and the input settings are delegated to JsonBundle's own
 * parcel methods.
 */
package com.dranonor.android.network.model.survey.wizard

import android.os.Parcel
import android.os.Parcelable
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonWizardInputSettings
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WizardStepDetails(
    @Json(name = "id") val id: String,
    @Json(name = "title") var title: String?,
    @Json(name = "buttonName") var buttonName: String?,
    @Json(name = "hintText") val hintText: String?,
    @Json(name = "hintUrl") val hintUrl: String?,
    @Json(name = "hintDescription") val hintDescription: String?,
    @Json(name = "hintImageName") val hintImageName: String?,
    @Json(name = "hintImageUrl") val hintImageUrl: String?,
    @Json(name = "inputType") val inputType: WizardInputType?,
    @JsonWizardInputSettings
    @Json(name = "inputSettings") val inputSettings: JsonBundle?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(aParcel: Parcel, aFlags: Int) {
        aParcel.run {
            writeString(id)
            writeString(title)
            writeString(buttonName)
            writeString(hintText)
            writeString(hintUrl)
            writeString(hintDescription)
            writeString(hintImageName)
            writeString(hintImageUrl)
            // Presence flag first: a null input type is a single 0, otherwise it is 1 followed by
            // the enum name.
            if (inputType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(inputType.name)
            }
            inputSettings?.let {
                writeInt(1)
                it.writeToParcel(aParcel, aFlags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WizardStepDetails> {

        override fun createFromParcel(parcel: Parcel): WizardStepDetails = parcel.run {
            // Kotlin evaluates call arguments in the order they appear, even when they are named,
            // so these reads consume the parcel in the order writeToParcel wrote it. Reordering
            // the arguments would shift every later field. The id !! check fails only on a parcel
            // not written by writeToParcel, and valueOf throws on an unknown type name.
            val result = WizardStepDetails(
                id = readString()!!,
                title = readString(),
                buttonName = readString(),
                hintText = readString(),
                hintUrl = readString(),
                hintDescription = readString(),
                hintImageName = readString(),
                hintImageUrl = readString(),
                inputType = if (0 == readInt()) { null } else { WizardInputType.valueOf(readString()!!) },
                inputSettings = if (0 == readInt()) { null } else { JsonBundle.CREATOR.createFromParcel(this) }
            )
            result
        }

        override fun newArray(size: Int): Array<WizardStepDetails?> = arrayOfNulls(size)

    }
}
