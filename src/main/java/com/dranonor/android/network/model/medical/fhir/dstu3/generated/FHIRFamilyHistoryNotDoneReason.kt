/*
 * Four FamilyHistory not-done reason codes, which Moshi maps to strings such as
 * "unable-to-obtain".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRFamilyHistoryNotDoneReason {
   @Json(name = "subject-unknown") SUBJECT_UNKNOWN,

   @Json(name = "withheld") WITHHELD,

   @Json(name = "unable-to-obtain") UNABLE_TO_OBTAIN,

   @Json(name = "deferred") DEFERRED;
}
