/*
 * Supplies a SupportRequestUseCase that holds the MainActivity only through a WeakReference.
 */
package com.dradario.relax.di2

import com.dradario.relax.auth.usecase.SupportRequestUseCase
import com.dradario.relax.presentation.main.MainActivity
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.lang.ref.WeakReference
import javax.inject.Provider

class WeakActivityFactory(
    private val module: AudioModule2,
    private val activity: Provider<MainActivity>
) : Factory<SupportRequestUseCase> {

    /**
     * The WeakReference does not keep the activity alive, so it can be garbage collected while the
     * use case lives on, and the use case may then find the reference cleared.
     */
    override fun get(): SupportRequestUseCase = Preconditions.checkNotNull(
        SupportRequestUseCase(WeakReference(this.activity.get())),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
