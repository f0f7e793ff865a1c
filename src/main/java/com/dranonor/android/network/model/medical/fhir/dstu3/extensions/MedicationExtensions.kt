/*
 * Reads a medication's description, strength, form code and code text, taking string extensions by
 * URL and the form code from the coding with a fixed system.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedication

fun FHIRMedication.getDescription(): String? = this.findExtension("http://schemas.dranonor.com/v1/fhir/medication/extension/description")?.valueString

/**
 * Null when form or its coding is absent or when no coding has this system; only the first match
 * is used.
 */
fun FHIRMedication.getMedicationFormCode() = this.form?.coding?.firstOrNull { it.system == "http://schema.dranonor.com/v1/fhir/coding/medication-form-code" }?.code

fun FHIRMedication.getStrength() = this.findExtension("http://schemas.dranonor.com/v1/fhir/medication/extension/strength")?.valueString

fun FHIRMedication.getCodeText(): String? = code?.conceptText()
