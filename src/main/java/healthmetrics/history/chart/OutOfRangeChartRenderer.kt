package healthmetrics.history.chart

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.dranonor.android.StringIds2

class OutOfRangeChartRenderer(context: Context, chart: uo.b_2, dataProvider: ro.a_2?, low: Double, high: Double): so.d_2(context, chart, dataProvider) {
    private val lowBound = low
    private val highBound = high

    private val outOfRangeColor = ContextCompat.getColor(context, StringIds2.outOfRangePointColor)

    override fun o(): Int {
        return 0
    }

    override fun y(line: qo.e_2, pointValue: qo.g_2, highlighted: Boolean): Paint {
        val paint = super.y(line, pointValue, highlighted)

        // Equal bounds, including both 0.0 when there is no reference range, recolor nothing. A
        // point exactly on a bound counts as in range.
        if (lowBound != highBound && (pointValue.d() < lowBound || pointValue.d() > highBound)) {
            paint.color = outOfRangeColor
        }

        return paint
    }
}
