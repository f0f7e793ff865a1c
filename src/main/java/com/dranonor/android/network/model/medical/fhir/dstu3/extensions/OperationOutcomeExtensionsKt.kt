/*
 * Reads error details from an operation outcome. Each getter picks the most severe issue, then
 * takes the title from its details text, the description from a string extension, or a recoverable
 * action from a codeable-concept extension. Any missing step yields null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.RecoverableErrorAction
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIssueSeverity
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcome
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcomeIssue

/**
 * Only severities declared before INFORMATION in the enum count. minByOrNull picks the
 * earliest-declared one and, on ties, the first in issue order. An outcome with no such issue
 * gives null.
 */
private fun findMostSevereIssue(operationOutcome: FHIROperationOutcome): FHIROperationOutcomeIssue? {
    // Find the most severe issue. Note that this is the enum order in the definition.
    return operationOutcome.issue.
            filter { it.severity < FHIRIssueSeverity.INFORMATION }.
            minByOrNull { it.severity }
}
internal fun FHIROperationOutcome.getDescription(): String? {
    return findMostSevereIssue(this)?.details?.let { detail ->
        detail.findExtension("http://schemas.dranonor.com/v1/fhir/operationoutcome/extension/description")?.let {
            return it.valueString
        }
    }
}
/**
 * The action is built only when the extension holds a codeable concept; an extension without one
 * gives null.
 */
internal fun FHIROperationOutcome.getRecoverableErrorAction(): RecoverableErrorAction? {
    return findMostSevereIssue(this)?.details?.let { detail ->
        detail.findExtension("http://schemas.dranonor.com/v1/fhir/operationoutcome/extension/recoverable-error-action")?.let { extension ->
            extension.valueCodeableConcept?.let {
                return RecoverableErrorAction(
                        it.text,
                        it.getCodeForSystem("http://schemas.dranonor.com/v1/fhir/operationoutcome/coding/recoverable-error-url"),
                        it.getCodeForSystem("http://schemas.dranonor.com/v1/fhir/operationoutcome/coding/recoverable-error-type")
                )
            }
        }
    }
}
internal fun FHIROperationOutcome.getTitle(): String? {
    return findMostSevereIssue(this)?.details?.let { return it.text }
}
