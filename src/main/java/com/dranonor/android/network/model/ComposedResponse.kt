/*
 * Generic response envelope that pairs a data payload with optional related content, each under a
 * fixed JSON key. The companion builds Moshi adapters for concrete type arguments: it assembles
 * the parameterized type and lets Moshi resolve it to the generated adapter.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ComposedResponse<DATA, RELATED>(@Json(name = "data") val data: DATA,
                                           @Json(name = "related") val related: RELATED? = null) : Serializable {
    companion object {
        /**
         * Uses Void as the related type for responses that carry no related section.
         */
        fun <DATA> listAdapter(moshi: Moshi, dataClass: Class<DATA>): JsonAdapter<ComposedResponse<List<DATA>, Void>> {
            return listAdapterWithRelated(moshi, dataClass, Void::class.java)
        }

        fun <DATA, RELATED> listAdapterWithRelated(moshi: Moshi,
                                                   dataClass: Class<DATA>, relatedClass: Class<RELATED>): JsonAdapter<ComposedResponse<List<DATA>, RELATED>> {
                // Example: dataClass String and relatedClass Integer produce the type
                // ComposedResponse<List<String>, Integer>.
                return moshi.adapter(
                    Types.newParameterizedType(
                    ComposedResponse::class.java,
                    Types.newParameterizedType(List::class.java, dataClass),
                    relatedClass))
        }
        /**
         * Same as listAdapterWithRelated, except that data is a single DATA value rather than a
         * list.
         */
        fun <DATA, RELATED> adapter2(moshi: Moshi, dataClass: Class<DATA>, relatedClass: Class<RELATED>) : JsonAdapter<ComposedResponse<DATA, RELATED>> =
                moshi.adapter(Types.newParameterizedType(ComposedResponse::class.java, dataClass, relatedClass))
    }
}
