/*
 * Drives the Downloader and DownloadQueue built by ContentGraph against the base URL that
 * ContentStandIn.start() returns: one test downloads a whole scene and one fetches a missing file.
 * Each test sets one Recorder as the downloader's overall listener and passes another for the item
 * path, calls download(path, item) before enqueue(path, urls), and then polls until the run
 * completes or fails. DownloadQueue.isQueued(path, urls) is expected to be false before a
 * download, true after a success and false after a failure.
 */
package com.dradario.relax.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradario.relax.core.download.DownloadListener;
import com.dradario.relax.network.entity.AudioFilePOJO;
import com.dradario.relax.network.entity.SceneItemPOJO;
import com.dradario.relax.network.entity.ScenesResponsePOJO;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import standin.ContentStandIn;

/**
 * Downloading an item's media before it plays, and the readiness check that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentDownloadTest {
    /**
     * Gives each test a fresh root folder, so files left by one test never make a path ready in
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ContentGraph graph;

    @Before
    public void setUp() {
        ContentStandIn.start();
        graph = new ContentGraph();
        graph.urlProvider.setBaseUrl("");
    }

    @Test
    public void sceneMediaIsDownloadedAndTheSceneIsThenReady() throws Exception {
        // The scene list is fetched to its end; the first scene's audio files plus its background
        // video make up the URL list.
        ScenesResponsePOJO response = ContentGraph.await(c -> graph.sceneApi.fetchScenes(null, c));
        SceneItemPOJO rain = response.getScenes().getItems().get(0);
        List<String> urls = new ArrayList<>();
        for (AudioFilePOJO audio : rain.getAudioFiles()) {
            urls.add(audio.getAudioFile());
        }
        urls.add(rain.getBackgroundVideo());
        // One folder per scene id under the temporary root, ending in a slash so file names can be
        // appended.
        String path = folder.getRoot().getPath() + "/scene" + rain.getId() + "/";
        assertFalse(graph.downloadQueue.isQueued(path, urls));

        Recorder item = new Recorder();
        Recorder all = new Recorder();
        // Set before download and enqueue so the overall listener receives the events of this run.
        graph.downloader.setListener(all);
        graph.downloader.download(path, item);
        graph.downloader.enqueue(path, urls);
        all.awaitEnd();

        assertEquals(path, all.completed);
        assertEquals(path, item.completed);
        // Each file is saved under the path by the last segment of its URL, and the content is the
        // server's bytes unchanged.
        assertEquals("placeholder media rain.mp3\n", new String(Files.readAllBytes(new File(path, "rain.mp3").toPath())));
        assertTrue(new File(path, "rain.mp4").isFile());
        assertTrue(graph.downloadQueue.isQueued(path, urls));

        // a ready item completes at once, without a second download
        Recorder again = new Recorder();
        // No awaitEnd here: completion is asserted right after enqueue, so an item whose files are
        // already in place must report completion before enqueue returns.
        graph.downloader.download(path, again);
        graph.downloader.enqueue(path, urls);
        assertEquals(path, again.completed);
    }

    @Test
    public void aMissingFileOnTheServerFailsTheDownload() throws Exception {
        String path = folder.getRoot().getPath() + "/gone/";
        // start() returns the base URL again, so this is a file the server does not have.
        List<String> urls = Collections.singletonList(ContentStandIn.start() + "media/gone.mp3");
        Recorder item = new Recorder();
        Recorder all = new Recorder();
        graph.downloader.setListener(all);
        graph.downloader.download(path, item);
        graph.downloader.enqueue(path, urls);
        all.awaitEnd();

        // The 404 arrives as a retrofit HttpException at both listeners, and completed stays null.
        assertTrue(all.error instanceof HttpException);
        assertEquals(404, ((HttpException) all.error).code());
        assertTrue(item.error instanceof HttpException);
        assertNull(all.completed);
        assertFalse(graph.downloadQueue.isQueued(path, urls));
    }

    /**
     * Records the last completion path and the last error; the fields are volatile so values
     * written by whichever thread calls the listener are seen by the polling loop.
     */
    static final class Recorder implements DownloadListener {
        volatile String completed;
        volatile Exception error;

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onComplete(String path) {
            completed = path;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }

        /**
         * Idles the main looper every 20 ms, so work posted to it runs under Robolectric's paused
         * looper, and gives up after 10 seconds without failing, leaving the asserts that follow
         * to report a hang. The final idle runs anything posted after a field was set.
         */
        void awaitEnd() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (completed == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
