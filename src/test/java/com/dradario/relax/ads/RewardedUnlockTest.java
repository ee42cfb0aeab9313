/*
 * Drives the rewarded-video unlock flow. setUp starts ads through AdTestHost.showPromo so that a
 * rewarded MoPub listener exists, builds a ContentUnlocker over a MopubRewardedSource with a
 * recording view and a 10-second timeout, and takes the RewardedContentUnlocker from
 * RewardedVideoFactory. Each test asks to unlock an item through onVideoLoaded, then calls the
 * MoPub listener's callbacks by hand and waits on the Outcome latch for granted or failed. Because
 * callbacks may arrive on another thread than the test's, the outcome uses a latch and the view
 * log is a synchronized list.
 */
package com.dradario.relax.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dradario.android.advt.AdvtManager;
import com.dradario.relax.di2.AudioModule2;
import com.dradario.relax.di2.RewardedVideoFactory;
import com.dradario.relax.rewarded.RewardedContentUnlocker;
import com.dradario.rewardedvideo.ContentUnlocker;
import com.dradario.rewardedvideo.RewardedVideoSettings;
import com.dradario.rewardedvideo.ShowState;
import com.dradario.rewardedvideo.api.UnlockCallback;
import com.dradario.rewardedvideo.mopub.MopubRewardedSource;
import com.dradario.rewardedvideo.view.RewardedVideoView;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The subscription screen's "watch a video to unlock": RewardedContentUnlocker over the
 * ContentUnlocker that RewardedVideoFactory2 builds (MoPub source, 10 s timeout). The stand-in
 * MoPub SDK plays nothing: this test's own calls make the video load, start, complete and close.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedUnlockTest {

    private Activity activity;
    private RewardedContentUnlocker resolver;
    private final List<String> viewCalls = Collections.synchronizedList(new ArrayList<>());
    private final Outcome outcome = new Outcome();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdvtManager manager = AdTestHost.manager(activity, new int[]{1}, new ArrayList<>());
        AdTestHost.showPromo(new MopubAdController(activity, manager),
                AdTestHost.feature("rewarded-1", true, "inter-1", 3), "splash");

        ShowState state = new ShowState();
        ContentUnlocker.Builder builder = new ContentUnlocker.Builder(activity.getApplication(),
                new MopubRewardedSource(activity, manager, 5), state, null);
        builder.setView(new RecordingView());
        RewardedVideoSettings.setEnabled(false);
        builder.setTimeoutSeconds(10f);
        ContentUnlocker unlocker = builder.build();
        // The factory gets suppliers that hand back the unlocker and show state built above; the
        // cast holds because it returns a RewardedContentUnlocker here.
        resolver = (RewardedContentUnlocker) new RewardedVideoFactory(new AudioModule2(), () -> unlocker, () -> state).get();
        // the subscription screen marks the show state ready when it opens
        resolver.onVideoFailed();
    }

    private MoPubRewardedVideoListener loadedVideo() {
        // The rewarded listener registered while showPromo ran in setUp.
        MoPubRewardedVideoListener video = MoPubRewardedVideos.getRewardedVideoListener();
        video.onRewardedVideoLoadSuccess("rewarded-1");
        // Draining the main looper lets the show that follows the load run, so the shown unit id
        // is set before the start callback is sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("rewarded-1", MoPubRewardedVideos.getShownAdUnitId());
        video.onRewardedVideoStarted("rewarded-1");
        return video;
    }

    @Test
    public void watchedVideoUnlocksTheItem() throws Exception {
        // Starts the unlock for the item with this test's outcome callback.
        resolver.onVideoLoaded("premium_scene", outcome);
        MoPubRewardedVideoListener video = loadedVideo();
        // A completion carrying a reward, followed by close, yields granted; progress must have
        // been shown on the way.
        video.onRewardedVideoCompleted(Collections.singleton("rewarded-1"), new MoPubReward("unlock", 1));
        video.onRewardedVideoClosed("rewarded-1");

        assertEquals("granted", outcome.await());
        assertTrue(viewCalls.contains("progress"));
    }

    @Test
    public void videoClosedBeforeTheEndUnlocksNothing() throws Exception {
        resolver.onVideoLoaded("premium_scene", outcome);
        // Closing without a completion gives no reward, so the callback reports failed.
        loadedVideo().onRewardedVideoClosed("rewarded-1");

        assertEquals("failed", outcome.await());
    }

    @Test
    public void noVideoWithinTenSecondsFailsTheUnlock() throws Exception {
        // No MoPub callback is sent in this test, so only the timeout can end it. The check below
        // allows 100 ms of slack under 10 s.
        long start = System.nanoTime();
        resolver.onVideoLoaded("premium_scene", outcome);

        assertEquals("failed", outcome.await());
        assertTrue(System.nanoTime() - start >= TimeUnit.SECONDS.toNanos(10) - TimeUnit.MILLISECONDS.toNanos(100));
        // On timeout the view shows progress and is then cleared, with no not-available or
        // connection-error call.
        assertEquals(List.of("progress", "clear"), viewCalls);
    }

    private final class RecordingView implements RewardedVideoView {
        @Override public void showConnectionError() { viewCalls.add("connection"); }
        @Override public void showProgress() { viewCalls.add("progress"); }
        @Override public void showNotAvailable() { viewCalls.add("not available"); }
        @Override public void clearViews() { viewCalls.add("clear"); }
        @Override public void setTouchListener(RewardedVideoView.TouchListener listener) { }
    }

    private static final class Outcome extends UnlockCallback {
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile String result;

        @Override
        public void onRewardGranted() {
            result = "granted";
            done.countDown();
        }

        @Override
        public void onShowFailed() {
            result = "failed";
            done.countDown();
        }

        String await() throws InterruptedException {
            // The 15 s wait exceeds the unlocker's 10 s timeout, so the timeout test gets its
            // outcome before this wait gives up.
            assertTrue("no outcome", done.await(15, TimeUnit.SECONDS));
            return result;
        }
    }
}
