/*
 * Supplies a ThirdPartyLinkAdapter only when the requested type is exactly UrlMetadataCompanion,
 * whatever the annotations. For any other type it returns null, so Moshi tries other factories.
 * The key-to-adapter map is rebuilt from ThirdPartyLinkType values on each call.
 */
package com.dranonor.android.network.adapter

import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkType
import com.dranonor.android.network.model.thirdparty.UrlMetadataCompanion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ThirdPartyLinkAdapterFactory: JsonAdapter.Factory {

	override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {

		return if (type == UrlMetadataCompanion::class.java) {
			val adapters = hashMapOf<String, JsonAdapter<out UrlMetadataCompanion>>()

			ThirdPartyLinkType.values().forEach {
				val relatedClass = it.relatedClass
				val metadataKey = it.metadataKey

				// Entries without both a related class and a metadata key get no adapter, so their
				// JSON field is skipped. A repeated metadataKey keeps the later enum value's
				// adapter.
				if (relatedClass != null && metadataKey != null) {
					adapters[metadataKey] = moshi.adapter(relatedClass.java)
				}
			}

			ThirdPartyLinkAdapter(adapters)
		} else {
			null
		}
	}
}
