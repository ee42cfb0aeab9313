/*
 * Data class holding a session number; equal numbers give equal values.
 */
package app.session.tracker

data class NewSession(val sessionNumber: Int)
