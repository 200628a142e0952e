package com.example.ayun.workbee.data.remote

import k2.c

/**
 * data may be null, while hotCategories is declared non-null.
 */
data class CategoryData(
    val data: List<ConfigData.Category>?,
    @c("hot_categories")
    val hotCategories: List<ConfigData.Category>
)
