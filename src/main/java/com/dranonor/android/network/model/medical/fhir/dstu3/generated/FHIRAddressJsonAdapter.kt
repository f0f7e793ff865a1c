/*
 * Converts FHIRAddress to and from JSON with Moshi over twelve keys, and one String adapter serves
 * all seven text fields. fromJson records in a bit mask which keys were present. A complete object
 * goes straight to the constructor; otherwise the default-arguments constructor is looked up once
 * by reflection, cached in constructorRef, and called with the mask. Every field is optional, and
 * toJson writes all twelve keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRAddressJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRAddress>() {
  /**
   * Each name's position is the index selectName returns and the mask bit fromJson clears for it:
   * "city" is index and bit 0, "id" is index and bit 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city",
      "country", "district", "line", "period", "postalCode", "state", "text", "type", "use", "extension", "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

  private val stringArrayAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "line")

  private val periodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(),
      "period")

  private val addressTypeAdapter: JsonAdapter<FHIRAddressType?> =
      moshi.adapter(FHIRAddressType::class.java, emptySet(), "type")

  private val addressUseAdapter: JsonAdapter<FHIRAddressUse?> =
      moshi.adapter(FHIRAddressUse::class.java, emptySet(), "use")

  private val extensionArrayAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRAddress>? = null

  override fun fromJson(reader: JsonReader): FHIRAddress? {
    // All 32 bits start set, and a set bit means "use the parameter's default". Bits 0-11 follow
    // the keys; bit 12 is classResourceType, which no key clears.
    var _mask1 = -1

    reader.beginObject()
    var city: String? = null
    var country: String? = null
    var district: String? = null
    var line: Array<String>? = null
    var period: FHIRPeriod? = null
    var postalCode: String? = null
    var state: String? = null
    var text: String? = null
    var type: FHIRAddressType? = null
    var use: FHIRAddressUse? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null also clears the bit, so null is passed instead of the default;
          // every field default here is null, so the outcome is the same.
          city = stringAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          country = stringAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          district = stringAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          line = stringArrayAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffff7.toInt()
        }
        4 -> {
          period = periodAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xffffffef.toInt()
        }
        5 -> {
          postalCode = stringAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xffffffdf.toInt()
        }
        6 -> {
          state = stringAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xffffffbf.toInt()
        }
        7 -> {
          text = stringAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xffffff7f.toInt()
        }
        8 -> {
          type = addressTypeAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffeff.toInt()
        }
        9 -> {
          use = addressUseAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffdff.toInt()
        }
        10 -> {
          fhirExtension = extensionArrayAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffbff.toInt()
        }
        11 -> {
          id = stringAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has bits 0-11 clear, so this path needs all twelve keys. An object with only
    // "city" and "line" leaves 0xfffffff6 and goes to the reflective path.
    if (_mask1 == 0xfffff000.toInt()) {
      return FHIRAddress(
          city = city,
          country = country,
          district = district,
          line = line,
          period = period,
          postalCode = postalCode,
          state = state,
          text = text,
          type = type,
          use = use,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // The parameter types must match FHIRAddress's constructor, plus the Int mask and marker. If
      // the constructor's parameters change without this list, getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<FHIRAddress> = this.constructorRef ?:
          FHIRAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
          Array<String>::class.java, FHIRPeriod::class.java, String::class.java, String::class.java, String::class.java,
          FHIRAddressType::class.java, FHIRAddressUse::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The null after id fills classResourceType, which becomes "Address" since bit 12 stays set;
      // the last null fills the marker slot.
      return localConstructor.newInstance(
          city,
          country,
          district,
          line,
          period,
          postalCode,
          state,
          text,
          type,
          use,
          fhirExtension,
          id,
          null,
          _mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FHIRAddress?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // A name is written for every field, null or not, and no resourceType key is written.
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value.city)

    writer.name("country")
    stringAdapter.toJson(writer, value.country)

    writer.name("district")
    stringAdapter.toJson(writer, value.district)

    writer.name("line")
    stringArrayAdapter.toJson(writer, value.line)

    writer.name("period")
    periodAdapter.toJson(writer, value.period)

    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)

    writer.name("state")
    stringAdapter.toJson(writer, value.state)

    writer.name("text")
    stringAdapter.toJson(writer, value.text)

    writer.name("type")
    addressTypeAdapter.toJson(writer, value.type)

    writer.name("use")
    addressUseAdapter.toJson(writer, value.use)

    writer.name("extension")
    extensionArrayAdapter.toJson(writer, value.fhirExtension)

    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 33 matches the result's 21 + 11 + 1 characters.
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("FHIRAddress").append(')')
    }
  }
}
