package com.cyvarel.ngbt.android.app.weight.child.graph.enums

/**
 * The span of time the weight graph shows.
 */
enum class GraphPeriodType {
    WEEK,
    MONTH,
    /**
     * YEAR is drawn in hourly positions by YearLineChartHandler.
     */
    YEAR
}
