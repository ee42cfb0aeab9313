/*
 * Player error contract pairing a reportError entry point with a Flow of PlayerErrorState values.
 */
package com.dradario.relax.common.audio.errorhandler;

import kotlinx.coroutines.flow.Flow;

public interface PlayerErrorHandler {
  Flow<PlayerErrorState> getErrorStates();
  void reportError(PlayerErrorState errorState);
}
