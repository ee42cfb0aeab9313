/*
 * Carries a notification's text, picture and push ID for analytics.
 */
package notifications.analyst

data class AnalystData(val text: String, val picture: String, val pushId: String)
