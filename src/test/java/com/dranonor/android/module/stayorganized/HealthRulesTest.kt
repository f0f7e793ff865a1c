/*
 * Checks two display rules of the health tab under Robolectric with native graphics. The chart
 * test lays out a bare ObservationRecordHistoryChartView at a fixed size, loads three values
 * against one reference range, draws it into a bitmap and reads pixel colours at chart points. The
 * risk test builds RiskData values and compares the BadgeStatus of each one's status badge.
 */
package com.dranonor.android.module.stayorganized

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import com.dranonor.android.AppHostRunner
import com.dranonor.android.R
import com.dranonor.android.module.medical.healthmetrics.history.ObservationRecordHistoryChartView
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservationReferenceRange
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservationStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRQuantity
import com.dranonor.android.network.model.risk.RiskData
import com.dranonor.android.network.model.risk.RiskStatus
import com.dranonor.android.utils.ui.DranonorBadgeView.BadgeStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/** The rules shown by the health tab's metrics and risks: the metric chart's out-of-range values and normal zone, a risk's level per score. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthRulesTest {

    @Test
    fun theHistoryChartMarksValuesOutsideTheReferenceRangeAndShadesTheRange() {
        // A plain Activity, set up through its lifecycle, is enough here: it serves only as the
        // context for the view and the colour lookups.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val chart = ObservationRecordHistoryChartView(activity, null)
        // Measuring with EXACTLY specs and laying out to the same bounds gives the view the
        // 900x600 size of the bitmap drawn into below, so pixel positions line up.
        chart.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 900, 600)
        fun mmol(value: Float) = FHIRQuantity(value = value, unit = "mmol/L")
        val code = FHIRCodeableConcept(text = "Total cholesterol")
        // The metadata observation carries the reference range of 3 to 5 mmol/L. Each item wrapper
        // pairs it with one value observation.
        val metadata = FHIRObservation(code = code, status = FHIRObservationStatus.FINAL, referenceRange = arrayOf(FHIRObservationReferenceRange(low = mmol(3f), high = mmol(5f))))
        // the newest first: 7 at x 0, 4 at x -1, 2 at x -2; the range is 3 to 5
        chart.loadData(metadata, listOf(7f, 4f, 2f).map { FHIRCBObservationItemWrapper(metadata, FHIRObservation(code = code, status = FHIRObservationStatus.FINAL, valueQuantity = mmol(it), effectiveDateTime = FHIRCBDateTime(java.util.Date(), DateType.DATETIME_FULL))) })
        // Drawing into an offscreen ARGB bitmap is what lets colours be read back. That needs the
        // native graphics mode set on the class.
        val bitmap = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))
        // The chart's own computator maps a chart point (x index, value) to raw pixels, so the
        // checks don't depend on padding or axis sizes; for example, (0, 7) is the newest point.
        fun colorAt(x: Float, y: Float) = bitmap.getPixel(chart.chartComputator.computeRawX(x).toInt(), chart.chartComputator.computeRawY(y).toInt())
        val outOfRange = ContextCompat.getColor(activity, R.color.outOfRangePointColor)
        // 7 lies above 5 and 2 lies below 3, so only the first and last points must have exactly
        // the out-of-range colour. 4, inside the range, must not.
        assertEquals(listOf(true, false, true), listOf(0f to 7f, -1f to 4f, -2f to 2f).map { (x, y) -> colorAt(x, y) == outOfRange })
        // the normal zone: left of the oldest point, shaded between the range's bounds only
        val zone = ContextCompat.getColor(activity, R.color.normalZoneColor)
        // x -2.3 lies just left of the oldest point at -2. Value 4 is inside 3 to 5 and so inside
        // the shaded zone, while 6.5 is above 5 and outside it.
        assertEquals(zone, colorAt(-2.3f, 4f))
        assertNotEquals(zone, colorAt(-2.3f, 6.5f))
    }

    @Test
    fun aCalculatedRisksLevelFollowsItsScoreAndOtherStatusesDoNot() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The status defaults to CALCULATED, so a call with only a score tests the score bands.
        fun level(score: Float?, status: RiskStatus? = RiskStatus.CALCULATED) = RiskData(riskStatus = status, presentRiskPercentage = score).getStatusBadge(context).status
        // A null score reads as low. The bands are 40 and 70 inclusive: 39.9 is low, 40 and 69.9
        // are medium, and 70 is high.
        assertEquals(listOf(BadgeStatus.LOW_RISK, BadgeStatus.LOW_RISK, BadgeStatus.MEDIUM_RISK, BadgeStatus.MEDIUM_RISK, BadgeStatus.HIGH_RISK),
            listOf(null, 39.9f, 40f, 69.9f, 70f).map { level(it) })
        // A score of 90, high if calculated, is ignored for the other statuses. NORISK and
        // DIAGNOSED get their own badges, and a null status gives UNKNOWN.
        assertEquals(listOf(BadgeStatus.NO_RISK, BadgeStatus.DIAGNOSED, BadgeStatus.UNKNOWN), listOf(RiskStatus.NORISK, RiskStatus.DIAGNOSED, null).map { level(90f, it) })
    }
}
