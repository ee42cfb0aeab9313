/*
 * Supplies the VibrationService binding as an AndroidHapticPlayer wrapped around the Application
 * from its provider.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.common.vibration.AndroidHapticPlayer
import com.dradario.relax.common.vibration.VibrationService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ApplicationServiceFactory(
        private val appModule: StorageModule,
        private val applicationProvider: Provider<Application>
) : Factory<VibrationService> {
    /**
     * Each call reads the Application provider and constructs a separate AndroidHapticPlayer,
     * returned under its VibrationService type.
     */
    override fun get(): VibrationService {
        val application = applicationProvider.get()
        val androidHapticPlayer = AndroidHapticPlayer(application)
        return Preconditions.checkNotNull(androidHapticPlayer, "Cannot return null from a non-@Nullable @Provides method")
    }
}
