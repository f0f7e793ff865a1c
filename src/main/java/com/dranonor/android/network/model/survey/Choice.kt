/*
 * Represents one selectable survey answer as a nullable key and display value, read from the JSON
 * members "key" and "value", carried between Android components as a Parcelable, and ordered by
 * key. It also exposes the value as a title and a hash of the key as an id.
 */
package com.dranonor.android.network.model.survey

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.common.collect.ComparisonChain
import app.errors.ContextLabel
import app.errors.TitleProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Choice constructor (
        @Json(name = "key")
        val keyString: String?,
        @Json(name = "value")
        val valueString: String?
) : Parcelable, Comparable<Choice>, ContextLabel, TitleProvider {

    /**
     * The key is written before the value, and createFromParcel reads them back in that same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(keyString)
            writeString(valueString)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getTitle(context: Context) = valueString.orEmpty()

    // Keys that are both integers compare numerically, otherwise as strings.
    override fun compareTo(other: Choice): Int {
        // A null key becomes an empty string, which is not an integer, so it always takes the
        // string branch.
        val left = keyString.orEmpty()
        val right = other.keyString.orEmpty()
        val ileft = left.toIntOrNull()
        val iright = right.toIntOrNull()
        // Numeric comparison applies only when both keys parse as Int, so "2" sorts before "10".
        // For "2" and "a", the string comparison decides.
        return if (ileft != null && iright != null) {
            ileft.compareTo(iright)
        } else {
            ComparisonChain
                    .start()
                    .compare(left, right)
                    .result()
        }
    }

    /**
     * A null key gives id 0, the same id as any key whose hash happens to be 0.
     */
    override fun getId() = keyString?.hashCode() ?: 0

    companion object CREATOR : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice {
            return Choice(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Choice?> {
            return arrayOfNulls(size)
        }
    }
}
