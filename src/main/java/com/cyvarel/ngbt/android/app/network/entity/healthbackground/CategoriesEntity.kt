/*
 * Wraps the JSON Categories array; a missing array yields an empty list.
 */
package com.cyvarel.ngbt.android.app.network.entity.healthbackground

import com.fasterxml.jackson.annotation.JsonProperty

data class CategoriesEntity(
        @field:JsonProperty("Categories") var categories: List<CategoryEntity> = emptyList()
)
