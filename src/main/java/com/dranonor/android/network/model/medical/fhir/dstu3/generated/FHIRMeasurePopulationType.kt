/*
 * Maps the hyphenated JSON codes for a measure population's type to enum constants through their
 * @Json names, which Moshi uses when reading and writing these values.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The type of population
 */
public enum class FHIRMeasurePopulationType {
  @Json(name = "initial-population")
  INITIAL_POPULATION,
  @Json(name = "numerator")
  NUMERATOR,
  @Json(name = "numerator-exclusion")
  NUMERATOR_EXCLUSION,
  @Json(name = "denominator")
  DENOMINATOR,
  @Json(name = "denominator-exclusion")
  DENOMINATOR_EXCLUSION,
  @Json(name = "denominator-exception")
  DENOMINATOR_EXCEPTION,
  @Json(name = "measure-population")
  MEASURE_POPULATION,
  @Json(name = "measure-population-exclusion")
  MEASURE_POPULATION_EXCLUSION,
  @Json(name = "measure-observation")
  MEASURE_OBSERVATION
}
