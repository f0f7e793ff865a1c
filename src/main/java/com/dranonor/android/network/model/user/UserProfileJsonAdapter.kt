/*
 * Converts between JSON objects and UserProfile, using one nested adapter per field type that is
 * obtained from Moshi when the adapter is built. Reading matches each known key against a fixed
 * name table and stores the decoded value. It also clears one bit of a mask for each key seen, and
 * skips unknown keys. When all fourteen keys were present the primary constructor is called;
 * otherwise a cached reflective default-argument constructor receives the mask, so missing fields
 * take their declared defaults. Writing emits all fourteen keys in the same fixed order.
 */
package com.dranonor.android.network.model.user

import com.dranonor.android.CanadianProvinces
import com.dranonor.android.network.adapter.JsonLocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import java.util.Date

public class UserProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfile>() {
  /**
   * The index of each name here is both its case number in fromJson and the mask bit it clears, so
   * reordering or inserting a name means shifting both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifiers", "names", "gender", "birthDate", "phonePrimary", "phoneAlternate", "address",
      "city", "province", "zipPostalCode", "accountState", "businessLinks", "relationship", "creationSource")

  private val nullableUserProfileIdentifiersAdapter: JsonAdapter<UserProfileIdentifiers?> =
      moshi.adapter(UserProfileIdentifiers::class.java, emptySet(), "identifiers")

  private val nullableUserProfileNamesAdapter: JsonAdapter<UserProfileNames?> =
      moshi.adapter(UserProfileNames::class.java, emptySet(), "names")

  private val nullableUserProfileGenderAdapter: JsonAdapter<UserProfileGender?> =
      moshi.adapter(UserProfileGender::class.java, emptySet(), "gender")

  /**
   * Carries the JsonLocalDateTime qualifier, so Moshi returns the Date adapter registered for that
   * annotation rather than a plain Date adapter.
   */
  private val nullableDateAtJsonLocalDateTimeAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, setOf(JsonLocalDateTime()), "birthDate")

  /**
   * One adapter serves every String field; the field name passed here is just the first field that
   * uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "phonePrimary")

  private val nullableCanadianProvincesAdapter: JsonAdapter<CanadianProvinces?> =
      moshi.adapter(CanadianProvinces::class.java, emptySet(), "province")

  private val nullableUserProfileAccountStateAdapter: JsonAdapter<UserProfileAccountState?> =
      moshi.adapter(UserProfileAccountState::class.java, emptySet(), "accountState")

  private val nullableListOfUserProfileBusinessLinksAdapter:
      JsonAdapter<List<UserProfileBusinessLinks>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      UserProfileBusinessLinks::class.java), emptySet(), "businessLinks")

  private val nullableUserProfileRelationshipAdapter: JsonAdapter<UserProfileRelationship?> =
      moshi.adapter(UserProfileRelationship::class.java, emptySet(), "relationship")

  /**
   * Default-argument constructor, looked up by reflection on first use and then reused; volatile
   * so a value stored by one thread is visible to others, while a concurrent first use simply
   * performs the lookup twice.
   */
  @Volatile
  private var constructorRef: Constructor<UserProfile>? = null

  public override fun fromJson(reader: JsonReader): UserProfile {
    var identifiers: UserProfileIdentifiers? = null
    var names: UserProfileNames? = null
    var gender: UserProfileGender? = null
    var birthDate: Date? = null
    var phonePrimary: String? = null
    var phoneAlternate: String? = null
    var address: String? = null
    var city: String? = null
    var province: CanadianProvinces? = null
    var zipPostalCode: String? = null
    var accountState: UserProfileAccountState? = null
    var businessLinks: List<UserProfileBusinessLinks>? = null
    var relationship: UserProfileRelationship? = null
    var creationSource: String? = null
    // All bits start set, and each key read clears its bit, so a bit still set among the low
    // fourteen marks a field absent from the JSON. A key with an explicit JSON null still clears
    // its bit, so that field becomes null rather than its default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of a matching name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          identifiers = nullableUserProfileIdentifiersAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          names = nullableUserProfileNamesAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          gender = nullableUserProfileGenderAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          birthDate = nullableDateAtJsonLocalDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          phonePrimary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          phoneAlternate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          province = nullableCanadianProvincesAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          zipPostalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          accountState = nullableUserProfileAccountStateAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        11 -> {
          businessLinks = nullableListOfUserProfileBusinessLinksAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }

        12 -> {
          relationship = nullableUserProfileRelationshipAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }

        13 -> {
          creationSource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is -1 with bits 0 through 13 cleared, meaning every one of the fourteen keys was
    // seen, so no defaults are needed and the ordinary constructor suffices.
    if (mask0 == 0xffffc000.toInt()) {
      return UserProfile(
        identifiers = identifiers,
        names = names,
        gender = gender,
        birthDate = birthDate,
        phonePrimary = phonePrimary,
        phoneAlternate = phoneAlternate,
        address = address,
        city = city,
        province = province,
        zipPostalCode = zipPostalCode,
        accountState = accountState,
        businessLinks = businessLinks,
        relationship = relationship,
        creationSource = creationSource
      )
    }
    // The parameter types follow UserProfile's constructor order, followed by the Int mask and the
    // DefaultConstructorMarker that Kotlin appends to the synthetic constructor for default
    // arguments.
    val localConstructor: Constructor<UserProfile> = this.constructorRef ?:
        UserProfile::class.java.getDeclaredConstructor(UserProfileIdentifiers::class.java,
        UserProfileNames::class.java, UserProfileGender::class.java, Date::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, CanadianProvinces::class.java,
        String::class.java, UserProfileAccountState::class.java, List::class.java,
        UserProfileRelationship::class.java, String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
    // Each set mask bit makes the constructor ignore the passed value and use that parameter's
    // default. Example: JSON with only names and city clears 0x2 and 0x80, so the other twelve
    // parameters take their defaults. The trailing null fills the marker slot.
    return localConstructor.newInstance(
      identifiers,
      names,
      gender,
      birthDate,
      phonePrimary,
      phoneAlternate,
      address,
      city,
      province,
      zipPostalCode,
      accountState,
      businessLinks,
      relationship,
      creationSource,
      mask0,
      null
    )
  }

  /**
   * Writes all fourteen keys in options order. A null field is still handed to its nullable
   * adapter, so whether it appears as null or is dropped depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: UserProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifiers")
    nullableUserProfileIdentifiersAdapter.toJson(writer, value_.identifiers)
    writer.name("names")
    nullableUserProfileNamesAdapter.toJson(writer, value_.names)
    writer.name("gender")
    nullableUserProfileGenderAdapter.toJson(writer, value_.gender)
    writer.name("birthDate")
    nullableDateAtJsonLocalDateTimeAdapter.toJson(writer, value_.birthDate)
    writer.name("phonePrimary")
    nullableStringAdapter.toJson(writer, value_.phonePrimary)
    writer.name("phoneAlternate")
    nullableStringAdapter.toJson(writer, value_.phoneAlternate)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("province")
    nullableCanadianProvincesAdapter.toJson(writer, value_.province)
    writer.name("zipPostalCode")
    nullableStringAdapter.toJson(writer, value_.zipPostalCode)
    writer.name("accountState")
    nullableUserProfileAccountStateAdapter.toJson(writer, value_.accountState)
    writer.name("businessLinks")
    nullableListOfUserProfileBusinessLinksAdapter.toJson(writer, value_.businessLinks)
    writer.name("relationship")
    nullableUserProfileRelationshipAdapter.toJson(writer, value_.relationship)
    writer.name("creationSource")
    nullableStringAdapter.toJson(writer, value_.creationSource)
    writer.endObject()
  }

  /**
   * A capacity of 33 is the exact length: 21 for the prefix, 11 for UserProfile and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserProfile").append(')') }
}
