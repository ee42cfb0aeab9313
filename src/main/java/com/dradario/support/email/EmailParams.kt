/*
 * The support mail target, where a null subject makes EmailSender use the app label.
 */
package com.dradario.support.email

data class EmailParams(
    val address: String,
    val subject: String? = null
)
