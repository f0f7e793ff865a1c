/*
 * Marks a format as date or time; FHIRCBTimeAdapter uses TIME_TYPE as its default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

enum class FormatEnumType { DATE_TYPE, TIME_TYPE }
