/*
 * Converts `Store` objects to and from JSON objects with Moshi, using one delegate adapter per
 * field type and built once from the `Moshi` instance passed in. `fromJson` matches each key by
 * index against a fixed name table and collects values into local variables. It fails on JSON
 * nulls and on absent required fields, then builds the `Store`. When any of the three pickup
 * integers is absent, it builds `Store` through a reflective constructor cached in
 * `constructorRef` and passes bit masks so `Store`'s own defaults fill those gaps. `toJson` writes
 * every field back under the same key names, always in one fixed order.
 */
package com.dranonor.android.network.model.store

import com.dranonor.android.network.adapter.JsonArrayTzDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class StoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Store>() {
  /**
   * The position of each name is the index that `selectName` returns, and `fromJson` branches on
   * those indexes (0 to 34), so reordering or inserting names here shifts every branch. Index 1,
   * the JSON key "name", fills `commercialName`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "legalName",
      "address", "postalCode", "provinceCode", "city", "pharmacyPhoneNumber", "dispenseSystem",
      "phoneNumber", "latitude", "longitude", "flyerUrl", "type", "brand", "timezone", "storeHours",
      "pickUpDateTimes", "deliveryHours", "email", "pharmacyFaxNumber", "licenseNumber",
      "accreditationNumber", "contactUsUrl", "licenseUrl", "patientConcernUrl", "services",
      "pharmacyHours", "postOfficeHours", "additionalInformationSections", "pharmacyMinPickupMin",
      "pharmacyOpeningPickupMin", "pharmacyPickupDelta", "storeServiceCategories",
      "financialSystemStoreNumber")

  /**
   * Shared by `id`, `name`, `address` and `postalCode`; the third argument only labels the lookup,
   * so "id" says nothing about the other uses.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "legalName")

  /**
   * Requested as the primitive `double` type and used for `latitude` and `longitude`, which
   * `Store`'s constructor takes as primitive doubles.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "latitude")

  private val nullableStoreWeekHoursAdapter: JsonAdapter<StoreWeekHours?> =
      moshi.adapter(StoreWeekHours::class.java, emptySet(), "storeHours")

  /**
   * The `JsonArrayTzDateTime` qualifier makes Moshi choose the adapter registered for that
   * annotation rather than a plain `Date` adapter, so `pickUpDateTimes` is read and written in
   * whatever form that adapter defines.
   */
  private val nullableArrayOfDateAtJsonArrayTzDateTimeAdapter: JsonAdapter<Array<Date>?> =
      moshi.adapter(Types.arrayOf(Date::class.java), setOf(JsonArrayTzDateTime()), "pickUpDateTimes")

  private val nullableArrayOfPeriodAdapter: JsonAdapter<Array<Period>?> =
      moshi.adapter(Types.arrayOf(Period::class.java), emptySet(), "deliveryHours")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "services")

  private val nullableListOfStoreAdditionalInformationAdapter:
      JsonAdapter<List<StoreAdditionalInformation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreAdditionalInformation::class.java), emptySet(),
      "additionalInformationSections")

  /**
   * Serves the three pickup fields, which are the only parameters tracked in the default masks.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pharmacyMinPickupMin")

  private val nullableArrayOfStoreServiceCategoriesAdapter: JsonAdapter<Array<StoreServiceCategories>?>
      = moshi.adapter(Types.arrayOf(StoreServiceCategories::class.java), emptySet(),
      "storeServiceCategories")

  @Volatile
  private var constructorRef: Constructor<Store>? = null

  /**
   * The capacity 27 is the exact length of "GeneratedJsonAdapter(Store)": 21 characters for the
   * prefix, 5 for "Store" and 1 for ')'.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Store").append(')')
  }

  /**
   * Reads one JSON object key by key, overwriting a local whenever a key repeats, so the last
   * occurrence wins. After the object closes, it checks the required values and picks one of two
   * construction paths based on `mask0` and `mask1`.
   */
  override fun fromJson(reader: JsonReader): Store {
    var id: String? = null
    var commercialName: String? = null
    var legalName: String? = null
    var address: String? = null
    var postalCode: String? = null
    var provinceCode: String? = null
    var city: String? = null
    var pharmacyPhoneNumber: String? = null
    var dispenseSystem: String? = null
    var phoneNumber: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var flyerUrl: String? = null
    var type: String? = null
    var brand: String? = null
    var timezone: String? = null
    var storeHours: StoreWeekHours? = null
    var pickUpDateTimes: Array<Date>? = null
    var deliveryHours: Array<Period>? = null
    var email: String? = null
    var pharmacyFaxNumber: String? = null
    var licenseNumber: String? = null
    var accreditationNumber: String? = null
    var contactUsUrl: String? = null
    var licenseUrl: String? = null
    var patientConcernUrl: String? = null
    var services: List<String>? = null
    var pharmacyHours: StoreWeekHours? = null
    var postOfficeHours: StoreWeekHours? = null
    var additionalInformationSections: List<StoreAdditionalInformation>? = null
    // These start at 0, not null, because they are passed as primitive `int` arguments on the
    // reflective path; when a mask bit marks one as absent, the constructor ignores this 0 and
    // applies its own default.
    var pharmacyMinPickupMin: Int? = 0
    var pharmacyOpeningPickupMin: Int? = 0
    var pharmacyPickupDelta: Int? = 0
    var storeServiceCategories: Array<StoreServiceCategories>? = null
    var financialSystemStoreNumber: String? = null
    // Both masks start with every bit set, meaning "use the default" for each parameter. Parameter
    // i maps to bit i of `mask0` for i below 32 and to bit i−32 of `mask1` otherwise.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns the index of the matched entry in `options`, or -1 for a name not in
      // the table.
      when (reader.selectName(options)) {
        -1 -> {
          // A -1 from `selectName` leaves the unmatched name unconsumed, so both the name and its
          // value must be skipped to keep the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a null value fails here with `unexpectedNull`. A key that
          // is absent leaves the local null and fails later with `missingProperty`. The second
          // argument is the JSON key, for example "name" for `commercialName`.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          commercialName = stringAdapter.fromJson(reader)
          if (commercialName == null) {
            throw Util.unexpectedNull("commercialName", "name", reader)
          }
        }
        2 -> legalName = nullableStringAdapter.fromJson(reader)
        3 -> {
          address = stringAdapter.fromJson(reader)
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }
        }
        4 -> {
          postalCode = stringAdapter.fromJson(reader)
          if (postalCode == null) {
            throw Util.unexpectedNull("postalCode", "postalCode", reader)
          }
        }
        5 -> provinceCode = nullableStringAdapter.fromJson(reader)
        6 -> city = nullableStringAdapter.fromJson(reader)
        7 -> pharmacyPhoneNumber = nullableStringAdapter.fromJson(reader)
        8 -> dispenseSystem = nullableStringAdapter.fromJson(reader)
        9 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        10 -> {
          latitude = doubleAdapter.fromJson(reader)
          if (latitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader)
          }
        }
        11 -> {
          longitude = doubleAdapter.fromJson(reader)
          if (longitude == null) {
            throw Util.unexpectedNull("longitude", "longitude", reader)
          }
        }
        12 -> flyerUrl = nullableStringAdapter.fromJson(reader)
        13 -> type = nullableStringAdapter.fromJson(reader)
        14 -> brand = nullableStringAdapter.fromJson(reader)
        15 -> timezone = nullableStringAdapter.fromJson(reader)
        16 -> storeHours = nullableStoreWeekHoursAdapter.fromJson(reader)
        17 -> pickUpDateTimes = nullableArrayOfDateAtJsonArrayTzDateTimeAdapter.fromJson(reader)
        18 -> deliveryHours = nullableArrayOfPeriodAdapter.fromJson(reader)
        19 -> email = nullableStringAdapter.fromJson(reader)
        20 -> pharmacyFaxNumber = nullableStringAdapter.fromJson(reader)
        21 -> licenseNumber = nullableStringAdapter.fromJson(reader)
        22 -> accreditationNumber = nullableStringAdapter.fromJson(reader)
        23 -> contactUsUrl = nullableStringAdapter.fromJson(reader)
        24 -> licenseUrl = nullableStringAdapter.fromJson(reader)
        25 -> patientConcernUrl = nullableStringAdapter.fromJson(reader)
        26 -> services = nullableListOfStringAdapter.fromJson(reader)
        27 -> pharmacyHours = nullableStoreWeekHoursAdapter.fromJson(reader)
        28 -> postOfficeHours = nullableStoreWeekHoursAdapter.fromJson(reader)
        29 -> additionalInformationSections =
            nullableListOfStoreAdditionalInformationAdapter.fromJson(reader)
        30 -> {
          pharmacyMinPickupMin = intAdapter.fromJson(reader)
          if (pharmacyMinPickupMin == null) {
            throw Util.unexpectedNull("pharmacyMinPickupMin", "pharmacyMinPickupMin", reader)
          }
          // Clears bit 30, the bit for the 31st constructor parameter, to record that
          // `pharmacyMinPickupMin` was supplied.
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          pharmacyOpeningPickupMin = intAdapter.fromJson(reader)
          if (pharmacyOpeningPickupMin == null) {
            throw Util.unexpectedNull("pharmacyOpeningPickupMin", "pharmacyOpeningPickupMin", reader)
          }
          // Clears bit 31 of `mask0` for `pharmacyOpeningPickupMin`, the 32nd parameter.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          pharmacyPickupDelta = intAdapter.fromJson(reader)
          if (pharmacyPickupDelta == null) {
            throw Util.unexpectedNull("pharmacyPickupDelta", "pharmacyPickupDelta", reader)
          }
          // Clears bit 0 of `mask1` for `pharmacyPickupDelta`, the 33rd parameter. Plain
          // assignment gives the same result as an `and`, because `mask1` is changed nowhere else.
          mask1 = 0xfffffffe.toInt()
        }
        33 -> storeServiceCategories = nullableArrayOfStoreServiceCategoriesAdapter.fromJson(reader)
        34 -> financialSystemStoreNumber = nullableStringAdapter.fromJson(reader)
        else -> { }
      }
    }
    reader.endObject()
    // 1073741823 is 0x3fffffff, meaning bits 30 and 31 are cleared, and 0xfffffffe means bit 0 is
    // cleared, so this holds only when all three pickup integers were read. For example, if only
    // `pharmacyMinPickupMin` appears, `mask0` is 0xbfffffff and `mask1` is -1, so control goes to
    // the reflective branch.
    if (mask0 == 1073741823 && mask1 == 0xfffffffe.toInt()) {
      // Non-nullable constructor parameters:
      if (id == null) {
        // These nulls can only mean the key never appeared, because an explicit null already threw
        // while reading.
        throw Util.missingProperty("id", "id", reader)
      } else if (commercialName == null) {
        throw Util.missingProperty("commercialName", "name", reader)
      } else if (address == null) {
        throw Util.missingProperty("address", "address", reader)
      } else if (postalCode == null) {
        throw Util.missingProperty("postalCode", "postalCode", reader)
      } else if (latitude == null) {
        throw Util.missingProperty("latitude", "latitude", reader)
      } else if (longitude == null) {
        throw Util.missingProperty("longitude", "longitude", reader)
      }

      // On this path every value comes from the JSON, so the plain constructor is called directly.
      // The `!!` on the pickup integers cannot throw, because they started at 0 and were only
      // overwritten after a null check.
      return Store(
          id = id,
          commercialName = commercialName,
          legalName = legalName,
          address = address,
          postalCode = postalCode,
          provinceCode = provinceCode,
          city = city,
          pharmacyPhoneNumber = pharmacyPhoneNumber,
          dispenseSystem = dispenseSystem,
          phoneNumber = phoneNumber,
          latitude = latitude,
          longitude = longitude,
          flyerUrl = flyerUrl,
          type = type,
          brand = brand,
          timezone = timezone,
          storeHours = storeHours,
          pickUpDateTimes = pickUpDateTimes,
          deliveryHours = deliveryHours,
          email = email,
          pharmacyFaxNumber = pharmacyFaxNumber,
          licenseNumber = licenseNumber,
          accreditationNumber = accreditationNumber,
          contactUsUrl = contactUsUrl,
          licenseUrl = licenseUrl,
          patientConcernUrl = patientConcernUrl,
          services = services,
          pharmacyHours = pharmacyHours,
          postOfficeHours = postOfficeHours,
          additionalInformationSections = additionalInformationSections,
          pharmacyMinPickupMin = pharmacyMinPickupMin!!,
          pharmacyOpeningPickupMin = pharmacyOpeningPickupMin!!,
          pharmacyPickupDelta = pharmacyPickupDelta!!,
          storeServiceCategories = storeServiceCategories,
          financialSystemStoreNumber = financialSystemStoreNumber
      )
    } else {
      // Looks up the synthetic constructor Kotlin emits for default arguments. It takes the 35
      // property types in declaration order, then two `Int` masks and the
      // `DEFAULT_CONSTRUCTOR_MARKER` type. Any change to `Store`'s parameter list or types must be
      // mirrored here, or the lookup fails at runtime.
      val localConstructor: Constructor<Store>? = this.constructorRef ?:
          Store::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, StoreWeekHours::class.java,
          Array<Date>::class.java, Array<Period>::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, StoreWeekHours::class.java,
          StoreWeekHours::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Array<StoreServiceCategories>::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are checked inline with the same `missingProperty` errors as the direct
      // path. The masks follow the property values, and the trailing null fills the marker slot.
      // Pickup fields whose bits are still set receive `Store`'s defaults instead of the 0
      // placeholders.
      return localConstructor!!.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          commercialName ?: throw Util.missingProperty("commercialName", "name", reader),
          legalName,
          address ?: throw Util.missingProperty("address", "address", reader),
          postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
          provinceCode,
          city,
          pharmacyPhoneNumber,
          dispenseSystem,
          phoneNumber,
          latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          flyerUrl,
          type,
          brand,
          timezone,
          storeHours,
          pickUpDateTimes,
          deliveryHours,
          email,
          pharmacyFaxNumber,
          licenseNumber,
          accreditationNumber,
          contactUsUrl,
          licenseUrl,
          patientConcernUrl,
          services,
          pharmacyHours,
          postOfficeHours,
          additionalInformationSections,
          pharmacyMinPickupMin,
          pharmacyOpeningPickupMin,
          pharmacyPickupDelta,
          storeServiceCategories,
          financialSystemStoreNumber,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes one `Store` as a JSON object. Dispatching each field to the same adapter that
   * `fromJson` uses keeps the output readable by `fromJson`.
   */
  override fun toJson(writer: JsonWriter, value: Store?) {
    if (value == null) {
      // A null `Store` is rejected rather than written as JSON null; callers that need nulls must
      // wrap this adapter with `nullSafe()`.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 35 keys are written in the order of `options`. Whether a nullable field with a null
    // value is emitted or omitted depends on the writer's `serializeNulls` setting, not on this
    // adapter.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    // `commercialName` is written under the JSON key "name", which mirrors index 1 in `options`.
    stringAdapter.toJson(writer, value.commercialName)
    writer.name("legalName")
    nullableStringAdapter.toJson(writer, value.legalName)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("provinceCode")
    nullableStringAdapter.toJson(writer, value.provinceCode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("pharmacyPhoneNumber")
    nullableStringAdapter.toJson(writer, value.pharmacyPhoneNumber)
    writer.name("dispenseSystem")
    nullableStringAdapter.toJson(writer, value.dispenseSystem)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("flyerUrl")
    nullableStringAdapter.toJson(writer, value.flyerUrl)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value.timezone)
    writer.name("storeHours")
    nullableStoreWeekHoursAdapter.toJson(writer, value.storeHours)
    writer.name("pickUpDateTimes")
    // Written through the `JsonArrayTzDateTime` adapter, so the dates come out in the same form
    // they are read in.
    nullableArrayOfDateAtJsonArrayTzDateTimeAdapter.toJson(writer, value.pickUpDateTimes)
    writer.name("deliveryHours")
    nullableArrayOfPeriodAdapter.toJson(writer, value.deliveryHours)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("pharmacyFaxNumber")
    nullableStringAdapter.toJson(writer, value.pharmacyFaxNumber)
    writer.name("licenseNumber")
    nullableStringAdapter.toJson(writer, value.licenseNumber)
    writer.name("accreditationNumber")
    nullableStringAdapter.toJson(writer, value.accreditationNumber)
    writer.name("contactUsUrl")
    nullableStringAdapter.toJson(writer, value.contactUsUrl)
    writer.name("licenseUrl")
    nullableStringAdapter.toJson(writer, value.licenseUrl)
    writer.name("patientConcernUrl")
    nullableStringAdapter.toJson(writer, value.patientConcernUrl)
    writer.name("services")
    nullableListOfStringAdapter.toJson(writer, value.services)
    writer.name("pharmacyHours")
    nullableStoreWeekHoursAdapter.toJson(writer, value.pharmacyHours)
    writer.name("postOfficeHours")
    nullableStoreWeekHoursAdapter.toJson(writer, value.postOfficeHours)
    writer.name("additionalInformationSections")
    nullableListOfStoreAdditionalInformationAdapter.toJson(writer,
        value.additionalInformationSections)
    writer.name("pharmacyMinPickupMin")
    // All three pickup integers are always written, including values that came from constructor
    // defaults, so reading this output back always takes the direct-constructor path.
    intAdapter.toJson(writer, value.pharmacyMinPickupMin)
    writer.name("pharmacyOpeningPickupMin")
    intAdapter.toJson(writer, value.pharmacyOpeningPickupMin)
    writer.name("pharmacyPickupDelta")
    intAdapter.toJson(writer, value.pharmacyPickupDelta)
    writer.name("storeServiceCategories")
    nullableArrayOfStoreServiceCategoriesAdapter.toJson(writer, value.storeServiceCategories)
    writer.name("financialSystemStoreNumber")
    nullableStringAdapter.toJson(writer, value.financialSystemStoreNumber)
    writer.endObject()
  }
}
