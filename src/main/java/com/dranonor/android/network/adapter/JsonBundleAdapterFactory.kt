package com.dranonor.android.network.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.Serializable
import java.lang.reflect.Type
import timber.log.Timber

/*
Converter for custom annotation
*/
class JsonBundleAdapterFactory(
		private val annotation: Class<out Annotation>,
		private val classes: HashMap<String, Class<out Serializable>>? = null,
		private val types: HashMap<String, Type>? = null,
		private val constructionBlock: ((HashMap<String, JsonAdapter<out Serializable>>) -> JsonBundleAdapter)? = null
) : JsonAdapter.Factory {

	/*
	JsonAdapter factory for checking if type of JSon object is JsonBundle which should have the configured annotation
	This adapter wont be created otherwise
	*/
	override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
		// Only JsonBundle types that carry at least one annotation are considered; every other
		// type is left to other factories.
		return if (!annotations.isNullOrEmpty() && type == JsonBundle::class.java) {
			val jsonBundleAnnotation = annotations.firstOrNull {
				it.annotationClass.java == annotation
			}

			if (jsonBundleAnnotation != null) {
				val typeAdapters = hashMapOf<String, JsonAdapter<out Serializable>>()

				//Insert classes
				classes?.forEach {
					// Types are inserted after classes, so a key present in both maps ends up with
					// the types adapter.
					typeAdapters[it.key] = moshi.adapter(it.value)
				}

				//Insert types
				types?.forEach {
					typeAdapters[it.key] = moshi.adapter(it.value)
				}

				// Without a construction block no adapter is built and null is returned even when
				// the annotation matches.
				constructionBlock?.invoke(typeAdapters)
			} else {
				Timber.w("Missing annotation in declaration of the BundleAdapterFactory factory")
				null
			}
		} else {
			null
		}
	}
}
