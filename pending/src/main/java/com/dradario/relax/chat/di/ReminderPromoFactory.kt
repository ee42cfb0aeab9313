/*
 * Builds the ReminderChatFlowSecondary from the promo fragment's Context, a
 * ReminderChatFlowHandlerSecondary and ReminderPreferences, mirroring PromoChatPresenterFactory
 * for the secondary reminder flow. No Lazy is used here, so on each get() the handler is fetched
 * before the flow is constructed.
 */
package com.dradario.relax.chat.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowHandlerSecondary
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowSecondary
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment
import com.dradario.relax.reminder.storage.ReminderPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ReminderPromoFactory(
    private val module: ProfileModule,
    private val fragmentProvider: Provider<PromoChatBotFragment>,
    private val handlerProvider: Provider<ReminderChatFlowHandlerSecondary>,
    private val reminderPreferencesProvider: Provider<ReminderPreferences>
) : Factory<ReminderChatFlowSecondary> {
    override fun get(): ReminderChatFlowSecondary {
        val fragment: Fragment = fragmentProvider.get()
        val handler = handlerProvider.get()
        val reminderPreferences = reminderPreferencesProvider.get()
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // Context, so get() only works while PromoChatBotFragment is attached.
        val context: Context = fragment.requireContext()
        return Preconditions.checkNotNull(
            ReminderChatFlowSecondary(context, handler, reminderPreferences),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
