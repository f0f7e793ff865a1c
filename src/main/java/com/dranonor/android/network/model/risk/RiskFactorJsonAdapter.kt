/*
 * Moshi adapter between a JSON risk factor object and RiskFactor, using the same scheme as the
 * RiskData adapter. Keys are matched by index against an options table, and each decoded key
 * clears one mask bit. A full set of six keys goes to the primary constructor, while any gap goes
 * through a cached reflective defaults constructor. The transient color is never read or written.
 */
package com.dranonor.android.network.model.risk

import android.net.Uri
import com.dranonor.android.network.adapter.FileIdUri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RiskFactorJsonAdapter(moshi: Moshi) : JsonAdapter<RiskFactor>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
      "uid",
      "name",
      "percentage",
      "pdfDescriptionText",
      "documentUid",
      "documentThumbnailUid"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      kotlin.collections.emptySet(),
      "id"
    )

    /**
     * Primitive Float adapter, since percentage is non-null in RiskFactor.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
      Float::class.java,
      kotlin.collections.emptySet(),
      "percentage"
    )

    /**
     * One FileIdUri-qualified adapter serves both documentUid and documentThumbnailUid.
     */
    private val nullableUriAtFileIdUriAdapter:
            JsonAdapter<Uri?> = moshi.adapter(
      Uri::class.java,
      setOf(FileIdUri()),
      "pdfUri"
    )

    @Volatile
    private var constructorRef: Constructor<RiskFactor>? = null


    override fun toString(): String {
        return StringBuilder(32)
          .append("GeneratedJsonAdapter(").append("RiskFactor")
          .append(')')
          .toString()
    }

    override fun fromJson(reader: JsonReader): RiskFactor {
        var uid: String? = null
        var name: String? = null
        // Placeholder for the non-null percentage; when the key is missing, this value only
        // reaches the reflective path, where bit 0x4 stays set.
        var percentage: Float? = 0F
        var pdfDescriptionText: String? = null
        var pdfUri: Uri? = null
        var pdfImageUrl: Uri? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    percentage = floatAdapter.fromJson(reader)
                    // A JSON null here fails the parse with Moshi's unexpected-null exception,
                    // since percentage cannot hold null.
                    if (percentage == null) {
                        throw Util.unexpectedNull(
                          "percentage",
                          "percentage",
                          reader
                        )
                    }
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    pdfDescriptionText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    pdfUri = nullableUriAtFileIdUriAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    pdfImageUrl = nullableUriAtFileIdUriAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 means bits 0 to 5 are cleared, so all six JSON keys were seen; bit 0x40 for
        // color is never cleared, and on this path color comes from its default of 0.
        if (mask == 0xFFFFFFC0.toInt()) {
            return RiskFactor(
              uid,
              name,
              percentage!!,
              pdfDescriptionText,
              pdfUri,
              pdfImageUrl
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor === null) {
                // Matches the JVM signature of the defaults constructor: seven declared
                // parameters, with primitive float and int for percentage and color, followed by
                // the int mask and the marker class.
                localConstructor = RiskFactor::class.java.getDeclaredConstructor(
                  String::class.java,
                  String::class.java,
                  Float::class.java,
                  String::class.java,
                  Uri::class.java,
                  Uri::class.java,
                  Int::class.java,
                  Int::class.java,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }

            // color is passed as 0 but its mask bit is still set, so the constructor's default is
            // used. For example, a body with only uid and percentage gives mask -1 & ~0x1 & ~0x4 =
            // 0xFFFFFFFA.
            val instance = localConstructor.newInstance(
              uid,
              name,
              percentage,
              pdfDescriptionText,
              pdfUri,
              pdfImageUrl,
              /* color= */ 0,
              mask,
              /* marker= */ null
            )
            return instance!!
        }
    }

    /**
     * Writes the six JSON keys in options order and never writes color; a null RiskFactor throws
     * instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RiskFactor?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("percentage")
        floatAdapter.toJson(writer, value.percentage)
        writer.name("pdfDescriptionText")
        nullableStringAdapter.toJson(writer, value.pdfDescriptionText)
        writer.name("documentUid")
        nullableUriAtFileIdUriAdapter.toJson(writer, value.pdfUri)
        writer.name("documentThumbnailUid")
        nullableUriAtFileIdUriAdapter.toJson(writer, value.pdfImageUrl)
        writer.endObject()
    }
}
