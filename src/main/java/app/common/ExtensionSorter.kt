package app.common

import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getCodeText
import com.google.common.collect.ComparisonChain
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.util.Collections

fun MutableList<FHIRCBObservationItemWrapper>.sortExtensions() {
  Collections.sort(this, ExtensionComparator)
}

private object ExtensionComparator : Comparator<FHIRCBObservationItemWrapper> {

  override fun compare(lhs: FHIRCBObservationItemWrapper, rhs: FHIRCBObservationItemWrapper): Int {
    // Sorted by date, newest first, then by code text. Collections.sort is stable, so full ties
    // keep their list order.
    return ComparisonChain.start()
      .compare(
        lhs.record?.effectiveDateTime,
        rhs.record?.effectiveDateTime,
        ::compareObservationDates
      )
      .compare(
        lhs.metadata.getCodeText(),
        rhs.metadata.getCodeText(),
        ::compareNullableStrings
      )
      .result()
  }

  private fun compareNullableStrings(first: String?, second: String?): Int {
    return when {
      first == null && second == null -> 0
      // A null code text sorts after any text.
      second == null -> 1
      first == null -> -1
      else -> first.compareTo(second)
    }
  }

  private fun compareObservationDates(
    firstDate: FHIRCBDateTime?,
    secondDate: FHIRCBDateTime?
  ): Int {
    // A missing date sorts last. The date comparison is multiplied by -1 so that newer dates come
    // first.
    return when {
      firstDate == null && secondDate == null -> 0
      // newest dates first, missing dates last
      secondDate == null -> -1
      firstDate == null -> 1
      else -> firstDate.date.compareTo(secondDate.date) * -1
    }
  }
}
