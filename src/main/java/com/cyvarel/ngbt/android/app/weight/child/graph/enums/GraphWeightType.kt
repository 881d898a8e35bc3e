package com.cyvarel.ngbt.android.app.weight.child.graph.enums

/**
 * What the weight graph draws: the weights, or the total weight loss of each record.
 */
enum class GraphWeightType {
    BASIC,
    /**
     * Chosen by the second tab of WeightGraphFragment.
     */
    WEIGHT_LOSS
}
