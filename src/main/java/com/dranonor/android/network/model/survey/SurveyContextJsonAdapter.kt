/*
 * Reads and writes SurveyContext as a JSON object with four members. While reading, each known
 * member clears one bit in a mask that starts with all bits set. If all four bits end up cleared,
 * the primary constructor is called directly. Otherwise the Kotlin defaults constructor is looked
 * up once by reflection, cached, and passed the mask so that absent properties take their declared
 * defaults. Writing emits all four members in a fixed order.
 */
package com.dranonor.android.network.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SurveyContextJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyContext>() {
    /**
     * Each name's position here is both its branch number in fromJson and the mask bit that branch
     * clears: version is bit 0, replayAlreadySkippedQuestions bit 1, categoryUid bit 2 and
     * restartSurvey bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "replayAlreadySkippedQuestions", "categoryUid", "restartSurvey")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "version")
    
    /**
     * This one adapter serves both boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "replayAlreadySkippedQuestions")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "categoryUid")
    
    /**
     * Volatile makes a constructor cached by one thread visible to the others. If two threads
     * race, both look up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SurveyContext>? = null
    
    override fun fromJson(reader: JsonReader): SurveyContext {
        var version: Int? = null
        var categoryUid: String? = null
        // restartSure holds restartSurvey (branch 3), and copyRestartSurvey holds
        // replayAlreadySkippedQuestions (branch 1).
        var restartSure = false
        var copyRestartSurvey = false
        // -1 has every bit set, and a set bit among the low four means that property has not been
        // read yet.
        var flagBit = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = nullableIntAdapter.fromJson(reader)
                    // For example, JSON holding only version and restartSurvey clears bits 0 and
                    // 3, leaving bits 1 and 2 set. The defaults path then fills replay with true
                    // and categoryUid with null.
                    flagBit = flagBit and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // A JSON null for this non-null property raises an unexpected-null error
                    // naming the property and the reader path, rather than falling back to the
                    // default.
                    copyRestartSurvey = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replayAlreadySkippedQuestions", "replayAlreadySkippedQuestions", reader)
                    flagBit = flagBit and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    categoryUid = nullableStringAdapter.fromJson(reader)
                    flagBit = flagBit and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    restartSure = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restartSurvey", "restartSurvey", reader)
                    flagBit = flagBit and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bits 0 to 3 are all cleared, meaning every member
        // appeared at least once.
        return if (flagBit == 0xFFFFFFF0.toInt()) {
            SurveyContext(version, copyRestartSurvey, categoryUid, restartSure)
        } else {
            // Some properties were absent: let the defaults constructor fill them from the mask.
            val localConstructor = constructorRef ?: kotlin.run {
                // The parameter types are the four properties in declaration order, then the int
                // mask, then the marker. Changing SurveyContext's properties requires changing
                // this list, or getDeclaredConstructor fails.
                val constructor = SurveyContext::class.java.getDeclaredConstructor(Integer::class.java, java.lang.Boolean.TYPE, String::class.java, java.lang.Boolean.TYPE, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor
            }
            // For absent properties the local placeholders are passed, and the constructor
            // replaces each one whose bit is still set with its default. The trailing null fills
            // the marker parameter.
            localConstructor.newInstance(version, copyRestartSurvey, categoryUid, restartSure, flagBit, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SurveyContext?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableIntAdapter.toJson(writer, value.version)
        writer.name("replayAlreadySkippedQuestions")
        booleanAdapter.toJson(writer, value.replayAlreadySkippedQuestions)
        writer.name("categoryUid")
        nullableStringAdapter.toJson(writer, value.categoryUid)
        writer.name("restartSurvey")
        booleanAdapter.toJson(writer, value.restartSurvey)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(")
                .append("SurveyContext")
                .append(')')
                .toString()
    }

}
