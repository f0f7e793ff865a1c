/*
 * Lists API group statuses; two take capitalized JSON names, NOT_SUPPORTED keeps its own.
 */
package com.dranonor.android.network.model.bff

import com.squareup.moshi.Json

enum class ApiStatus {
	NOT_SUPPORTED,

	@Json(name = "Deprecated")
	DEPRECATED,

	@Json(name = "Stable")
	STABLE
}
