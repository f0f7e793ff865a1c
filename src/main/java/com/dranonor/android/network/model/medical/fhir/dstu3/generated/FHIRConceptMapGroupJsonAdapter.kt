/*
 * Converts one FHIRConceptMapGroup between JSON and its Kotlin object with Moshi. fromJson reads
 * each known key into a local variable. It clears a mask bit for each optional key that appears.
 * The element array is required and is checked for an explicit null while reading, and for absence
 * before construction. A complete set of keys goes to the primary constructor. Any missing
 * optional key sends construction through a cached reflective constructor that fills defaults.
 * toJson writes the element array and the eight optional properties in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON Adapter for Serialization of FHIRConceptMapGroup Object
 */
class FHIRConceptMapGroupJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<FHIRConceptMapGroup>() {
  /**
   * The capacity 41 equals 21 prefix characters plus the 19-character class name plus the
   * parenthesis.
   */
  public override fun toString(): kotlin.String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRConceptMapGroup").append(')')
    }

  /**
   * Position in this list is the index returned by selectName and must stay in step with the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("element", "source", "sourceVersion",
      "target", "targetVersion", "unmapped", "modifierExtension", "extension", "id")

  /**
   * Non-nullable element type: the element array is required, so a null result from it is rejected
   * where it is called.
   */
  private val arrayOfFHIRConceptMapGroupElementAdapter:
      JsonAdapter<Array<FHIRConceptMapGroupElement>> = moshi.adapter(Types.arrayOf(FHIRConceptMapGroupElement::class.java),
      emptySet(), "element")

  /**
   * Handles source, sourceVersion, target, targetVersion and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  private val nullableFHIRConceptMapGroupUnmappedAdapter: JsonAdapter<FHIRConceptMapGroupUnmapped?> =
      moshi.adapter(FHIRConceptMapGroupUnmapped::class.java, emptySet(), "unmapped")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Lazily set to the reflective constructor on the first read that lacks an optional key, and
   * reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRConceptMapGroup>? = null

  public override fun fromJson(reader: JsonReader): FHIRConceptMapGroup? {

		    var element: Array<FHIRConceptMapGroupElement>? = null
		    reader.beginObject()
		    var source: String? = null
		    var sourceVersion: String? = null
		    var target: String? = null
		    var targetVersion: String? = null
		    var unmapped: FHIRConceptMapGroupUnmapped? = null
		    var modifierExtension: Array<FHIRExtension>? = null
		    var _extension: Array<FHIRExtension>? = null
		    var id: String? = null
		    // Bit 0 belongs to element and is never cleared; bits 1 to 8 clear as the optional
		    // keys are read, and any bit still set makes the constructor use that parameter's
		    // default.
		    var mask0 = -1
		    while (reader.hasNext()) {
		      when (reader.selectName(options)) {
		        0 -> {
		          // A JSON null here throws at once with the key's name; an absent key is caught
		          // only after the object closes.
		          element = arrayOfFHIRConceptMapGroupElementAdapter.fromJson(reader) ?:
		          throw Util.unexpectedNull("element", "element", reader)
		        }
		        1 -> {
		          // Clearing the bit even for a null value means an explicit null overrides any
		          // default source value.
		          source = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 1).inv()
		          mask0 = mask0 and 0xfffffffd.toInt()
		        }
		        2 -> {
		          sourceVersion = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 2).inv()
		          mask0 = mask0 and 0xfffffffb.toInt()
		        }
		        3 -> {
		          target = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 3).inv()
		          mask0 = mask0 and 0xfffffff7.toInt()
		        }
		        4 -> {
		          targetVersion = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 4).inv()
		          mask0 = mask0 and 0xffffffef.toInt()
		        }
		        5 -> {
		          unmapped = nullableFHIRConceptMapGroupUnmappedAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 5).inv()
		          mask0 = mask0 and 0xffffffdf.toInt()
		        }
		        6 -> {
		          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 6).inv()
		          mask0 = mask0 and 0xffffffbf.toInt()
		        }
		        7 -> {
		          _extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 7).inv()
		          mask0 = mask0 and 0xffffff7f.toInt()
		        }
		        8 -> {
		          id = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 8).inv()
		          mask0 = mask0 and 0xfffffeff.toInt()
		        }
		        -1 -> {
		          // Unknown name, skip it.
		          reader.skipName()
		          reader.skipValue()
		        }
		      }
		    }
		    reader.endObject()
		    // 0xfffffe01 keeps bit 0 and bits 9 to 31 set and clears bits 1 to 8, which happens
		    // only when all eight optional keys were present.
		    if (mask0 == 0xfffffe01.toInt()) {
		      return FHIRConceptMapGroup(
		  	    element= element ?: throw Util.missingProperty("element", "element", reader),
		  	    source= source,
		  	    sourceVersion= sourceVersion,
		  	    target= target,
		  	    targetVersion= targetVersion,
		  	    unmapped= unmapped,
		  	    modifierExtension= modifierExtension,
		  	    fhirExtension= _extension,
		  	    id= id
		  	  )
		    }
		    // For JSON with just element and source the mask is 0xfffffff9, bits 2 to 8 still set,
		    // so this path fills defaults for the other seven parameters.
		    var localConstructor: Constructor<FHIRConceptMapGroup>? = constructorRef
		    if (localConstructor == null) {
		      // Types run element array, four Strings, the unmapped object, two extension arrays,
		      // id, one extra String, then the int mask and the marker type, and must match the
		      // constructor exactly.
		      localConstructor = FHIRConceptMapGroup::class.java.getDeclaredConstructor(Array<FHIRConceptMapGroupElement>::class.java, String::class.java,
		          String::class.java, String::class.java, String::class.java,
		          FHIRConceptMapGroupUnmapped::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
		          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
		      this.constructorRef = localConstructor
		    }
		    // element is checked first, so a missing element throws before any reflective call;
		    // the extra String is passed null with bit 9 set, leaving it at its default.
		    return localConstructor.newInstance(
		  	  element ?: throw Util.missingProperty("element", "element", reader),
		  	  source,
		  	  sourceVersion,
		  	  target,
		  	  targetVersion,
		  	  unmapped,
		  	  modifierExtension,
		  	  _extension,
		  	  id,
		  	  null,
		  	  mask0, null )
  }

  /**
   * Null input throws; callers wanting null output must use the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRConceptMapGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The element key is always written with a non-null array; the optional keys after it follow
    // the writer's serializeNulls setting when null.
    writer.beginObject()
    writer.name("element")
    arrayOfFHIRConceptMapGroupElementAdapter.toJson(writer, value_.element)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("sourceVersion")
    nullableStringAdapter.toJson(writer, value_.sourceVersion)
    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)
    writer.name("targetVersion")
    nullableStringAdapter.toJson(writer, value_.targetVersion)
    writer.name("unmapped")
    nullableFHIRConceptMapGroupUnmappedAdapter.toJson(writer, value_.unmapped)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
