/*
 * Adapts an OkHttp request into an RxJava Observable of RawResponse values. The request runs on
 * whichever thread subscribes.
 */
package com.dradario.custompromos.loader.okhttp.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpRequestObservable implements ObservableOnSubscribe<RawResponse> {

    private Request request;
    private OkHttpClient client;

    HttpRequestObservable(Request request, OkHttpClient client) {
        this.request = request;
        this.client = client;
    }

    /**
     * defer builds a new source for each subscription. Each subscriber therefore gets its own
     * HttpCallDisposable and Call, so resubscribing, as retry does, issues a fresh request.
     */
    public static Observable<RawResponse> defer(final Request req, final OkHttpClient client) {
        return Observable.defer(new Callable<ObservableSource<? extends RawResponse>>() {
            @Override
            public ObservableSource<? extends RawResponse> call() throws Exception {
                return Observable.create(new HttpRequestObservable(req, client));
            }
        });
    }

    @Override
    public void subscribe(ObservableEmitter<RawResponse> emitter) throws Exception {
        final HttpCallDisposable disposable = new HttpCallDisposable(request, client, emitter);
        // Registered before run, so disposing during the blocking request cancels the Call.
        emitter.setDisposable(disposable);
        disposable.run();
    }
}
