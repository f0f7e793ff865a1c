/*
 * Holds one country from the topology data: Moshi fills it from JSON, and it can also be passed in
 * an Android Parcel. writeToParcel writes the six fields in declaration order and CREATOR reads
 * them back in that same order, feeding each into the Builder, which turns a null into an empty
 * string. The country code serves as its CodedValue, is hashed into its Int id, and becomes the
 * last path segment of the URL built from its endpoint.
 */
package com.dranonor.android.network.model.topology

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dranonor.android.network.model.CodedValue
import com.dranonor.android.network.model.Titled
import com.dranonor.android.utils.general.parseUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "code")
    val code: String,
    @Json(name = "displayName")
    val displayName: String,
    @Json(name = "englishName")
    val englishName: String,
    @Json(name = "endpoint")
    val endpoint: String,
    @Json(name = "postalCodeRegionalRegex")
    val postalCodeRegionalRegex: String,
    @Json(name = "postalCodeRegionalName")
    val postalCodeRegionalName: String?
) : Titled, CodedValue, Parcelable {

    companion object CREATOR : Parcelable.Creator<Country> {
        // Missing values read from the parcel become empty strings through the builder.
        override fun createFromParcel(p: Parcel) = builder()
            .setCode(p.readString())
            .setDisplayName(p.readString())
            .setEnglishName(p.readString())
            .setEndpoint(p.readString())
            .setPostalCodeRegionalRegex(p.readString())
            .setPostalCodeRegionalName(p.readString())
            .build()

        override fun newArray(size: Int) = arrayOfNulls<Country>(size)

        fun builder() = Builder()
    }

    override val codeValue: String
        get() = code

    /**
     * Countries with the same code share an id, but different codes can still hash to the same id.
     */
    override val id: Int
        get() = code.hashCode()

    override fun getTitle(context: Context): String {
        return displayName
    }

    /**
     * Appends the path segments topology/countries and then the code to the endpoint URL, and
     * returns the result as a string.
     */
    fun buildUrl() = parseUrl(endpoint)
        .newBuilder()
        .addPathSegments("topology/countries/")
        .addPathSegment(code)
        .build()
        .toString()

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, i: Int) {
        with(p) {
            writeString(code)
            writeString(displayName)
            writeString(englishName)
            writeString(endpoint)
            writeString(postalCodeRegionalRegex)
            writeString(postalCodeRegionalName)
        }
    }

    /**
     * Every setter except setPostalCodeRegionalName must run before build(), since reading an
     * unset lateinit field throws UninitializedPropertyAccessException; only
     * postalCodeRegionalName starts as null.
     */
    class Builder {

        private lateinit var code: String
        private lateinit var displayName: String
        private lateinit var englishName: String
        private lateinit var endpoint: String
        private lateinit var postalCodeRegionalRegex: String
        private var postalCodeRegionalName: String?

        constructor() {
            postalCodeRegionalName = null
        }

        fun setCode(s: String?) = apply { this.code = s?:"" }
        fun setDisplayName(s: String?) = apply { this.displayName = s?:"" }
        fun setEnglishName(s: String?) = apply { this.englishName = s?:"" }
        fun setEndpoint(s: String?) = apply { this.endpoint = s?:"" }
        fun setPostalCodeRegionalRegex(s: String?) = apply { this.postalCodeRegionalRegex = s?:"" }
        fun setPostalCodeRegionalName(s: String?) = apply { this.postalCodeRegionalName = s?:"" }

        fun build() = Country(
            code = code,
            displayName = displayName,
            englishName = englishName,
            endpoint = endpoint,
            postalCodeRegionalRegex = postalCodeRegionalRegex,
            postalCodeRegionalName = postalCodeRegionalName
        )
    }
}
