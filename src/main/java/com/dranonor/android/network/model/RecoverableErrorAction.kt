/*
 * Carries a recoverable-error action (name, url, code) that Moshi reads from JSON and that can be
 * passed through an Android Parcel.
 */
package com.dranonor.android.network.model

import android.os.Parcel
import android.os.Parcelable
import com.dranonor.android.DrawableIds
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecoverableErrorAction(
    @Json(name = "name") val name: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "code") val code: String?
) : Parcelable {

    /**
     * Computed from code on each read; only the one listed code maps to a resource id, and any
     * other code, or null, gives 0.
     */
    val messageResId: Int
        get() = when (code) {
            "consent-prescriptions-rexall" -> DrawableIds.prescription_onboarding_consent
            else -> 0
        }

    override fun describeContents() = 0

    /**
     * Fields are written in the same order that createFromParcel reads them back; changing only
     * one side would swap values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
        out.writeString(code)
    }

    companion object {
        @Suppress("ClassNaming")
        @JvmField
        val CREATOR: Parcelable.Creator<RecoverableErrorAction> =
            object : Parcelable.Creator<RecoverableErrorAction> {
                override fun createFromParcel(parcel: Parcel): RecoverableErrorAction = RecoverableErrorAction(
                    name = parcel.readString(),
                    url = parcel.readString(),
                    code = parcel.readString()
                )

                // Makes an empty array for the framework; its entries stay null until they are
                // filled.
                override fun newArray(size: Int): Array<RecoverableErrorAction?> = arrayOfNulls(size)
            }
    }
}
