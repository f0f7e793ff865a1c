package app.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Registered by NetworkModule.createMoshi. Fields that the server sends beyond a model's own are
 * skipped by the models' adapters themselves, so this factory claims no type and lets the next
 * factory answer.
 */
class ExtraFieldAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = null
}
