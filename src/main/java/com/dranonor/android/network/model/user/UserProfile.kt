/*
 * Holds a user's profile as an immutable, Moshi-mapped data class whose properties match the JSON
 * field names. It also serves as a labelled, titled item and as a RecyclerView list element.
 * Derived ids come from the nested identifiers. update returns a new copy with selected fields
 * replaced. DiffCallback matches rows by uid and compares their full contents.
 */
package com.dranonor.android.network.model.user

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.errors.ContextLabel
import app.errors.TitleProvider
import app.user.profile.firstName
import app.user.profile.fullName
import app.user.profile.lastName
import app.util2.retainDigits
import com.dranonor.android.CanadianProvinces
import com.dranonor.android.network.adapter.JsonLocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
data class UserProfile(@Json(name = "identifiers") val identifiers: UserProfileIdentifiers? = null,
                       @Json(name = "names") val names: UserProfileNames? = null,
                       @Json(name = "gender") val gender: UserProfileGender? = null,
                       @JsonLocalDateTime
                       @Json(name = "birthDate") val birthDate: Date? = null,
                       @Json(name = "phonePrimary") val phonePrimary: String? = null,
                       @Json(name = "phoneAlternate") val phoneAlternate: String? = null,
                       @Json(name = "address") val address: String? = null,
                       @Json(name = "city") val city: String? = null,
                       @Json(name = "province") val province: CanadianProvinces? = null,
                       @Json(name = "zipPostalCode") val zipPostalCode: String? = null,
                       @Json(name = "accountState") val accountState: UserProfileAccountState? = null,
                       @Json(name = "businessLinks") val businessLinks: List<UserProfileBusinessLinks>? = null,
                       @Json(name = "relationship") val relationship: UserProfileRelationship? = null,
                       @Json(name = "creationSource") val creationSource: String? = null): Serializable, ContextLabel, TitleProvider {

    /**
     * Kotlin's hashCode on a null String is 0, so every profile with no identifiers or no uid gets
     * id 0.
     */
    override fun getId(): Int {
        return identifiers?.uid.hashCode()
    }

    /**
     * Both are recomputed on each access and are null whenever identifiers is null.
     */
    val userId get() = identifiers?.uid
    val secondaryId get() = identifiers?.reportingGuid

    /**
     * The context is unused, and the title is the fullName() extension's result as text.
     */
    override fun getTitle(context: Context): String {
        return this.fullName().toString()
    }

    /**
     * Each argument replaces the current value only when it is non-null, so passing null keeps the
     * old value and no field can be cleared this way. names is always rebuilt from the
     * firstName()/lastName() extensions, even when it was null. Phone numbers pass through
     * retainDigits() before being stored. identifiers, accountState and businessLinks are copied
     * unchanged.
     */
    fun update(firstName: String? = null,
               lastName: String? = null,
               gender: UserProfileGender? = null,
               birthDate: Date? = null,
               phonePrimary: String? = null,
               phoneAlternate: String? = null,
               address: String? = null,
               city: String? = null,
               province: CanadianProvinces? = null,
               zipPostalCode: String? = null,
               relationship: UserProfileRelationship? = null): UserProfile {
        val updatedUserProfile = UserProfile(
                identifiers = this.identifiers,
                names = UserProfileNames(firstName = firstName ?: this.firstName(),
                        lastName = lastName ?: this.lastName()),
                gender = gender ?: this.gender,
                birthDate = birthDate ?: this.birthDate,
                phonePrimary = phonePrimary?.retainDigits() ?: this.phonePrimary,
                phoneAlternate = phoneAlternate?.retainDigits() ?: this.phoneAlternate,
                address = address ?: this.address,
                city = city ?: this.city,
                province = province ?: this.province,
                zipPostalCode = zipPostalCode ?: this.zipPostalCode,
                accountState = this.accountState,
                businessLinks = this.businessLinks,
                relationship = relationship ?: this.relationship
        )
        return updatedUserProfile
    }

    /**
     * Rows are the same item when userId matches, so two profiles with null uids count as the same
     * row. Contents use data-class equality over every constructor property.
     */
    class DiffCallback : DiffUtil.ItemCallback<UserProfile>() {
        override fun areItemsTheSame(oldItem: UserProfile, newItem: UserProfile): Boolean {
            return oldItem.userId == newItem.userId
        }
        override fun areContentsTheSame(oldItem: UserProfile, newItem: UserProfile): Boolean {
            return oldItem == newItem
        }

    }
}
