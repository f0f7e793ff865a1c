/*
 * Converts FHIRClaimResponseItemDetail to and from JSON with Moshi, passing the nested
 * adjudication and subDetail arrays to the adapters Moshi supplies for those element types.
 * fromJson reads keys by index and tracks in a bit mask which optional fields appeared. It then
 * calls the constructor directly or, when some fields were absent, invokes the cached
 * default-argument constructor by reflection. sequenceLinkId is the one required field, and
 * decoding fails when it is null or absent. toJson writes the seven fields in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRClaimResponseItemDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRClaimResponseItemDetail>() {
    /**
     * Indices run from adjudication 0 to id 6, matching the when branches; resourceType is not
     * listed, so a resourceType key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adjudication", "noteNumber",
        "sequenceLinkId",
        "subDetail",
        "modifierExtension",
        "extension",
        "id")

    private val nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter:
            JsonAdapter<Array<FHIRClaimResponseItemAdjudication>?> =
        moshi.adapter(Types.arrayOf(FHIRClaimResponseItemAdjudication::class.java), emptySet(),
            "adjudication")

    /**
     * Integer element type, so the array holds boxed values.
     */
    private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>?> =
        moshi.adapter(Types.arrayOf(Int::class.javaObjectType), emptySet(), "noteNumber")

    /**
     * Primitive int adapter for the required sequenceLinkId.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "sequenceLinkId")

    private val nullableArrayOfFHIRClaimResponseItemDetailSubDetailAdapter:
            JsonAdapter<Array<FHIRClaimResponseItemDetailSubDetail>?> =
        moshi.adapter(Types.arrayOf(FHIRClaimResponseItemDetailSubDetail::class.java),
            emptySet(), "subDetail")

    private val nullableArrayOfFHIRExtensionAdapter:

            JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRClaimResponseItemDetail>? = null
    override fun fromJson(reader: JsonReader): FHIRClaimResponseItemDetail {

        var adjudication: Array<FHIRClaimResponseItemAdjudication>? = null
        var noteNumber: Array<Int>? = null
        // Nullable here only to tell an unread key from a read one; the build step rejects a null.
        var sequenceLinkId: Int? = null
        var subDetail: Array<FHIRClaimResponseItemDetailSubDetail>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Mask bits: adjudication 0, noteNumber 1, subDetail 3, modifierExtension 4, extension 5,
        // id 6; bit 2 (sequenceLinkId) and bit 7 (resourceType) are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adjudication =
                        nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter.fromJson(reader)
                    mask = mask and  1.inv()
                }
                1 -> {
                    noteNumber = nullableArrayOfIntAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    // A present null is rejected at once; a missing key is caught later, when the
                    // argument is filled.
                    sequenceLinkId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sequenceLinkId", "sequenceLinkId", reader)

                }
                3 -> {
                    subDetail =  nullableArrayOfFHIRClaimResponseItemDetailSubDetailAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and  0x10.inv()
                }
                5 -> {
                    extensions =  nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    id =  nullableStringAdapter.fromJson(reader)
                    mask = mask and  0x40.inv()
                }

            }
        }
        reader.endObject()
        // -1 and not 123 equals -124, so the direct call runs only when all six optional keys were
        // present. Example: a body with only adjudication, sequenceLinkId and id gives mask -66
        // and takes the reflective path.
        if (mask == -124) {
            return FHIRClaimResponseItemDetail(adjudication = adjudication, noteNumber = noteNumber,
                sequenceLinkId = sequenceLinkId ?: throw Util.missingProperty(
                    "sequenceLinkId", "sequenceLinkId", reader),
                subDetail = subDetail, modifierExtension = modifierExtension, extension = extensions, id = id)
        }
            var constructor = constructorRef

            if (constructor == null) {
                // Int::class.java is the primitive int type, used both for sequenceLinkId and for
                // the trailing mask before the DefaultConstructorMarker.
                constructor = FHIRClaimResponseItemDetail::class.java.getDeclaredConstructor(
                    Array<FHIRClaimResponseItemAdjudication>::class.java,
                    Array<Int>::class.java, Int::class.java,
                    Array<FHIRClaimResponseItemDetailSubDetail>::class.java,
                    Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                    String::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor

        }
            val paramArray = arrayOfNulls<Any>(10)
            paramArray[0] = adjudication
            paramArray[1] = noteNumber
            // The boxed Int is unboxed by reflection to fit the primitive parameter.
            paramArray[2] = sequenceLinkId ?: throw Util.missingProperty(
                "sequenceLinkId", "sequenceLinkId", reader)
                paramArray[3] = subDetail
                paramArray[4] = modifierExtension
                paramArray[5] = extensions
                paramArray[6] = id
                // Slot 7 is resourceType, left null with its mask bit still set so the default
                // applies.
                paramArray[7] = null
                paramArray[8] = mask
                paramArray[9] = null
                return constructor.newInstance(*paramArray)

    }

    override fun toJson(writer: JsonWriter, value_: FHIRClaimResponseItemDetail?) {
        // Writing null is refused; wrap the adapter with nullSafe when null must be written.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("adjudication")
        nullableArrayOfFHIRClaimResponseItemAdjudicationAdapter.toJson(writer, value_.adjudication)
        writer.name("noteNumber")
        nullableArrayOfIntAdapter.toJson(writer, value_.noteNumber)
        writer.name("sequenceLinkId")
        // sequenceLinkId is non-null on the model, so the plain int adapter is used.
        intAdapter.toJson(writer, value_.sequenceLinkId)
        writer.name("subDetail")
        nullableArrayOfFHIRClaimResponseItemDetailSubDetailAdapter.toJson(writer, value_.subDetail)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
         writer.name("extension")
        // extension is read from the base class's fhirExtension; resourceType is not written.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "FHIRClaimResponseItemDetail"
                + ')')
    }
}
