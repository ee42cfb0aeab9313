/*
 * Sets out what the mini player's view model must offer. It covers playback commands, shuffle and
 * repeat settings, and LiveData streams that the view observers watch for title, subtitle, artist,
 * cover, shuffle, repeat, playing, favorite, loading, panel state and close events. Because it
 * extends ProgressView2, every implementation also meets that progress contract.
 */
package com.dradario.relax.musicfeature.presentation.player.mini;

import androidx.lifecycle.MutableLiveData;

import com.dradario.relax.common.audio.AudioPlayer;
import com.dradario.relax.common.audio.player.AudioPlayerController;
import com.dradario.relax.common.binding.ProgressView2;
import com.dradario.relax.common.ui.listfragment.list.ListItem;
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem;
import com.dradario.relax.musicfeature.presentation.player.views.repeat.RepeatMode;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public interface MiniPlayerViewModel extends ProgressView2 {
    AudioPlayerController getAudioPlayer();

    /**
     * Receives the controller, the player and a coroutine scope together in one call, rather than
     * through separate setters.
     */
    void bindPlayer(AudioPlayerController audioPlayerController, AudioPlayer audioPlayer, CoroutineScope viewModeScope);

    void pause();

    void play();

    /**
     * Takes the target position and the total duration, both in milliseconds.
     */
    void seekTo(int progressMillis, int durationMillis);

    void onComplete();

    void skipNext();

    void onClose();

    void onNext();

    void onPrevious();

    boolean toggleShuffle(boolean isChecked);

    void setShuffleEnabled(boolean isChecked);

    void setRepeatMode(RepeatMode mode);

    void onCoverClicked();

    PlaylistItem getPlaylist();

    ListItem getQueue();

    boolean isLoading();

    MutableLiveData<String> getTitleLiveData();

    MutableLiveData<String> getSubtitleLiveData();

    MutableLiveData<String> getArtistLiveData();

    MutableLiveData<String> getCoverUrlLiveData();

    MutableLiveData<Boolean> getIsShuffleLiveData();

    MutableLiveData<RepeatMode> getRepeatModeLiveData();

    MutableLiveData<Boolean> getIsRepeatLiveData();

    MutableLiveData<Boolean> getIsPlayingLiveData();

    MutableLiveData<Boolean> getIsFavoriteLiveData();

    MutableLiveData<Boolean> getIsLoadingLiveData();

    /**
     * MiniPlayerStateObserver shows the player container only while this holds ACTIVE.
     */
    MutableLiveData<MiniPlayerState> getMiniPlayerStateLiveData();

    /**
     * Carries kotlin Unit, so only the fact of an emission matters; ResetObserver, for one,
     * ignores the value and just resets.
     */
    MutableLiveData<Unit> getCloseEventLiveData();
}
