/*
 * Loads a ReminderNotificationsFeature promo and saves the morning and evening notification text
 * and icon in ReminderPreferences. run loads the feature once through PromoLoader, maps it twice
 * through buildNotificationResources and then writes both preference slots, returning Success once
 * both are stored.
 */
package com.dradario.relax.reminder.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.reminder.R
import com.dradario.relax.reminder.storage.ReminderPreferences
import com.dradario.relax.timefeature.features.ReminderNotificationsFeature
import com.dradario.relax.timefeature.presentation.reminder.ReminderType
import javax.inject.Inject

class ShowReminderNotificationsUseCase @Inject constructor(
        private val featureProvider: PromoLoader,
        private val preferences: ReminderPreferences
) : AsyncUseCase<None, None>() {

    /**
     * Picks the title, description and drawable for one reminder type; the when has no else, so
     * any new ReminderType value needs its own branch here.
     */
    private fun buildNotificationResources(feature: ReminderNotificationsFeature, type: ReminderType) =
            when (type) {
                ReminderType.MORNING -> NotificationResources(
                        feature.morningTitle,
                        feature.morningDescription,
                        R.drawable.img_reminder_notification_morning
                )
                ReminderType.EVENING -> NotificationResources(
                        feature.eveningTitle,
                        feature.eveningDescription,
                        R.drawable.img_reminder_notification_evening
                )
            }

    override suspend fun run(params: None): Result<None> {
        // The lookup key comes from a throwaway ReminderNotificationsFeature instance, and the
        // class token tells the loader which type to return.
        val feature = featureProvider.loadPromo(
                ReminderNotificationsFeature().getKey(),
                ReminderNotificationsFeature::class.java
        )

        preferences.morningNotification = buildNotificationResources(feature, ReminderType.MORNING)
        preferences.eveningNotification = buildNotificationResources(feature, ReminderType.EVENING)

        return Result.Success(None)
    }
}
