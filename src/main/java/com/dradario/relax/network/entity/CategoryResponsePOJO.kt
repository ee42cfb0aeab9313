/*
 * Reads the categories JSON array into a list of CategoryItemPOJO.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

class CategoryResponsePOJO(

        @SerializedName("categories")
        val categories: List<CategoryItemPOJO>
)
