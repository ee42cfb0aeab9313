/*
 * Runs the meditation repository's sync against the base URL that ContentStandIn.start() returns
 * and checks the Room rows, the stored catalog timestamp and the reported errors. setUp wires the
 * repository from the app's factories: a ContentGraph for the API and URL provider, a new
 * database, the key-value store, and an error handler that reports through ContentErrorReporter
 * into a RecordingAnalyst. sync() first obtains the sync's Deferred and then awaits it, so each
 * test sees a finished Result. The failure test points the content URL property at a missing path
 * before building its own graph, and tearDown sets the property back.
 */
package com.dradario.relax.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import analytics.core.Analyst;

import com.dradario.relax.book.repository.NetworkErrorHandler;
import com.dradario.relax.common.domain.entity.ContentSection;
import com.dradario.relax.core.Result;
import com.dradario.relax.database.RelaxDatabase;
import com.dradario.relax.database.content.CategoryWithMeditations;
import com.dradario.relax.database.content.MeditationEntity;
import com.dradario.relax.database.dao.MeditationDao;
import com.dradario.relax.di2.AnalyticsTrackerFactory;
import com.dradario.relax.di2.MeditationDataSourceFactory;
import com.dradario.relax.di2.StorageModule;
import com.dradario.relax.di4.AppModule;
import com.dradario.relax.di4.ProvideStorageFactory;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.meditate.model.MeditationItem;
import com.dradario.relax.network.storage.KeyValueStore;
import com.dradario.relax.network.url.UrlProviderKt;
import com.dradario.relax.shared.analytics.ContentErrorReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ContentStandIn;

/**
 * Catalog sync from the content server into Room, read back through the DAO and the repository.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentSyncTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * events and eventParams stay index-aligned only for events logged with params; a logEvent
     * without params adds to events alone.
     */
    private final List<String> events = new ArrayList<>();
    private final List<Map<String, String>> eventParams = new ArrayList<>();
    private String contentUrl;
    private RelaxDatabase database;
    private KeyValueStore store;
    private PlaylistRepository meditations;

    @Before
    public void setUp() {
        // Kept so tearDown can put the base URL back into the content URL property.
        contentUrl = ContentStandIn.start();
        ContentGraph graph = new ContentGraph();
        database = ContentGraph.database(app);
        // The store the repository writes the catalog timestamp to; the tests read the
        // "meditation" key from it.
        store = new ProvideStorageFactory(new AppModule(), () -> app).get();
        ContentErrorReporter reporter = new ContentErrorReporter(new RecordingAnalyst());
        NetworkErrorHandler errorHandler = new AnalyticsTrackerFactory(new StorageModule(), () -> reporter).get();
        MeditationDao dao = database.getMeditationDao();
        // The repository gets the store, the meditation API, the DAO, the URL provider, the error
        // handler and a Settings supplier, in that order.
        meditations = new MeditationDataSourceFactory(new StorageModule(), () -> store, () -> graph.meditationApi,
                () -> dao, () -> graph.urlProvider, () -> errorHandler, ContentGraph.Settings::new).get();
        // as RelaxApplication does with the content params of the remote config
        graph.urlProvider.setBaseUrl("");
        // Set before any sync; the failure test's expected link ends in
        // "/default/categories/meditation", which shows the segment inside the request path.
        graph.urlProvider.setContentSegment("default");
    }

    @After
    public void tearDown() {
        database.close();
        // Whichever test ran, the property holds the base URL again for the tests that follow.
        System.setProperty(UrlProviderKt.CONTENT_URL_PROPERTY, contentUrl);
    }

    @Test
    public void syncFillsTheDatabaseWithTheCatalog() throws Exception {
        MeditationDao dao = database.getMeditationDao();
        // A row present before the sync, so its removal by the sync can be observed after it.
        MeditationEntity withdrawn = new MeditationEntity();
        withdrawn.setItemId(203);
        withdrawn.setTitle("Withdrawn");
        ContentGraph.await(c -> dao.insertOrReplace(Collections.singletonList(withdrawn), c));

        Result<?> result = sync();

        assertTrue(result instanceof Result.Success);
        List<CategoryWithMeditations> categories = ContentGraph.await(c -> dao.getCategories(c));
        assertEquals(1, categories.size());
        assertEquals("Calm", categories.get(0).getCategory().getTitle());
        // Two meditations are expected under the single "Calm" category.
        assertEquals(2, categories.get(0).getMeditations().size());
        MeditationEntity breathe = ContentGraph.await(c -> dao.getById(201, c));
        assertEquals("Breathe in", breathe.getTitle());
        assertEquals(300L, breathe.getDuration());
        // Only the suffix is checked, because the prefix depends on the server's base URL.
        assertTrue(breathe.getAudioFile().endsWith("/content/media/med1.mp3"));
        // an item the server marks deleted leaves the database
        assertNull(ContentGraph.await(c -> dao.getById(203, c)));
        // the catalog timestamp is kept for the next request
        assertEquals("1700000001", store.getValue("meditation"));
        // A successful sync reports no error events.
        assertTrue(events.isEmpty());

        // The same data read through the repository as sections: the first is "Calm", and its
        // second item is "Let go".
        List<? extends ContentSection<MeditationItem>> sections = ContentGraph.await(c -> meditations.getAll(c));
        assertEquals("Calm", sections.get(0).getTitle());
        assertEquals("Let go", sections.get(0).getItems().get(1).getTitle());
    }

    @Test
    public void aServerErrorFailsTheSyncAndIsReported() throws Exception {
        // The property is changed before a new ContentGraph is built, and this test then uses that
        // graph in place of the one from setUp.
        System.setProperty(UrlProviderKt.CONTENT_URL_PROPERTY, contentUrl + "missing/");
        ContentGraph graph = new ContentGraph();
        graph.urlProvider.setBaseUrl("");
        graph.urlProvider.setContentSegment("default");
        ContentErrorReporter reporter = new ContentErrorReporter(new RecordingAnalyst());
        NetworkErrorHandler errorHandler = new AnalyticsTrackerFactory(new StorageModule(), () -> reporter).get();
        MeditationDao dao = database.getMeditationDao();
        meditations = new MeditationDataSourceFactory(new StorageModule(), () -> store, () -> graph.meditationApi,
                () -> dao, () -> graph.urlProvider, () -> errorHandler, ContentGraph.Settings::new).get();

        Result<?> result = sync();

        assertTrue(result instanceof Result.Fail);
        assertEquals(Collections.singletonList("content_access_failed"), events);
        // The error parameter carries the HTTP status as a string, and content_link carries the
        // requested URL.
        assertEquals("404", eventParams.get(0).get("error"));
        assertTrue(eventParams.get(0).get("content_link").endsWith("/content/missing/default/categories/meditation"));
        List<CategoryWithMeditations> categories = ContentGraph.await(c -> dao.getCategories(c));
        // A failed sync leaves the database without categories and the store without a timestamp.
        assertTrue(categories.isEmpty());
        assertNull(store.getValue("meditation"));
    }

    private Result<?> sync() throws InterruptedException {
        // syncResult returns a Deferred; the first await obtains it, and the second waits for its
        // Result.
        Deferred<? extends Result<kotlin.Unit>> deferred = ContentGraph.await(c -> meditations.syncResult(c));
        return ContentGraph.await(c -> deferred.await(c));
    }

    /**
     * Non-static, so it appends to this test instance's lists. track and logEventWithParams pass
     * on to the two-argument logEvent, logSimpleEvent passes on to the one-argument form, and
     * setDebug and setTracking are ignored.
     */
    private final class RecordingAnalyst implements Analyst {
        @Override
        public void logEvent(String event, Map<String, String> params) {
            events.add(event);
            eventParams.add(params);
        }

        @Override
        public void logEvent(String event) {
            events.add(event);
        }

        @Override
        public void setDebug(boolean debug) {
        }

        @Override
        public void setTracking(boolean tracking) {
        }

        @Override
        public void track(String event, Map<String, String> params) {
            logEvent(event, params);
        }

        @Override
        public void logEventWithParams(String event, Map<String, String> params) {
            logEvent(event, params);
        }

        @Override
        public void logSimpleEvent(String event) {
            logEvent(event);
        }
    }
}
