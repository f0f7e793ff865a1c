/*
 * Converts one FHIRConceptMapGroupElementTarget between JSON and its Kotlin object with Moshi. In
 * this type every property is optional and nullable, so fromJson never rejects a null or missing
 * key. It reads each known key into a local variable and clears one bit of a mask for every key it
 * meets. It then calls the primary constructor when all nine keys were seen. Otherwise it calls a
 * cached reflective constructor that applies defaults for the unset bits. Nested dependsOn and
 * product arrays are delegated to the DependsOn adapter. toJson writes the nine properties back in
 * a fixed order.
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
 * Moshi JSON Adapter for Serialization of FHIRConceptMapGroupElementTarget Object
 */
class FHIRConceptMapGroupElementTargetJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<FHIRConceptMapGroupElementTarget>() {
  /**
   * 54 is the exact length: 21 prefix characters, the 32-character class name and one parenthesis.
   */
  public override fun toString(): kotlin.String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FHIRConceptMapGroupElementTarget").append(')')
    }

  /**
   * Index in this list equals the branch number in fromJson's when; reordering either side maps
   * values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "comment", "dependsOn",
      "display", "equivalence", "product", "modifierExtension", "extension", "id")

  /**
   * Serves code, comment, display and id alike; the declared property name only labels the
   * adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * dependsOn and product both hold arrays of FHIRConceptMapGroupElementTargetDependsOn, so one
   * adapter parses and writes both.
   */
  private
      val nullableArrayOfFHIRConceptMapGroupElementTargetDependsOnAdapter:
      JsonAdapter<Array<FHIRConceptMapGroupElementTargetDependsOn>?> =
      moshi.adapter(Types.arrayOf(FHIRConceptMapGroupElementTargetDependsOn::class.java), emptySet(),
      "dependsOn")

  /**
   * Enum conversion is left to whatever adapter Moshi supplies for FHIRConceptMapEquivalence.
   */
  private val nullableFHIRConceptMapEquivalenceAdapter: JsonAdapter<FHIRConceptMapEquivalence?> =
      moshi.adapter(FHIRConceptMapEquivalence::class.java, emptySet(), "equivalence")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Filled lazily on the first fromJson call that misses a key, then reused; concurrent first
   * calls may each look it up, with the same result.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRConceptMapGroupElementTarget>? = null

  public override fun fromJson(reader: JsonReader): FHIRConceptMapGroupElementTarget? {

		    var code: String? = null
		    reader.beginObject()
		    var comment: String? = null
		    var dependsOn: Array<FHIRConceptMapGroupElementTargetDependsOn>? = null
		    var display: String? = null
		    var equivalence: FHIRConceptMapEquivalence? = null
		    var product: Array<FHIRConceptMapGroupElementTargetDependsOn>? = null
		    var modifierExtension: Array<FHIRExtension>? = null
		    var _extension: Array<FHIRExtension>? = null
		    var id: String? = null
		    // Starts as all ones, one bit per constructor parameter to default; bit n is cleared
		    // when the key at options index n is read.
		    var mask0 = -1
		    while (reader.hasNext()) {
		      when (reader.selectName(options)) {
		        0 -> {
		          // Bit 0 clears whether the value is a string or an explicit null, so only an
		          // absent key leads to the default.
		          code = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 0).inv()
		          mask0 = mask0 and 0xfffffffe.toInt()
		        }
		        1 -> {
		          comment = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 1).inv()
		          mask0 = mask0 and 0xfffffffd.toInt()
		        }
		        2 -> {
		          dependsOn = nullableArrayOfFHIRConceptMapGroupElementTargetDependsOnAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 2).inv()
		          mask0 = mask0 and 0xfffffffb.toInt()
		        }
		        3 -> {
		          display = nullableStringAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 3).inv()
		          mask0 = mask0 and 0xfffffff7.toInt()
		        }
		        4 -> {
		          equivalence = nullableFHIRConceptMapEquivalenceAdapter.fromJson(reader)
		          // $mask = $mask and (1 shl 4).inv()
		          mask0 = mask0 and 0xffffffef.toInt()
		        }
		        5 -> {
		          // Because it reuses the dependsOn adapter, each product entry must have the
		          // DependsOn shape, including its required code and property.
		          product = nullableArrayOfFHIRConceptMapGroupElementTargetDependsOnAdapter.fromJson(reader)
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
		    // 0xfffffe00 is the mask once bits 0 to 8 are all cleared, that is every one of the
		    // nine keys was present, so the plain constructor gets all values directly.
		    if (mask0 == 0xfffffe00.toInt()) {
		      return FHIRConceptMapGroupElementTarget(
		  	    code= code,
		  	    comment= comment,
		  	    dependsOn= dependsOn,
		  	    display= display,
		  	    equivalence= equivalence,
		  	    product= product,
		  	    modifierExtension= modifierExtension,
		  	    fhirExtension= _extension,
		  	    id= id
		  	  )
		    }
		    // Reached when any key was missing; for JSON holding only code and equivalence the
		    // mask is 0xffffffee, so bits 1 to 3 and 5 to 8 keep their defaults.
		    var localConstructor: Constructor<FHIRConceptMapGroupElementTarget>? = constructorRef
		    if (localConstructor == null) {
		      // Nine property types, one more String parameter, the int mask and the marker type,
		      // in declaration order; a change to the class's constructor must be mirrored here.
		      localConstructor = FHIRConceptMapGroupElementTarget::class.java.getDeclaredConstructor(String::class.java,
		          String::class.java, Array<FHIRConceptMapGroupElementTargetDependsOn>::class.java, String::class.java, FHIRConceptMapEquivalence::class.java,
		          Array<FHIRConceptMapGroupElementTargetDependsOn>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
		          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
		      this.constructorRef = localConstructor
		    }
		    // Values for absent keys are still null here, but their set mask bits make the
		    // constructor use defaults instead; the tenth parameter is passed null with bit 9 set,
		    // and the last null fills the marker.
		    return localConstructor.newInstance(
		  	  code,
		  	  comment,
		  	  dependsOn,
		  	  display,
		  	  equivalence,
		  	  product,
		  	  modifierExtension,
		  	  _extension,
		  	  id,
		  	  null,
		  	  mask0, null )
  }

  /**
   * Null objects are refused; wrapping the adapter with nullSafe handles them before this call.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRConceptMapGroupElementTarget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are emitted in options order; nulls are kept or dropped according to the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("dependsOn")
    // Each array element goes through the DependsOn adapter's toJson, so a null element there
    // throws.
    nullableArrayOfFHIRConceptMapGroupElementTargetDependsOnAdapter.toJson(writer, value_.dependsOn)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.name("equivalence")
    nullableFHIRConceptMapEquivalenceAdapter.toJson(writer, value_.equivalence)
    writer.name("product")
    nullableArrayOfFHIRConceptMapGroupElementTargetDependsOnAdapter.toJson(writer, value_.product)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
