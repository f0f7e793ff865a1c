/*
 * Enumerates link kinds, pairing each JSON name with the key its metadata is stored under and the
 * metadata class, which is bounded to UrlMetadataCompanion subclasses. INTERNAL and UNKNOWN carry
 * neither, so callers must handle null for both properties.
 */
package com.dranonor.android.network.model.thirdparty

import kotlin.reflect.KClass
import com.squareup.moshi.Json

public enum class ThirdPartyLinkType(
    public val metadataKey: String?,
    public val relatedClass: KClass<out UrlMetadataCompanion>?
) {
    @Json(name = "Url")
    URL(metadataKey = "url", relatedClass = UrlMetadata::class),

    @Json(name = "Api")
    API(metadataKey = "api", relatedClass = ApiMetadata::class),

    @Json(name = "Survey")
    SURVEY(metadataKey = "survey", relatedClass = SurveyMetadata::class),

    @Json(name = "PlatformSpecific")
    PLATFORM_SPECIFIC(metadataKey = "platformSpecific", relatedClass =
            PlatformSpecificMetadata::class),

    @Json(name = "Internal")
    INTERNAL(metadataKey = null, relatedClass = null),

    @Json(name = "")
    UNKNOWN(metadataKey = null, relatedClass = null)
}
