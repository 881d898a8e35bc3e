package com.cyvarel.ngbt.android.app.weight.child.graph

import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.cyvarel.ngbt.android.app.weight.child.graph.enums.GraphPeriodType
import com.cyvarel.ngbt.android.app.weight.child.graph.enums.GraphWeightType
import java.util.Calendar

/**
 * The records of the period around [selectedDate] (with the nearest record on each side), and how
 * to draw them.
 */
data class WeightGraphData(
    val data: List<WeightEntity>,
    val selectedDate: Calendar,
    val periodType: GraphPeriodType,
    val weightType: GraphWeightType
)
