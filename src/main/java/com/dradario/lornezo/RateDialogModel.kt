/*
 * Holds the dialog's text, store URL, optional email address and header drawable resource.
 */
package com.dradario.lornezo

import androidx.annotation.DrawableRes

data class RateDialogModel(
    val title: String,
    val description: String,
    val openMarketUrl: String,
    val email: String? = null,
    @DrawableRes
    val image: Int = DrawableIds.dialog_header
)
