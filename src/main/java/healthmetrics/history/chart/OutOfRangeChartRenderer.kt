package healthmetrics.history.chart

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.dranonor.android.StringIds2
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.provider.LineChartDataProvider
import lecho.lib.hellocharts.renderer.LineChartRenderer
import lecho.lib.hellocharts.view.Chart

class OutOfRangeChartRenderer(context: Context, chart: Chart, dataProvider: LineChartDataProvider?, low: Double, high: Double): LineChartRenderer(context, chart, dataProvider) {
    private val lowBound = low
    private val highBound = high

    private val outOfRangeColor = ContextCompat.getColor(context, StringIds2.outOfRangePointColor)

    override fun o(): Int {
        return 0
    }

    override fun y(line: Line, pointValue: PointValue, highlighted: Boolean): Paint {
        val paint = super.y(line, pointValue, highlighted)

        // Equal bounds, including both 0.0 when there is no reference range, recolor nothing. A
        // point exactly on a bound counts as in range.
        if (lowBound != highBound && (pointValue.y < lowBound || pointValue.y > highBound)) {
            paint.color = outOfRangeColor
        }

        return paint
    }
}
