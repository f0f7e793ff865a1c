/*
 * Chooses the chart's visible window whenever the graph bounds change: the first call opens on the
 * newest values, and later calls keep the user's horizontal position. In both cases the maximum
 * viewport is reset to the full bounds.
 */
package com.dranonor.android.module.medical.healthmetrics.history

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import healthmetrics.history.chart.ObservationChartView
import lecho.lib.hellocharts.model.Viewport

class ObservationRecordHistoryChartView: ObservationChartView {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    private var initialViewportPending = true

    override fun onGraphBoundsChanged(bounds: RectF) {
        if (initialViewportPending) {
            initialViewportPending = false
            // Start with the viewport limited to the latest values
            val maxViewport = Viewport(bounds.left, bounds.top, bounds.right, bounds.bottom)
            val initialViewport = Viewport(maxViewport)
            // Example: a bounds.left of -40 gives a left edge of -12.5, while a bounds.left of -5
            // stays at -5, so short data is shown whole.
            initialViewport.left = maxOf(bounds.left, -12.5f)
            maximumViewport = maxViewport
            currentViewport = initialViewport
        } else {
            val maxViewport = Viewport(bounds.left, bounds.top, bounds.right, bounds.bottom)
            val currentViewport = currentViewport
            // Only top and bottom follow the new bounds, so added pages rescale the chart
            // vertically without moving the horizontal window.
            currentViewport.top = bounds.top
            currentViewport.bottom = bounds.bottom
            maximumViewport = maxViewport
            // Keep view-port as is but update range (in case of new data sets)
            this.currentViewport = currentViewport
        }
    }
}
