/*
 * Lists the possible start tabs, each pairing a private numeric id with the navigation destination
 * id of its tab screen.
 */
package com.dradario.relax.navigation

import com.dradario.relax.R

enum class StartTabData(private val id: Int, val resId: Int) {
    TODAY(1, R.id.fragment_today),
    MEDITATE(2, R.id.fragment_meditate),
    LISTEN(3, R.id.fragment_listen),
    RELAX(4, R.id.fragment_scenes),
    PLAY(5, R.id.fragment_play),
    TODAY_SIMPLE(6, R.id.fragment_today_simple),
    TODAY_SMILE(7, R.id.fragment_today_smile);

    companion object
}
