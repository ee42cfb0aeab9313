/*
 * Subclass of TodayFragment that adds and overrides nothing; its mode still comes from the type
 * argument.
 */
package com.dradario.relax.todayfeature.presentation

class TodaySimpleFragment : TodayFragment()
