package com.dradario.relax.o.chatbot.listener

import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.core.extensions.navigateWithDefaults
import com.dradario.relax.timefeature.presentation.reminder.ReminderView
import java.lang.ref.WeakReference

class WeakPromoChatBotReminderListener(fragment: PromoChatBotFragment) : ReminderView {

    /**
     * Weak reference lets the fragment be collected while the reminder source still holds this
     * listener; every callback then does nothing.
     */
    private val fragmentRef = WeakReference(fragment)

    /**
     * Navigates from the current chat screen to the notification alert pop-up
     *
     * @see navigateWithDefaults
     */
    override fun showReminder() {
        fragmentRef.get()?.viewModel?.screenNavigator?.navigateWithDefaults(ScreenType.NOTIFICATION_ALERT_POPUP)
    }

    /**
     * Sends the current chat step
     */
    override fun hideReminder() {
        // Hiding the reminder resumes the chat at its current step.
        fragmentRef.get()?.viewModel?.sendCurrentStep()
    }


    /**
     * Sends the initial chat message
     */
    override fun close() {
        fragmentRef.get()?.viewModel?.sendInitialMessage()
    }

}
