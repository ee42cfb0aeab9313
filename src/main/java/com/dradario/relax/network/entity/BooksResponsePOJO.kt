/*
 * Wraps the books JSON key, holding BookItemPOJO entries inside a RelaxRootPOJO.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

data class BooksResponsePOJO(

    @SerializedName("books")
    val books: RelaxRootPOJO<BookItemPOJO>

)
