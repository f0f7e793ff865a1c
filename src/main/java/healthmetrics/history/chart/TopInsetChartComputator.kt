/*
 * Moves the top of the chart's content rect down by topMargin each time the base class rebuilds
 * it, so nothing is plotted in that top strip.
 */
package healthmetrics.history.chart

import lecho.lib.hellocharts.computator.ChartComputator

class TopInsetChartComputator(
        private val topMargin: Float
): ChartComputator() {
    override fun resetContentRect() {
        super.resetContentRect()

        // This runs after super because super recomputes the rect; the sum is truncated, so top 0
        // plus 10.7 becomes 10.
        contentRectMinusAllMargins.top = (contentRectMinusAllMargins.top + topMargin).toInt()
    }

    override fun setContentRect(width: Int, height: Int, paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        super.setContentRect(width, height, paddingLeft, paddingTop, paddingRight, paddingBottom)

        contentRectMinusAllMargins.top = (contentRectMinusAllMargins.top + topMargin).toInt()
    }
}
