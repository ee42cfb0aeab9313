/*
 * Supplies the NavigatorHolder binding as a MiniPlayerBackHandler that wraps a MiniPlayerViewModel
 * and an ExitNavigator.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.navigation.ExitNavigator
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerViewModel
import com.dradario.relax.presentation.main.MiniPlayerBackHandler
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class MainPresenterFactory(
    private val module: AudioModule2,
    private val miniPlayerViewModelProvider: Provider<MiniPlayerViewModel>,
    private val exitApplicationHandlerProvider: Provider<ExitNavigator>
  ) : Factory<Any> {
  /**
   * MainViewModelFactory also asks its own provider for a MiniPlayerViewModel; whether that is the
   * same instance this handler holds depends on how the view-model provider is bound.
   */
  public override fun `get`(): NavigatorHolder =
      Preconditions.checkNotNull(MiniPlayerBackHandler(miniPlayerViewModelProvider.get(),
      exitApplicationHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
