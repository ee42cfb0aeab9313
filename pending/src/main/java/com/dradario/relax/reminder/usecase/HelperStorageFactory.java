/*
 * Dagger factory that builds a new ShowReminderNotificationsUseCase on each get call, pulling a
 * PromoLoader and a ReminderPreferences from its two providers.
 */
package com.dradario.relax.reminder.usecase;

import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.reminder.storage.ReminderPreferences;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperStorageFactory implements Factory {

    /**
     * Supplies the PromoLoader, which goes in as the first use case argument.
     */
    private final Provider<PromoLoader> coreProvider;
    private final Provider<ReminderPreferences> settingsProvider;

    public HelperStorageFactory(Provider<PromoLoader> coreProvider,
                                Provider<ReminderPreferences> settingsProvider) {
        this.coreProvider = coreProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved here rather than in the constructor, so each call gets whatever
        // the providers return at that moment.
        return new ShowReminderNotificationsUseCase(
                coreProvider.get(),
                settingsProvider.get());
    }
}
