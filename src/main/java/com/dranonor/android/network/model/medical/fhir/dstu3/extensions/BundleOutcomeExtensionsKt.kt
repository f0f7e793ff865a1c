/*
 * Screens bundle entries for OperationOutcome resources. filterEntries logs each issue at or past
 * a severity and drops or keeps those outcomes. throwOperationOutcomes reuses it with keepOutcome
 * set, then throws for the first outcome that survived.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleEntry
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIssueSeverity
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcome
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import app.errors.FhirError
import app.util2.Logger

/**
 * Because keepOutcome is true, the only outcome entries left are those with a qualifying issue.
 * The first such entry ends the loop with a FhirError. The error carries the response status as an
 * Int, which is null when the status is absent or not numeric.
 */
fun FHIRBundle.throwOperationOutcomes(severityBelow: FHIRIssueSeverity = FHIRIssueSeverity.ERROR) {
    this.filterEntries(severityBelow, true)?.forEach { e ->
        val r = e.resource
        if (r != null) {
            if (ResourceType.OPERATION_OUTCOME.value == r.resourceType) {
                throw (FhirError(
                    r.resourceAs(FHIROperationOutcome::class.java),
                    e.response?.status?.toIntOrNull()
                ))
            }
        }
    }
}

/**
 * Returns null when the bundle has no entry list, and every entry that is not an OperationOutcome
 * is kept.
 */
fun FHIRBundle.filterEntries(
    severityBelow: FHIRIssueSeverity = FHIRIssueSeverity.ERROR,
    keepOutcome: Boolean = false
): List<FHIRBundleEntry>? {
    return this.entry?.filter { entry ->
        if (ResourceType.OPERATION_OUTCOME.value == entry.resource?.resourceType) {
            val op = entry.resource?.resourceAs(FHIROperationOutcome::class.java)
            // an outcome entry stays only if one of its issues reaches the severity and keepOutcome is set
            var keep = false
            op?.issue?.forEach { issue ->
                if (issue.severity <= severityBelow) {
                    Logger.logException(Exception("Bundle entries Found OperationOutcome: ${issue.diagnostics}"))
                    keep = keepOutcome
                }
            }
            return@filter keep
        }
        true
    }
}
