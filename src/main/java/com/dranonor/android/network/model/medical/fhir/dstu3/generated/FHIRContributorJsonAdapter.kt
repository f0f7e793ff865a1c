/*
 * Converts between JSON objects and FHIRContributor with Moshi, using one sub-adapter per field
 * type, each resolved once when the adapter is built. fromJson accepts the known keys in any order
 * and records in a bitmask which of the fields with defaults it saw. It then calls either the
 * primary constructor or a cached reflective constructor that fills in defaults for absent fields.
 * toJson writes every field under its JSON name. "resourceType" is neither read nor written, so
 * the class default always supplies it on read.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class FHIRContributorJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRContributor>() {
    /**
     * selectName returns a key's position in this list, and the branches in fromJson switch on
     * that position, so the order has to match them; any other key, including "resourceType",
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact",
            "name",
            "type",
            "extension",
            "id")

    private val nullableArrayOfFHIRContactDetailAdapter:
            JsonAdapter<Array<FHIRContactDetail>?> = moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java),
            emptySet(), "contact")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val fHIRContributorTypeAdapter: JsonAdapter<FHIRContributorType> =
            moshi.adapter(FHIRContributorType::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRContributor>? = null

    override fun fromJson(reader: JsonReader): FHIRContributor {
        var contacts: Array<FHIRContactDetail>? = null
        var name: String? = null
        var type: FHIRContributorType? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set. Bit n stands for constructor parameter n, and clearing it marks that
        // parameter as supplied. Only contact (bit 0), extension (bit 3) and id (bit 4) are ever
        // cleared, because name and type have no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so reading resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contacts = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails after the loop with missingProperty.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    type = fHIRContributorTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                }
                3 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // -26 is the complement of 25 (1 + 8 + 16), so this holds only when contact, extension and
        // id all appeared. For example, an object with only name and type leaves mask0 at -1 and
        // takes the reflective path.
        if (mask0 == -26) {
            return FHIRContributor(
                contact = contacts,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                fhirExtension = fhirExtension,
                id = id
            )
        } else {
            // Looks up the constructor Kotlin generates for default arguments, which takes the
            // parameters plus an Int mask and a marker, and keeps it so later calls skip the
            // lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                    ?: FHIRContributor::class.java.getDeclaredConstructor(Array<FHIRContactDetail>::class.java,
                            String::class.java, FHIRContributorType::class.java,
                            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also {
                constructorRef = it
            }
            // The null after id fills the classResourceType slot, and its bit 5 is still set in
            // mask0, so the constructor substitutes "Contributor".
            return localConstructor.newInstance(
                contacts, name ?: throw Util.missingProperty("name", "name", reader),
                type ?: throw Util.missingProperty("type", "type", reader), fhirExtension, id,
                null, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRContributor?) {
        // This adapter rejects null outright; callers that need null have to wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact")
        nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        fHIRContributorTypeAdapter.toJson(writer, value_.type)
        writer.name("extension")
        // Null fields go to the nullable adapters, and whether they appear as JSON null depends on
        // the writer's serializeNulls setting.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(FHIRContributor)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FHIRContributor").append(')')
    }
}
