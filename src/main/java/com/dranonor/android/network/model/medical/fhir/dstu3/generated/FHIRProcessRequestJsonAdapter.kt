/*
 * Converts between JSON objects and FHIRProcessRequest with Moshi, covering fifteen request fields
 * plus nine base-resource fields, and writes the same twenty-four keys back. Delegate adapters for
 * each value type are obtained from the Moshi instance when the adapter is built and reused on
 * every call, and several keys share one delegate. fromJson keeps one flag per key and folds the
 * flags into a 24-bit mask once the object is closed. It then builds the result either through the
 * primary constructor or through a cached Kotlin default-argument constructor, so that absent keys
 * keep their declared defaults.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

import java.lang.reflect.Constructor

/*
  type JSON mapping
    D - boolean ; C - code ; DT - dateTime ; DC - decimal ; ID - id
    S - sequenceLinkId ; ST - string ; U - uri ; BS - base64Binary
    O - object ; OA - object; OI - object ; OX - object ; OD - object;
    IN - integer; AR - Array
  --------------------------------------------------------------------------------------------------
   OI: list or map similar types
*/

class FHIRProcessRequestJsonAdapter (
  moshi: Moshi
) :
  JsonAdapter<FHIRProcessRequest>() {
    @Volatile
    private var constructorRef: Constructor<FHIRProcessRequest>? = null

    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FHIRProcessRequest").append(')') }
    /**
     * The index of each name here is both the branch number in fromJson and the bit position in
     * _resultMask, so all three must change together when a key is added or moved.
     */
    private val options: JsonReader.Options =
      JsonReader.Options.of(
        "action",
        "created",
        "exclude",
        "identifier",
        "include",
        "item",
        "nullify",
        "organization",
        "period",
        "provider",
        "reference",
        "request",
        "response",
        "status",
        "target",
        "contained",
        "extension",
        "modifierExtension",
        "text",
        "id",
        "implicitRules",
        "language",
        "meta",
        "resourceType"
      )
    /**
     * Every delegate is nullable, so a JSON null for any key is stored as null without error and
     * no property in this class is required.
     */
    private val nullableFHIRActionListAdapter: JsonAdapter<FHIRActionList?> = moshi.adapter(
      FHIRActionList::class.java,
      emptySet(),
      "action"
    )
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(
      FHIRCBDateTime::class.java,
      emptySet(), "created")
    // OA
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(
      Types.arrayOf(
        String::class.java
      ),
      emptySet(),
      "exclude"
    )
    // OA
    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(
      Types.arrayOf(
        FHIRIdentifier::class.java
      ),
      emptySet(),
      "identifier"
    )
    // OA
    private val nullableArrayOfFHIRProcessRequestItemAdapter: JsonAdapter<Array<FHIRProcessRequestItem>?>
    = moshi.adapter(
      Types.arrayOf(
        FHIRProcessRequestItem::class.java
      ),
      emptySet(),
      "item"
    )
    /**
     * Boolean::class.javaObjectType asks Moshi for the boxed Boolean adapter, which accepts JSON
     * null, instead of the primitive one, which rejects it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    = moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "nullify"
    )
    // O
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?>
    = moshi.adapter(
      FHIRCBReference::class.java,
      emptySet(),
      "organization"
    )
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?>
    = moshi.adapter(
      FHIRPeriod::class.java,
      emptySet(), "period"
    )
    // ST
    private val nullableStringAdapter: JsonAdapter<String?>
    = moshi.adapter(
      String::class.java,
      emptySet(), "reference"
    )

    // base

    // OA
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?>
    = moshi.adapter(
      Types.arrayOf(
        FHIRCBResource::class.java
      ),
      emptySet(),
      "contained"
    )
    // OA
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>
    = moshi.adapter(
      Types.arrayOf(
        FHIRExtension::class.java
      ),
      emptySet(), "fhirExtension"
    )
    // O
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?>
    = moshi.adapter(
      FHIRNarrative::class.java,
      emptySet(), "text"
    )
    // O
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?>
    = moshi.adapter(
      FHIRMeta::class.java,
      emptySet(), "meta"
    )

    /**
     * Unlike the item adapter, this method makes no missingProperty or unexpectedNull check, so an
     * empty object {} produces an instance built entirely from declared defaults.
     */
    override fun fromJson(reader: JsonReader): FHIRProcessRequest {
      //////// type definition
      var action: FHIRActionList? = null
      var created: FHIRCBDateTime? = null
      var exclude: Array<String>? = null
      var identifier : Array<FHIRIdentifier>? = null
      var include: Array<String>? = null
      var item: Array<FHIRProcessRequestItem>? = null
      var nullify: Boolean? = null
      var organization: FHIRCBReference? = null
      var period: FHIRPeriod? = null
      var provider: FHIRCBReference? = null
      var reference: String? = null
      var request: FHIRCBReference? = null
      var response: FHIRCBReference? = null
      var status: String? = null
      var target: FHIRCBReference? = null

      // These nine variables hold the base-resource keys, read from options 15 to 23 and passed to
      // the constructors after the request fields.
      var contained: Array<FHIRCBResource>? = null
      var extensions: Array<FHIRExtension>? = null
      var modifierExtension: Array<FHIRExtension>? = null
      var text: FHIRNarrative? = null

      var id: String? = null
      var implicitRules: String? = null
      var language: String? = null
      var meta: FHIRMeta? = null
      var classResourceType: String? = null

      //////// type def: mask ////////
      var _action = (0b0000.inv() and (action.let { if (it == null) 0b0001 else 0 }))
      // Each flag starts at 1 because every variable above is still null, so 0b0000.inv() and 1
      // evaluates to 1; a flag of 1 means the key has not been seen yet.
      var _created = (0b0000.inv() and (created.let { if (it == null) 0b0001 else 0 }))
      var _exclude = (0b0000.inv() and (exclude.let { if (it == null) 0b0001 else 0 }))
      var _identifier = (0b0000.inv() and (identifier.let { if (it == null) 0b0001 else 0 }))
      var _include = (0b0000.inv() and (include.let { if (it == null) 0b0001 else 0 }))
      var _item = (0b0000.inv() and (item.let { if (it == null) 0b0001 else 0 }))
      var _nullify = (0b0000.inv() and (nullify.let { if (it == null) 0b0001 else 0 }))
      var _organization = (0b0000.inv() and (organization.let { if (it == null) 0b0001 else 0 }))
      var _period = (0b0000.inv() and (period.let { if (it == null) 0b0001 else 0 }))
      var _provider = (0b0000.inv() and (provider.let { if (it == null) 0b0001 else 0 }))
      var _reference = (0b0000.inv() and (reference.let { if (it == null) 0b0001 else 0 }))
      var _request = (0b0000.inv() and (request.let { if (it == null) 0b0001 else 0 }))
      var _response = (0b0000.inv() and (response.let { if (it == null) 0b0001 else 0 }))
      var _status = (0b0000.inv() and (status.let { if (it == null) 0b0001 else 0 }))
      var _target = (0b0000.inv() and (target.let { if (it == null) 0b0001 else 0 }))

      var _contained = (0b0000.inv() and (contained.let { if (it == null) 0b0001 else 0 }))
      var _extensions = (0b0000.inv() and (extensions.let { if (it == null) 0b0001 else 0 }))
      var _modifierExtension = (0b0000.inv() and (modifierExtension.let { if (it == null) 0b0001 else 0 }))
      var _text = (0b0000.inv() and (text.let { if (it == null) 0b0001 else 0 }))

      var _id = (0b0000.inv() and (id.let { if (it == null) 0b0001 else 0 }))
      var _implicitRules = (0b0000.inv() and (implicitRules.let { if (it == null) 0b0001 else 0 }))
      var _language = (0b0000.inv() and (language.let { if (it == null) 0b0001 else 0 }))
      var _meta = (0b0000.inv() and (meta.let { if (it == null) 0b0001 else 0 }))
      var _classResourceType = (0b0000.inv() and (classResourceType.let { if (it == null) 0b0001 else 0 }))


      // selectName matches each key against options by index and returns -1 for names outside the
      // list, which are then skipped together with their values.
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
            action = this.nullableFHIRActionListAdapter.fromJson(reader)
            // Clearing the flag records that the key was present even if its value was JSON null,
            // so an explicit null overrides the declared default while an absent key does not.
            _action = _action and 0b0001.inv()
          }

          1 -> {
            created = this.nullableFHIRCBDateTimeAdapter.fromJson(reader)
            _created = _created and 0b0001.inv()
          }

          2 -> {
            exclude = this.nullableArrayOfStringAdapter.fromJson(reader)
            _exclude = _exclude and 0b0001.inv()
          }

          3 -> {
            identifier = this.nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)

            _identifier = _identifier and 0b0001.inv()
          }

          4 -> {
            include = this.nullableArrayOfStringAdapter.fromJson(reader)
            _include = _include and 0b0001.inv()
          }

          5 -> {
            item = this.nullableArrayOfFHIRProcessRequestItemAdapter.fromJson(reader)
            _item = _item and 0b0001.inv()
          }

          6 -> {
            nullify = this.nullableBooleanAdapter.fromJson(reader)
            _nullify = _nullify and 0b0001.inv()
          }

          7 -> {
            organization = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
            _organization = _organization and 0b0001.inv()
          }

          8 -> {
            period = this.nullableFHIRPeriodAdapter.fromJson(reader)
            _period = _period and 0b0001.inv()
          }

          9 -> {
            // The provider, organization, request, response and target keys all share the same
            // reference delegate, so a change to that adapter affects all five.
            provider = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
            _provider = _provider and 0b0001.inv()
          }

          10 -> {
            reference = this.nullableStringAdapter.fromJson(reader)
            _reference = _reference and 0b0001.inv()
          }

          11 -> {
            request = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
            _request = _request and 0b0001.inv()
          }

          12 -> {
            response = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
            _response = _response and 0b0001.inv()
          }

          13 -> {
            status = this.nullableStringAdapter.fromJson(reader)
            _status = _status and 0b0001.inv()
          }

          14 -> {
            target = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
            _target = _target and 0b0001.inv()
          }

          15 -> {
            contained = this.nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
            _contained = _contained and 0b0001.inv()
          }

          16 -> {
            extensions = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            _extensions = _extensions and 0b0001.inv()
          }

          17 -> {
            modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            _modifierExtension = _modifierExtension and 0b0001.inv()
          }

          18 -> {
            text = this.nullableFHIRNarrativeAdapter.fromJson(reader)
            _text = _text and 0b0001.inv()
          }

          19 -> {
            id = this.nullableStringAdapter.fromJson(reader)
            _id = _id and 0b0001.inv()
          }

          20 -> {
            implicitRules = this.nullableStringAdapter.fromJson(reader)
            _implicitRules = _implicitRules and 0b0001.inv()
          }

          21 -> {
            language = this.nullableStringAdapter.fromJson(reader)
            _language = _language and 0b0001.inv()
          }

          22 -> {
            meta = this.nullableFHIRMetaAdapter.fromJson(reader)
            _meta = _meta and 0b0001.inv()
          }

          23 -> {
            // The resourceType value is stored as read and passed to the constructor; it is not
            // compared against any expected type name.
            classResourceType = this.nullableStringAdapter.fromJson(reader)
            _classResourceType = _classResourceType and 0b0001.inv()
          }

          -1 -> {
            // Unknown name, skip.
            reader.skipName()
            reader.skipValue()
          }
        }
      }

      // For example, an object holding only status and id clears bits 13 and 19, so the low 24
      // bits become 0xF7DFFF and _resultMask becomes 0xFFF7DFFF.
      reader.endObject()

      // bits 0..23 stay set for fields that were not read; the upper bits are always set
      var _resultMask: Int =
        0xFF000000.toInt() or
            (_action shl 0) or
            (_created shl 1) or
            (_exclude shl 2)  or
            (_identifier shl 3) or
            (_include shl 4)  or
            (_item shl 5)  or
            (_nullify shl 6)  or
            (_organization shl 7)  or
            (_period shl 8)  or
            (_provider shl 9)  or
            (_reference shl 10)  or
            (_request shl 11)  or
            (_response shl 12)  or
            (_status shl 13)  or
            (_target shl 14)  or

            (_contained shl 15)  or
            (_extensions shl 16)  or
            (_modifierExtension shl 17)  or
            (_text shl 18)  or

            (_id shl 19)  or
            (_implicitRules shl 20)  or
            (_language shl 21)  or
            (_meta shl 22)  or
            (_classResourceType shl 23)

      // The mask equals 0xFF000000 only when all 24 low bits were cleared, which means every key
      // appeared; in that case every value is passed straight to the primary constructor.
      if (_resultMask == 0xFF000000.toInt()) {
        return FHIRProcessRequest(
          action = action,
          created =  created,
          exclude = exclude,
          identifier = identifier,
          include = include,
          item = item,
          nullify = nullify,
          organization = organization,
          period = period,
          provider = provider,
          reference = reference,
          request  = request,
          response = response,
          status  = status,
          target = target,
          contained = contained,
          fhirExtension = extensions,
          modifierExtension = modifierExtension,
          text = text,
          id = id,  implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = classResourceType
        )
      } else {
        // The parameter types must list the primary constructor's parameters in order, followed by
        // one Int mask and the marker type; if they do not match, getDeclaredConstructor throws
        // NoSuchMethodException the first time an object lacks a key.
        val _constructorRef: Constructor<FHIRProcessRequest> = (this.constructorRef ?: FHIRProcessRequest::class.java.getDeclaredConstructor(
          FHIRActionList::class.java, FHIRCBDateTime::class.java,
          Array<String>::class.java, Array<FHIRIdentifier>::class.java,
          Array<String>::class.java, Array<FHIRProcessRequestItem>::class.java,
          Boolean::class.javaObjectType, FHIRCBReference::class.java,
          FHIRPeriod::class.java, FHIRCBReference::class.java,
          String::class.java, FHIRCBReference::class.java, FHIRCBReference::class.java,
          String::class.java, FHIRCBReference::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, FHIRNarrative::class.java,
          String::class.java, String::class.java, String::class.java,
          FHIRMeta::class.java, String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it })
        // The arguments follow the same order; for each set bit the constructor ignores the passed
        // value and uses the declared default, and the final null fills the marker slot.
        return _constructorRef.newInstance(action, created, exclude, identifier, include, item, nullify,
          organization, period, provider, reference, request, response, status, target,
          contained, extensions, modifierExtension, text, id, implicitRules, language, meta,
          classResourceType, _resultMask, null)
      }
    }

    /**
     * A null value is rejected instead of being written as JSON null; callers that need null
     * output must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRProcessRequest?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in a fixed order, request fields first and then base fields, whatever
      // order they were read in; null values still get a name, and whether that pair is emitted
      // depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("action")
      nullableFHIRActionListAdapter.toJson(writer, value_.action)
      writer.name("created")
      nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
      writer.name("exclude")
      nullableArrayOfStringAdapter.toJson(writer, value_.exclude)
      writer.name("identifier")
      nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
      writer.name("include")
      nullableArrayOfStringAdapter.toJson(writer, value_.include)
      writer.name("item")
      nullableArrayOfFHIRProcessRequestItemAdapter.toJson(writer, value_.item)
      writer.name("nullify")
      nullableBooleanAdapter.toJson(writer, value_.nullify)
      writer.name("organization")
      nullableFHIRCBReferenceAdapter.toJson(writer, value_.organization)
      writer.name("period")
      nullableFHIRPeriodAdapter.toJson(writer, value_.period)
      writer.name("provider")
      nullableFHIRCBReferenceAdapter.toJson(writer, value_.provider)
      writer.name("reference")
      nullableStringAdapter.toJson(writer, value_.reference)
      writer.name("request")
      nullableFHIRCBReferenceAdapter.toJson(writer, value_.request)
      writer.name("response")
      nullableFHIRCBReferenceAdapter.toJson(writer, value_.response)
      writer.name("status")
      nullableStringAdapter.toJson(writer, value_.status)
      writer.name("target")
      nullableFHIRCBReferenceAdapter.toJson(writer, value_.target)

      // base
      writer.name("contained")
      nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
      writer.name("extension")
      // fhirExtension goes out under the key extension, the same key that fromJson reads at option
      // 16.
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
      writer.name("modifierExtension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
      writer.name("text")
      nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("implicitRules")
      nullableStringAdapter.toJson(writer, value_.implicitRules)
      writer.name("language")
      nullableStringAdapter.toJson(writer, value_.language)
      writer.name("meta")
      nullableFHIRMetaAdapter.toJson(writer, value_.meta)
      // classResourceType goes out under resourceType, the key that fromJson reads at option 23,
      // so a round trip keeps the value.
      writer.name("resourceType")
      nullableStringAdapter.toJson(writer, value_.classResourceType)

      writer.endObject()
    }

  }
