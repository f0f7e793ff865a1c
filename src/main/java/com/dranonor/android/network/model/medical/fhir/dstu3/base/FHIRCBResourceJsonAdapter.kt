/*
 * Reads a FHIRCBResource from one JSON object in two passes. A peeked copy of the stream finds
 * resourceType, delegateFor turns that name into a FHIRResource subclass, and that class's Moshi
 * adapter then reads the object from its start on the real reader. Writing resolves the adapter
 * the same way from the stored resourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

import app.fhir.json.ResourceJsonAdapter
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads a resource with the adapter of the class its "resourceType" names (FHIRPatient for
 * "Patient"); a name with no class of its own is read as a plain FHIRResource. Writes through
 * ResourceJsonAdapter.
 */
class FHIRCBResourceJsonAdapter(private val moshi: Moshi) : JsonAdapter<FHIRCBResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resourceType")

    /**
     * Builds the class name from FHIRResource's own full name: dropping "Resource" and appending
     * the type turns "Account" into the FHIRAccount class of the same package. A class that exists
     * but does not extend FHIRResource also falls back to FHIRResource.
     */
    private fun delegateFor(resourceType: String): JsonAdapter<out FHIRResource> {
        val type = try {
            Class.forName(FHIRResource::class.java.name.removeSuffix("Resource") + resourceType)
                .asSubclass(FHIRResource::class.java)
        } catch (e: ClassNotFoundException) {
            FHIRResource::class.java
        } catch (e: ClassCastException) {
            FHIRResource::class.java
        }
        return moshi.adapter(type)
    }

    override fun fromJson(reader: JsonReader): FHIRCBResource? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var resourceType: String? = null
        // peekJson reads ahead without moving reader, so the delegate still sees every member,
        // resourceType included.
        reader.peekJson().use { peeked ->
            peeked.beginObject()
            // Stops at the first resourceType. An object without one is walked to its end and
            // leaves resourceType null, which throws below.
            while (resourceType == null && peeked.hasNext()) {
                when (peeked.selectName(options)) {
                    0 -> resourceType = peeked.nextString()
                    -1 -> {
                        peeked.skipName()
                        peeked.skipValue()
                    }
                }
            }
        }
        val type = resourceType ?: throw JsonDataException("Required value 'resourceType' missing at ${reader.path}")
        val resource = delegateFor(type).fromJson(reader)
            ?: throw JsonDataException("Non-null value 'resource' was null at ${reader.path}")
        return FHIRCBResource(type, resource)
    }

    override fun toJson(writer: JsonWriter, value_: FHIRCBResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        ResourceJsonAdapter.writeResource(delegateFor(value_.resourceType), writer, value_)
    }

    override fun toString(): String = "GeneratedJsonAdapter(FHIRCBResource)"
}
