/*
 * Reads a FHIR Bundle whose entries hold contained resources, checks the parsed types and date
 * precisions, and writes it back. The four FHIRCB date adapters handle dates, date-times, times
 * and instants. The default time zone is pinned to UTC for each test and restored after it. A
 * second test expects a missing required status to fail with the key named.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3

import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBDateAdapter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBDateTimeAdapter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBInstantAdapter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBTimeAdapter
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROrganization
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPatient
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.TimeZone

/**
 * A FHIR Bundle read and written back by the tree's adapters, with the FHIRCB date adapters that
 * NetworkModule.createMoshi registers.
 */
class FhirBundleJsonTest {
    /**
     * Each adapter added here serves its own date class. The generated FHIR adapters are found by
     * Moshi without registration.
     */
    private val moshi = Moshi.Builder()
        .add(FHIRCBDateAdapter())
        .add(FHIRCBDateTimeAdapter())
        .add(FHIRCBTimeAdapter())
        .add(FHIRCBInstantAdapter())
        .build()
    private val adapter = moshi.adapter(FHIRBundle::class.java)
    /**
     * The default zone from before each test, kept for tearDown.
     */
    private var zone: TimeZone? = null

    private val bundleJson = """
        {"resourceType":"Bundle","type":"searchset","total":2,"entry":[
          {"fullUrl":"Patient/p1","resource":{"resourceType":"Patient","id":"p1","birthDate":"1980-05",
            "contained":[
              {"resourceType":"Organization","id":"o1","name":"Clinic"},
              {"resourceType":"Observation","id":"c1","status":"final","code":{"text":"Wake"},"valueTime":"07:30:00"}
            ]}},
          {"fullUrl":"Observation/ob1","resource":{"resourceType":"Observation","id":"ob1","status":"final",
            "code":{"text":"Weight"},"effectiveDateTime":"2018-02-17T10:49:58Z","issued":"2018-02-17T10:49:58.345+00:00"}}
        ]}
    """.trimIndent()

    @Before
    fun setUp() {
        zone = TimeZone.getDefault()
        // The written strings asserted below carry +00:00. Pinning the default zone to UTC makes
        // that hold on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        // The process-wide default zone is restored so that later tests in the same JVM don't run
        // in UTC.
        TimeZone.setDefault(zone)
    }

    @Test
    fun readsAndWritesABundleWithContainedResources() {
        val bundle = adapter.fromJson(bundleJson)!!
        assertEquals(2, bundle.entry!!.size)

        // resourceAs gives the entry's generic resource as the requested class. It is also used on
        // each contained resource.
        val patient = bundle.entry!![0].resource!!.resourceAs(FHIRPatient::class.java)!!
        // "1980-05" has only a year and month, so it is kept as DATE_YEAR_MONTH rather than
        // widened to a full date.
        assertEquals(DateType.DATE_YEAR_MONTH, patient.birthDate!!.type)
        val contained = patient.contained!!
        assertEquals("Clinic", contained[0].resourceAs(FHIROrganization::class.java)!!.name)
        val wake = contained[1].resourceAs(FHIRObservation::class.java)!!
        assertEquals("Wake", wake.code.text)

        val weight = bundle.entry!![1].resource!!.resourceAs(FHIRObservation::class.java)!!
        assertEquals(DateType.DATETIME_FULL, weight.effectiveDateTime!!.type)
        // 1518864598345 is 2018-02-17T10:49:58.345Z in epoch milliseconds. The milliseconds are
        // read, although writing keeps only seconds.
        assertEquals(1518864598345L, weight.issued!!.date.time)

        // Written back, dates and times keep the precision they were read with; an instant is
        // always written to the second.
        val written = adapter.toJson(bundle)
        assertTrue(written, written.contains("\"birthDate\":\"1980-05\""))
        assertTrue(written, written.contains("\"valueTime\":\"07:30:00\""))
        // The input had a Z suffix; it is written as the +00:00 offset.
        assertTrue(written, written.contains("\"effectiveDateTime\":\"2018-02-17T10:49:58+00:00\""))
        assertTrue(written, written.contains("\"issued\":\"2018-02-17T10:49:58+00:00\""))
        assertTrue(written, written.contains("\"resourceType\":\"Organization\""))

        // The written JSON must parse again. The effective date-time, which had no fraction, comes
        // back as the same Date.
        val again = adapter.fromJson(written)!!
        val weightAgain = again.entry!![1].resource!!.resourceAs(FHIRObservation::class.java)!!
        assertEquals(weight.effectiveDateTime!!.date, weightAgain.effectiveDateTime!!.date)
    }

    @Test
    fun missingRequiredPropertyIsNamed() {
        // An Observation needs its status.
        val json = """{"resourceType":"Bundle","type":"collection","entry":[
            {"resource":{"resourceType":"Observation","id":"x","code":{"text":"Weight"}}}]}"""
        // The Observation lacks status, so reading the whole Bundle fails, and the error message
        // names the missing key.
        val e = runCatching { adapter.fromJson(json) }.exceptionOrNull()
        assertTrue(e.toString(), e is JsonDataException)
        assertTrue(e!!.message!!, e.message!!.contains("status"))
    }
}
