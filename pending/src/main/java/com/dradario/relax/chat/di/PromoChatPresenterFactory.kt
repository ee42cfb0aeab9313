/*
 * Builds the ReminderChatFlowPrimary from the promo fragment's Context, a
 * ReminderChatFlowHandlerPrimary and ReminderPreferences. PromoChatHandlerFactory's handler takes
 * this flow through a Lazy, so the two can be built together.
 */
package com.dradario.relax.chat.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowHandlerPrimary
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowPrimary
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment
import com.dradario.relax.reminder.storage.ReminderPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoChatPresenterFactory(
    private val module: ProfileModule,
    private val fragmentProvider: Provider<PromoChatBotFragment>,
    private val preferencesProvider: Provider<ReminderPreferences>,
    private val handlerProvider: Provider<ReminderChatFlowHandlerPrimary>
) : Factory<ReminderChatFlowPrimary> {
    override fun get(): ReminderChatFlowPrimary {
        val fragment: Fragment = fragmentProvider.get()
        val preferences = preferencesProvider.get()
        val handler = handlerProvider.get()
        // requireContext throws IllegalStateException when the fragment is not attached, so get()
        // must run while PromoChatBotFragment is attached. By this point the fragment, the
        // preferences and the handler have already been fetched.
        val context: Context = fragment.requireContext()
        return Preconditions.checkNotNull(
            ReminderChatFlowPrimary(context, handler, preferences),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
