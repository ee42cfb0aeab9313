/*
 * Holds the titles and descriptions for morning and evening reminder notifications under the key
 * reminder_notifications. Each field is marked @KeepField, and its @FieldAlias gives the name it
 * is serialized under.
 */
package com.dradario.relax.timefeature.features

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField

private const val REMINDER_NOTIFICATIONS_KEY = "reminder_notifications"

class ReminderNotificationsFeature : KeyProvider {

    override val key: String = REMINDER_NOTIFICATIONS_KEY

    @KeepField
    @FieldAlias("morning_title")
    var morningTitle: String = ""

    @KeepField
    @FieldAlias("morning_description")
    var morningDescription: String = ""

    @KeepField
    @FieldAlias("evening_title")
    var eveningTitle: String = ""

    @KeepField
    @FieldAlias("evening_description")
    var eveningDescription: String = ""

}
