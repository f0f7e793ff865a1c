package healthmetrics.history.chart

class TopInsetChartComputator(
        private val topMargin: Float
): mo.a_2() {
    /**
     * Both recalculations reset the top, so the inset is added again after each one. A fractional
     * margin is truncated by toInt.
     */
    override fun r() {
        super.r()

        d.top = (d.top + topMargin).toInt()
    }

    override fun s(width: Int, height: Int, paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        super.s(width, height, paddingLeft, paddingTop, paddingRight, paddingBottom)

        d.top = (d.top + topMargin).toInt()
    }
}
