package app.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * Reads the enum by its JSON names, turning an unknown value into defaultValue instead of failing
 * the parse.
 */
fun <T : Enum<T>> enumAdapterFactory(type: Class<T>, defaultValue: T): JsonAdapter.Factory {
    val adapter = EnumJsonAdapter.create(type).withUnknownFallback(defaultValue).nullSafe()
    return JsonAdapter.Factory { requested, annotations, _ ->
        if (annotations.isEmpty() && Types.getRawType(requested) == type) adapter else null
    }
}
