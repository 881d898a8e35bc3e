package com.cyvarel.ngbt.android.app.goals.chart

/**
 * Size of a circular goal chart; it picks the text sizes and line widths of the chart.
 */
enum class GoalChartSizeType {
    /**
     * Listed from the smallest to the largest chart.
     */
    SMALL,
    MEDIUM,
    LARGE
}
