/*
 * Converts FHIRDeviceMetricCalibration to and from JSON with Moshi. fromJson reads the object's
 * keys into locals and sets a bit for each key it sees. It then calls the plain constructor or, if
 * any key was absent, a cached reflective constructor that fills the defaults. toJson writes the
 * six fields back under their JSON names. classResourceType is never read or written here, so
 * decoded objects always get its default of null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant

import com.squareup.moshi.internal.Util

class FHIRDeviceMetricCalibrationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRDeviceMetricCalibration>() {
    /**
     * The key order sets the indices that selectName returns, and so the when branches and mask
     * bits below. "extension" is at index 4 and feeds the fhirExtension property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "time", "type", "modifierExtension",
            "extension", "id")

    private val nullableFHIRDeviceMetricCalibrationStateAdapter:
            JsonAdapter<FHIRDeviceMetricCalibrationState?> = moshi.adapter(FHIRDeviceMetricCalibrationState::class.java,
            emptySet(), "state")

    private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> = moshi.adapter(FHIRCBInstant::class.java,
            emptySet(), "time")

    private val nullableFHIRDeviceMetricCalibrationTypeAdapter:
            JsonAdapter<FHIRDeviceMetricCalibrationType?> = moshi.adapter(FHIRDeviceMetricCalibrationType::class.java,
            emptySet(), "type")

    /**
     * One adapter serves both modifierExtension and the "extension" key, since both are nullable
     * arrays of FHIRExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIRDeviceMetricCalibration>? = null

    override fun fromJson(reader: JsonReader): FHIRDeviceMetricCalibration {
        reader.beginObject()
        // All bits start set, and bits 0 to 5 are cleared as state, time, type, modifierExtension,
        // extension and id are read. An explicit JSON null still clears its bit. A repeated key
        // overwrites the earlier value.
        var mask0 = -1
        var state: FHIRDeviceMetricCalibrationState? = null
        var time: FHIRCBInstant? = null
        var type: FHIRDeviceMetricCalibrationType? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = nullableFHIRDeviceMetricCalibrationStateAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    time = nullableFHIRCBInstantAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    type = nullableFHIRDeviceMetricCalibrationTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their whole values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFC0 only when all six keys appeared. For example, with just
        // "state" and "id" it is 0xFFFFFFDE, which takes the reflective path.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return FHIRDeviceMetricCalibration(
                    state = state,
                    time = time,
                    type = type,
                    modifierExtension = modifierExtension,
                    fhirExtension = fhirExtension,
                    id = id
            )
        } else {
            // The signature is the six properties, classResourceType, an int mask and Moshi's
            // marker, which together match the constructor Kotlin generates for default arguments.
            val localConstructor: Constructor<FHIRDeviceMetricCalibration> = this.constructorRef ?:
                    FHIRDeviceMetricCalibration::class.java.getDeclaredConstructor(
                            FHIRDeviceMetricCalibrationState::class.java,
                        FHIRCBInstant::class.java, FHIRDeviceMetricCalibrationType::class.java,
                            Array<FHIRExtension>::class.java,
                            Array<FHIRExtension>::class.java,
                            String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            .also { this.constructorRef = it }
            // Null is passed for classResourceType with bit 6 still set, so its declared default
            // is used, as it is for every other absent key.
            return localConstructor.newInstance(
                    state,
                    time,
                    type,
                    modifierExtension,
                    fhirExtension,
                    id,
                    null,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRDeviceMetricCalibration?) {
        if (value_ == null) {
            // A null value is rejected, so nullable values must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six names are written in a fixed order. Whether null entries appear depends on the
        // writer's serializeNulls setting.
        writer.name("state")
        nullableFHIRDeviceMetricCalibrationStateAdapter.toJson(writer, value_.state)
        writer.name("time")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.time)
        writer.name("type")
        nullableFHIRDeviceMetricCalibrationTypeAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The result is "GeneratedJsonAdapter(FHIRDeviceMetricCalibration)", and 49 is only the
     * initial buffer capacity.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("FHIRDeviceMetricCalibration")
        append(')')
    }
}
