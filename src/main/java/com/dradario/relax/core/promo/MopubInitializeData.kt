/*
 * Groups an Analyst with the fyber and pangle app id strings.
 */
package com.dradario.relax.core.promo

import analytics.core.Analyst

data class MopubInitializeData(
    val inhouseAnalyst: Analyst,
    val fyberAppId: String,
    val pangleAppId: String
)
