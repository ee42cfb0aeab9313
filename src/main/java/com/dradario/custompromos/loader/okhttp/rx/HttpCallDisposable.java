/*
 * Runs one OkHttp request synchronously and turns its outcome into RxJava emitter signals. run
 * blocks the calling thread on execute, then maps the status code. A 200 emits a RawResponse with
 * headers and body, and any other 2xx or a 304 emits a code-only RawResponse. Every other code
 * becomes a LoaderError carrying the body text. Disposing cancels the underlying Call.
 */
package com.dradario.custompromos.loader.okhttp.rx;

import android.util.Log;

import com.dradario.custompromos.loader.LoaderError;

import okio.BufferedSource;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The inherited AtomicBoolean flips from false to true on the first run. A second run returns at
 * once, so the Call, which OkHttp executes only once, is never executed twice.
 */
public final class HttpCallDisposable extends AtomicBoolean implements Disposable {
    private final Call call;
    private final ObservableEmitter<? super RawResponse> emitter;

    HttpCallDisposable(final Request request, final OkHttpClient client, final ObservableEmitter<RawResponse> emitter) {
        this.call = client.newCall(request);
        this.emitter = emitter;
    }

    /**
     * Buffers the whole error body and reads a clone of the buffer, leaving the source itself
     * unread. An IOException while reading yields the fallback text instead, and the status code
     * goes into the LoaderError message.
     */
    private Throwable buildError(final Response response) {
        String errText;

        //reads body
        try {
            final BufferedSource source = response.body().source();
            source.request(Long.MAX_VALUE);

            errText = source.buffer().clone().readUtf8();
        } catch (IOException e) {
            errText = "Undefined error";
        }
        //create
        //noinspection ConstantConditions
        return new LoaderError(errText, response.code());
    }

    public void run() {
        //forbids concurrency for emitter
        if (!compareAndSet(false, true)) return;

        Response response = null;
        try {
            response = this.call.execute();
            final int code = response.code();

            // Checked before isSuccessful, so any 4xx or 5xx ends the stream with a LoaderError
            // holding the code and body.
            if( code >= 400) {
                if(!emitter.isDisposed()) emitter.onError(buildError(response));
            } else if( (response.isSuccessful()) || (code == 304)) {
                if (!emitter.isDisposed()) {
                    if (code == 200) {
                        final Headers source = response.headers();
                        if (source == null) throw new IllegalArgumentException("headers can't be null!");

                        final Map<String, String> intermediate = new HashMap<>();
                        // Copies headers in order. When a name repeats, such as two Set-Cookie
                        // lines, only the last value is kept, because HashMap.put overwrites.
                        for (int i = 0; i < source.size(); i++) {
                            intermediate.put(source.name(i), source.value(i));
                        }
                        final Map<String, String> headers = Collections.unmodifiableMap(intermediate);

                        final String body;

                        //reads body
                        //noinspection ConstantConditions
                        {
                            body = response.body().string();
                        }

                        final RawResponse rawResponse = new RawResponse(code, headers, body);

                        emitter.onNext(rawResponse);
                    } else {
                        //sends status code only (e.g. for 304)
                        emitter.onNext(new RawResponse(code, null, null));
                    }

                    emitter.onComplete();
                }
            } else {
                // Reached for codes below 400 that are neither 2xx nor 304, for example a 302 the
                // client did not follow.
                if(!emitter.isDisposed()) emitter.onError(buildError(response));
            }
        } catch (Exception e) {
            //wraps to onError
            Log.d("LoaderRxAdapter", "exception in handling of response  : " + e);

            //tries to close response in case of error
            if ((response != null) && (response.body() != null)  && (response.body().source() != null)) try {
                response.body().source().close();
            } catch (Exception ignored){}

            // Rethrows fatal errors such as VirtualMachineError instead of emitting them. Other
            // exceptions, including a failed execute or the null-headers check above, reach the
            // subscriber through onError.
            Exceptions.throwIfFatal(e);
            if(!emitter.isDisposed()) emitter.onError(e);
        }
    }

    /**
     * Called when unsubscribes from subject
     */
    @Override
    public void dispose() {
        Log.d("LoaderRxAdapter", "unsubscribe");
        // Cancelling makes a blocked execute fail, and the catch then finds the emitter disposed
        // and emits nothing. isDisposed mirrors the Call's cancelled state.
        this.call.cancel();
    }

    @Override
    public boolean isDisposed() {
        return this.call.isCanceled();
    }
}
