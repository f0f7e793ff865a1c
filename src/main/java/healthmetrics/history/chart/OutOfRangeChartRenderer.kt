package healthmetrics.history.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.dranonor.android.StringIds2
import lecho.lib.hellocharts.provider.LineChartDataProvider
import lecho.lib.hellocharts.renderer.LineChartRenderer
import lecho.lib.hellocharts.util.ChartUtils
import lecho.lib.hellocharts.view.Chart

class OutOfRangeChartRenderer(context: Context, chart: Chart, dataProvider: LineChartDataProvider?, low: Double, high: Double): LineChartRenderer(context, chart, dataProvider) {
    private val lowBound = low
    private val highBound = high

    private val outOfRangeColor = ContextCompat.getColor(context, StringIds2.outOfRangePointColor)

    private val outOfRangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = outOfRangeColor }

    private val lineDataProvider = dataProvider

    override fun drawUnclipped(canvas: Canvas) {
        super.drawUnclipped(canvas)
        // Equal bounds, including both 0.0 when there is no reference range, recolor nothing. A
        // point exactly on a bound counts as in range. Out-of-range points are drawn again over
        // the points (drawn unclipped) in the out-of-range colour.
        if (lowBound == highBound) return
        val lines = lineDataProvider?.lineChartData?.lines ?: return
        for (line in lines) {
            val radius = ChartUtils.dp2px(density, line.pointRadius).toFloat()
            for (pointValue in line.values) {
                if (pointValue.y < lowBound || pointValue.y > highBound) {
                    canvas.drawCircle(computator.computeRawX(pointValue.x), computator.computeRawY(pointValue.y), radius, outOfRangePaint)
                }
            }
        }
    }
}
