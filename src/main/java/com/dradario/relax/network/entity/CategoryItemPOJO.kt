package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

/**
 * A catalog category: its id, title and the ids of the items in it, in server order.
 */
class CategoryItemPOJO(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String = "",
    @SerializedName("items") val items: List<Int> = emptyList()
)
