package healthmetrics.history.chart

import io.reactivex.Observable
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.dranonor.android.DranonorApplication
import com.dranonor.android.StringIds2
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.getFontForStyle
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.ObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.convertValue
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getEffectiveDateString
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getObservationCode
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getReferenceRanges
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.providers.AppSettingsProvider
import com.google.common.util.concurrent.AtomicDouble
import lecho.lib.hellocharts.gesture.ZoomType

abstract class ObservationChartView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : uo.a_2(context, attrs, defStyle), ro.a_2 {
    lateinit var settingsProvider: AppSettingsProvider

    private val lineChartData = qo.f_2()

    private val lineTemplate = qo.e_2()

    init {
        val textStyleColor = ContextCompat.getColor(context, StringIds2.chartTextColor)
        val textStyle = FontStyle.NORMAL

        lineChartData.m(qo.b_2().apply {
            o(6)
            p(textStyleColor)
            q(context.getFontForStyle(textStyle))
            n(false)
        })

        lineChartData.n(qo.b_2().apply {
            o(5)
            p(textStyleColor)
            q(context.getFontForStyle(textStyle))
        })

        lineTemplate.apply {
            t(ContextCompat.getColor(context, StringIds2.chartLineColor))
        }

        // Both bounds are 0.0 here, and equal bounds mean no normal zone or highlighting until
        // loadData supplies a range.
        setChartRenderer(OutOfRangeChartRenderer(context, this, this, 0.0, 0.0))
        axesRenderer = NormalZoneAxisRenderer(context, this, 0.0, 0.0)

        // Leaves room above the plot for the normal-zone legend
        d = TopInsetChartComputator((axesRenderer as NormalZoneAxisRenderer).labelHeight)

        setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL)
        // The viewport comes from computeViewport, so automatic calculation stays off.
        setViewportCalculationEnabled(false)

        DranonorApplication.from(context).component.inject(this)
    }

    override fun c() = Unit

    override fun getChartData(): qo.d_2 {
        return lineChartData
    }

    override fun getLineChartData(): qo.f_2 {
        return lineChartData
    }

    protected abstract fun onGraphBoundsChanged(graphBounds: RectF)

    protected fun computeViewport(metadata: FHIRObservation, values: List<ObservationItemWrapper>?): RectF {
        var left = Float.MAX_VALUE
        var right = Float.MIN_VALUE
        // The infinities let the first value or range bound replace them.
        val max = AtomicDouble(Double.NEGATIVE_INFINITY)
        val min = AtomicDouble(Double.POSITIVE_INFINITY)
        var low = 0.0
        var high = 0.0

        val referenceRanges = metadata.getReferenceRanges()

        // Only the first reference range counts. Without one, low and high stay 0.0, which the
        // renderers treat as no zone.
        if (referenceRanges != null && referenceRanges.isNotEmpty()) {
            val range = referenceRanges[0]

            val headLine = metadata.getObservationCode()
            // Seeding min and max with the bounds keeps the whole normal zone inside the viewport.
            range.low?.convertValue(settingsProvider, headLine)?.toFloat()?.toDouble()?.also {
                low = it
                min.set(it)
            }
            range.high?.convertValue(settingsProvider, headLine)?.toFloat()?.toDouble()?.also {
                high = it
                max.set(it)
            }
        }

        // The renderers keep the bounds given at construction, so they are rebuilt for each load.
        axesRenderer = NormalZoneAxisRenderer(context, this, low, high)
        setChartRenderer(OutOfRangeChartRenderer(context, this, this, low, high))

        setViewportCalculationEnabled(false)
        // Cleared so that calling loadData again replaces the previous points and labels rather
        // than adding to them.
        getLineChartData().p().clear()
        getLineChartData().i().h().clear()

        if (values != null && values.isNotEmpty()) {
            // Two lines from the same template; component values fill them by index, in order.
            getLineChartData().p().add(qo.e_2(lineTemplate))
            getLineChartData().p().add(qo.e_2(lineTemplate))
            // Points sit at x = 0, -1, -2 and so on. For 3 values, left = -2.5 and right = 0.5,
            // which leaves half a unit beside the outer points.
            left = -values.size.toFloat() + 0.5f
            right = 0.5f

            Observable.W(values)
                    .e { value -> fillLineData(value, max, min) }
        }

        d()

        // Pads the value range by 10% (or by 1 when all values are equal)
        var margin = if (min.get() == max.get()) 1F else ((max.get() - min.get()) * 0.1).toFloat()

        max.set(max.get() + margin.toDouble())
        min.set(min.get() - margin.toDouble())

        // Top takes max and bottom takes min, so higher values appear higher.
        return RectF(left, max.toFloat(), right, min.toFloat())
    }

    fun loadData(metadata: FHIRObservation, values: List<ObservationItemWrapper>?) {
        val viewport = computeViewport(metadata, values)
        onGraphBoundsChanged(viewport)
    }

    open fun setLineChartData(data: qo.f_2) {
        // Data is only set through loadData.
        throw UnsupportedOperationException("Data can not be changed using this method")
    }

    private fun fillLineData(observation: ObservationItemWrapper, max: AtomicDouble, min: AtomicDouble) {
        // Each new x is one step left of the points already on the first line. Inserting at index
        // 0 keeps the lists in ascending x order.
        val horizontalIndex = -getLineChartData().p()[0].l().size.toFloat()
        getLineChartData().i().h().add(0, qo.c_2(horizontalIndex).c(observation.record?.getEffectiveDateString(context)))

        var headLine: String? = null

        val components = observation.record?.component?.takeIf { it.isNotEmpty() }

        if (components != null) {
            // Each component that has a value goes on the next line
            var lineIndex = 0
            // Component values are plotted as stored, without convertValue, unlike the single
            // valueQuantity below.
            components.forEach { component ->
                val componentValue = component.valueQuantity?.value?.toFloat()

                if (componentValue != null) {
                    getLineChartData().p()[lineIndex].apply {
                        u(true)
                        max.set(maxOf(max.get(), componentValue.toDouble()))
                        min.set(minOf(min.get(), componentValue.toDouble()))

                        l().add(0, qo.g_2(horizontalIndex.toFloat(), componentValue))
                    }
                    lineIndex++
                }
            }

            // An observation with components never plots its own valueQuantity.
            return
        }

        if (observation.record != null) {
            headLine = observation.record?.getObservationCode()
        }

        observation.record?.valueQuantity?.convertValue(settingsProvider, headLine)?.toFloat()?.also { singleValue ->
            getLineChartData().p()[0].apply {
                u(true)
                max.set(maxOf(max.get(), singleValue.toDouble()))
                min.set(minOf(min.get(), singleValue.toDouble()))
                l().add(0, qo.g_2(horizontalIndex.toFloat(), singleValue))
            }
        }
    }
}
