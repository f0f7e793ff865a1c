/*
 * Lists 27 purpose-of-use codes for Moshi. Through the @Json annotations, each is read from and
 * written to JSON as a string equal to its constant name. With Moshi's standard enum adapter, a
 * string matching none of these names fails the read.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

@Suppress("EnumEntryName")
enum class FHIRNHINPurposeOfUse {
    @Json(name = "TREATMENT")
    TREATMENT,
    @Json(name = "PAYMENT")
    PAYMENT,
    @Json(name = "OPERATIONS")
    OPERATIONS,
    @Json(name = "SYSADMIN")
    SYSADMIN,
    @Json(name = "FRAUD")
    FRAUD,
    @Json(name = "PSYCHOTHERAPY")
    PSYCHOTHERAPY,
    @Json(name = "TRAINING")
    TRAINING,
    @Json(name = "LEGAL")
    LEGAL,
    @Json(name = "MARKETING")
    MARKETING,
    @Json(name = "DIRECTORY")
    DIRECTORY,
    @Json(name = "FAMILY")
    FAMILY,
    @Json(name = "PRESENT")
    PRESENT,
    @Json(name = "EMERGENCY")
    EMERGENCY,
    @Json(name = "DISASTER")
    DISASTER,
    @Json(name = "PUBLICHEALTH")
    PUBLICHEALTH,
    @Json(name = "ABUSE")
    ABUSE,
    @Json(name = "OVERSIGHT")
    OVERSIGHT,
    @Json(name = "JUDICIAL")
    JUDICIAL,
    @Json(name = "LAW")
    LAW,
    @Json(name = "DECEASED")
    DECEASED,
    @Json(name = "DONATION")
    DONATION,
    @Json(name = "RESEARCH")
    RESEARCH,
    @Json(name = "THREAT")
    THREAT,
    @Json(name = "GOVERNMENT")
    GOVERNMENT,
    @Json(name = "WORKERSCOMP")
    WORKERSCOMP,
    @Json(name = "COVERAGE")
    COVERAGE,
    @Json(name = "REQUEST")
    REQUEST,
}
