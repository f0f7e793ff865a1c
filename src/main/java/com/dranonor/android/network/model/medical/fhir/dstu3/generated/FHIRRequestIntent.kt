package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Request intent codes. The Json names are the exact wire strings, and a value outside this set
 * does not map to any constant.
 */
public enum class FHIRRequestIntent {
    /**
     * Definition: The request is a suggestion made by someone/something that doesn't have an intention
     * to ensure it occurs and without providing an authorization to act.
     */
    @Json(name = "proposal")
    PROPOSAL,
    /**
     * Definition: The request represents an intention to ensure something occurs without providing an authorization for others to act
     */
    @Json(name = "plan")
    PLAN,
    /**
     * The wire value is "order". Renaming the Kotlin constant is safe, but changing the Json name
     * breaks round trips.
     */
    @Json(name = "order")
    ORDER,
    /**
     * Definition: The request represents the original authorization for the action(s) represented
     * by derived requests.
     */
    @Json(name = "original-order")
    ORIGINAL_ORDER,
    /**
     * Hyphenated wire names such as "reflex-order" map to underscored constant names.
     */
    @Json(name = "reflex-order")
    REFLEX_ORDER,
    @Json(name = "filler-order")
    FILLER_ORDER,
    /**
     * The wire value is "instance-order". It must match the server spelling exactly, including
     * case.
     */
    @Json(name = "instance-order")
    INSTANCE_ORDER,
    /**
     * Definition: The request represents an option to perform some action but doesn't provide
     * the authority to perform the action.
     */
    @Json(name = "option")
    OPTION
}
