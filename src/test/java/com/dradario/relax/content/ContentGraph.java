/*
 * Builds the network, download and database objects for the content tests by calling the app's
 * generated factories directly, giving each its dependencies as lambdas in place of providers. The
 * constructor works in dependency order: the URL provider and the AppHelper interceptor, then the
 * OkHttp client, Gson and Retrofit, then the four API services, then the download queue and the
 * downloader that wraps it. database() builds a RelaxDatabase the same way with a Settings object.
 * await() runs a Kotlin suspend function to its end on the calling thread, so Java tests can call
 * DAO and API methods in sequence.
 */
package com.dradario.relax.content;

import android.app.Application;

import com.dradario.relax.core.download.DownloadQueue;
import com.dradario.relax.core.download.Downloader;
import com.dradario.relax.core.settings.AdsSettings;
import com.dradario.relax.database.RelaxDatabase;
import com.dradario.relax.database.di.DatabaseModule;
import com.dradario.relax.database.di.ProvideDatabaseFactory;
import com.dradario.relax.di2.ContentDownloaderFactory;
import com.dradario.relax.di2.DownloadContentFactory;
import com.dradario.relax.di2.StorageModule;
import com.dradario.relax.di4.AppModule;
import com.dradario.relax.di4.GsonFactory;
import com.dradario.relax.di4.HelperFactory;
import com.dradario.relax.di4.ManagerFactory;
import com.dradario.relax.di4.ProvideCatalogServiceFactory;
import com.dradario.relax.di4.ProvideContentServiceFactory;
import com.dradario.relax.di4.ProvideDownloadServiceFactory;
import com.dradario.relax.di4.ProvideOkHttpClientFactory;
import com.dradario.relax.di4.ProvideRetrofitFactory;
import com.dradario.relax.di4.ProvideSyncServiceFactory;
import com.dradario.relax.network.api.BookApi;
import com.dradario.relax.network.api.DownloadApi;
import com.dradario.relax.network.api.MeditationApi;
import com.dradario.relax.network.api.SceneApi;
import com.dradario.relax.network.url.AppHelper;
import com.dradario.relax.network.url.UrlProvider;
import com.google.gson.Gson;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The content objects wired the way the app component's factories wire them.
 */
final class ContentGraph {
    final UrlProvider urlProvider;
    final SceneApi sceneApi;
    final MeditationApi meditationApi;
    final BookApi bookApi;
    final Downloader downloader;
    final DownloadQueue downloadQueue;

    ContentGraph() {
        AppModule appModule = new AppModule();
        // The same UrlProvider instance is captured by the client's lambda and exposed to tests,
        // so base URL and segment changes the tests make after construction reach the client.
        urlProvider = (UrlProvider) new ManagerFactory(appModule).get();
        // One AppHelper goes to both the OkHttp client and the download queue.
        AppHelper downloadInterceptor = (AppHelper) new HelperFactory(appModule).get();
        // Each lambda returns an object that is already built, so a factory gets the same instance
        // however often it calls the provider.
        OkHttpClient client = new ProvideOkHttpClientFactory(appModule, () -> urlProvider, () -> downloadInterceptor).get();
        Gson gson = (Gson) new GsonFactory(appModule).get();
        Retrofit retrofit = new ProvideRetrofitFactory(appModule, () -> client, () -> gson).get();
        sceneApi = new ProvideContentServiceFactory(appModule, () -> retrofit).get();
        meditationApi = new ProvideCatalogServiceFactory(appModule, () -> retrofit).get();
        bookApi = new ProvideSyncServiceFactory(appModule, () -> retrofit).get();
        // Used only by the download queue below.
        DownloadApi downloadApi = new ProvideDownloadServiceFactory(appModule, () -> retrofit).get();
        StorageModule storageModule = new StorageModule();
        downloadQueue = new DownloadContentFactory(storageModule, () -> downloadInterceptor, () -> downloadApi).get();
        // The downloader is built on the same queue the tests inspect through isQueued.
        downloader = new ContentDownloaderFactory(storageModule, () -> downloadQueue).get();
    }

    static RelaxDatabase database(Application app) {
        // A new Settings is created each time the provider asks for one.
        return new ProvideDatabaseFactory(new DatabaseModule(), () -> app, () -> new Settings()).get();
    }

    /** Runs a suspend call to its end. */
    @SuppressWarnings("unchecked")
    static <T> T await(Function1<kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking with an empty context blocks the caller until the coroutine ends. The
        // coroutine's own continuation is passed into call, so the Java-invoked suspend method
        // runs inside it and its result or exception comes back through runBlocking. The cast to T
        // is unchecked and only fails where the caller uses the value.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    /** The ads and consent settings the database migrations read; consent not given. */
    static final class Settings implements AdsSettings {
        boolean personalizedAds = true;
        boolean analyticsEnabled = true;

        @Override
        public boolean isAdsEnabled() {
            // Ads always report as enabled, and setAdsEnabled changes nothing.
            return true;
        }

        @Override
        public void setAdsEnabled(boolean enabled) {
        }

        @Override
        public void setPersonalizedAds(boolean enabled) {
            personalizedAds = enabled;
        }

        @Override
        public boolean isAnalyticsEnabled() {
            // The analytics flag starts true and round-trips through its setter.
            return analyticsEnabled;
        }

        @Override
        public void setAnalyticsEnabled(boolean enabled) {
            analyticsEnabled = enabled;
        }

        @Override
        public boolean isConsentGiven() {
            // Consent and subscription always read false, whatever the setters were given.
            return false;
        }

        @Override
        public boolean isSubscribed() {
            return false;
        }
    }
}
