/*
 * Lists the mandatory food types, each giving its icon resources through ModulifeIcon. Jackson
 * reads and writes each type in JSON as its camel-cased name.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement

import android.content.Context

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.ModulifeIcon
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class MandatoryFoodType(
    override val iconResId: Int,
    override val usIconResId: Int = 0,
    override val ptBrIconResId: Int = 0
) : ModulifeIcon {
    MODULEN(
        R.drawable.ic_food_modulen,
        R.drawable.ic_food_modulen_us,
        R.drawable.ic_food_modulen_pt_br
    ),
    BANANA(R.drawable.ic_food_banana),
    APPLE(R.drawable.ic_food_apple),
    EGG(R.drawable.ic_food_egg),
    CHICKEN(R.drawable.ic_food_chicken),
    POTATO(R.drawable.ic_food_potato);

    @JsonValue
    override fun toString() = StringUtils.toCamelCase(name)
}
