/*
 * Converts one FHIRConceptMapGroupElementTargetDependsOn between JSON and its Kotlin object with
 * the Moshi library. fromJson walks the object's keys through a prebuilt options table and fills a
 * local variable per property. It records which optional properties appeared in a bit mask, then
 * builds the object one of two ways. If every optional key was present, it calls the primary
 * constructor directly. Otherwise it calls a reflective constructor that is looked up once and
 * cached. toJson writes the seven properties back in a fixed order with the same delegate
 * adapters.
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
 * Moshi JSON Adapter for Serialization of FHIRConceptMapGroupElementTargetDependsOn Object
 */
class FHIRConceptMapGroupElementTargetDependsOnJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<FHIRConceptMapGroupElementTargetDependsOn>() {
  /**
   * The capacity of 63 is the exact length of the result: 21 characters for the prefix, 41 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): kotlin.String = buildString(63) {
      append("GeneratedJsonAdapter(").append("FHIRConceptMapGroupElementTargetDependsOn").append(')')
    }

  /**
   * selectName returns the position of a key in this list, so the order here must match the branch
   * numbers 0 to 6 in fromJson; keys not in the list return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "display", "property",
      "system", "modifierExtension", "extension", "id")

  /**
   * Serves both code and property, which are required; a null result from it is turned into an
   * error at each call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "display")

  /**
   * Shared by modifierExtension and extension, which have the same array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Caches the reflective constructor after the first lookup; being volatile, a value written by
   * one thread is seen by the others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRConceptMapGroupElementTargetDependsOn>? = null

  public override fun fromJson(reader: JsonReader): FHIRConceptMapGroupElementTargetDependsOn? {
		    reader.beginObject()
		    var code: String? = null
		    var display: String? = null
		    var _property: String? = null
		    var system: String? = null
		    var modifierExtension: Array<FHIRExtension>? = null
		    var _extension: Array<FHIRExtension>? = null
		    var id: String? = null
		    // All 32 bits start set, meaning every defaultable parameter uses its default; each
		    // optional key read clears its own bit so the value read replaces the default.
		    var mask0 = -1
		    while (reader.hasNext()) {
		      when (reader.selectName(options)) {
		        0 -> {
		          // An explicit JSON null for a required key fails here, while a missing key fails
		          // later with missingProperty; neither case touches the mask, so bits 0 and 2
		          // stay set.
		          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
		              reader)
		        }
		        1 -> {
		          // The bit is cleared even when the JSON value is null, so an explicit null is
		          // passed through rather than replaced by the constructor default.
		          display = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 1).inv()
		          mask0 = mask0 and 0xfffffffd.toInt()
		        }
		        2 -> {
		          _property = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("property_",
		              "property", reader)
		        }
		        3 -> {
		          system = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 3).inv()
		          mask0 = mask0 and 0xfffffff7.toInt()
		        }
		        4 -> {
		          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 4).inv()
		          mask0 = mask0 and 0xffffffef.toInt()
		        }
		        5 -> {
		          _extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 5).inv()
		          mask0 = mask0 and 0xffffffdf.toInt()
		        }
		        6 -> {
		          id = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 6).inv()
		          mask0 = mask0 and 0xffffffbf.toInt()
		        }
		        -1 -> {
		          // Unknown name, skip it.
		          reader.skipName()
		          reader.skipValue()
		        }
		      }
		    }
		    reader.endObject()
		    // 0xffffff85 has only bits 0, 2 and 7 to 31 set, which is the mask after all five
		    // optional keys (bits 1, 3, 4, 5, 6) were seen, so no default is needed and the plain
		    // constructor can be used.
		    if (mask0 == 0xffffff85.toInt()) {
		      // Only code and property can still be absent here; they are checked at construction
		      // so that a missing key reports its JSON name.
		      return FHIRConceptMapGroupElementTargetDependsOn(
		  	    code= code ?: throw Util.missingProperty("code", "code", reader),
		  	    display= display,
		  	    property= _property ?: throw Util.missingProperty("property_", "property", reader),
		  	    system= system,
		  	    modifierExtension= modifierExtension,
		  	    fhirExtension= _extension,
		  	    id= id
		  	  )
		    }
		    // Some optional key was missing, for example when only code, property and display
		    // arrived the mask is 0xfffffffd, so the constructor that takes a default mask is
		    // needed.
		    var localConstructor: Constructor<FHIRConceptMapGroupElementTargetDependsOn>? = constructorRef
		    if (localConstructor == null) {
		      // The parameter list is the eight constructor parameters, then the int mask and the
		      // marker type; it must match the class's constructor exactly or the lookup throws.
		      localConstructor = FHIRConceptMapGroupElementTargetDependsOn::class.java.getDeclaredConstructor(String::class.java,
		          String::class.java, String::class.java, String::class.java, Array<FHIRExtension>::class.java,
		          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
		      this.constructorRef = localConstructor
		    }
		    // The eighth parameter is never read from JSON and is passed as null with bit 7 still
		    // set, so it takes its default; the trailing null fills the marker slot.
		    return localConstructor.newInstance(
		  	  code ?: throw Util.missingProperty("code", "code", reader),
		  	  display,
		  	  _property ?: throw Util.missingProperty("property_", "property", reader),
		  	  system,
		  	  modifierExtension,
		  	  _extension,
		  	  id,
		  	  null,
		  	  mask0, null )
  }

  /**
   * Rejects a null value; the nullSafe wrapper is where null objects are written.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRConceptMapGroupElementTargetDependsOn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order; null values go through the nullable adapters, and
    // Moshi's writer omits those pairs unless serializeNulls is on.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.name("property")
    stringAdapter.toJson(writer, value_.property)
    writer.name("system")
    nullableStringAdapter.toJson(writer, value_.system)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
