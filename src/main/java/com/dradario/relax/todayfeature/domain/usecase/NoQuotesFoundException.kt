/*
 * Declares an exception type with no message, cause or extra state.
 */
package com.dradario.relax.todayfeature.domain.usecase

class NoQuotesFoundException: Exception()
