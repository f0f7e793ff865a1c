/*
 * Lists the roles a task performer can have; Moshi reads and writes each constant by its lowercase
 * @Json name rather than its constant name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRTaskPerformerType {
    @Json(name = "requester")
    REQUESTER,

    @Json(name = "dispatcher")
    DISPATCHER,

    @Json(name = "scheduler")
    SCHEDULER,

    @Json(name = "performer")
    PERFORMER,

    @Json(name = "monitor")
    MONITOR,

    @Json(name = "manager")
    MANAGER,

    @Json(name = "acquirer")
    ACQUIRER,

    @Json(name = "reviewer")
    REVIEWER,
}
