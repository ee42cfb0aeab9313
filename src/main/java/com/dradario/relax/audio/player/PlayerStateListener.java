/*
 * Turns ExoPlayer state reports into two optional callbacks: onReady when the player enters the
 * ready state and onEnded when it enters the ended state. The last state seen is remembered, so
 * repeated reports of the same state trigger nothing.
 */
package com.dradario.relax.audio.player;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class PlayerStateListener implements Player.EventListener {
   private final Function0<Unit> onEnded;
   private final Function0<Unit> onReady;
   private int playbackState;

   public PlayerStateListener(@Nullable Function0<Unit> onEnded, @Nullable Function0<Unit> onReady) {
      this.onEnded = onEnded;
      this.onReady = onReady;
      // Starts at 1, ExoPlayer's idle state, so the first report of READY or ENDED always counts
      // as a change.
      this.playbackState = 1;
   }

   @Override
   public void onPlayerStateChanged(boolean playWhenReady, int state) {
      // Only a change of state passes this check. playWhenReady is ignored, so pausing and
      // resuming while READY (3 to 3) fires nothing, while READY to BUFFERING to READY fires
      // onReady twice.
      if (this.playbackState != state) {
         this.playbackState = state;
         Function0<Unit> callback;
         switch (state) {
            case 3:
               callback = this.onReady;
               if (callback != null) {
                  callback.invoke();
               }
               break;
            case 4:
               callback = this.onEnded;
               if (callback != null) {
                  callback.invoke();
               }
               break;
         }
      }

   }
}
