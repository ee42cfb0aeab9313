/*
 * Closeable handle that pairs a LiveData with one Observer. Calling close detaches that observer,
 * so a binding can be undone through try-with-resources or any other Closeable cleanup.
 */
package com.dradario.relax.common.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.Closeable;

final class ObserverRemover implements Closeable {
    final LiveData data;
    final Observer observer;

    public void close() {
        this.data.removeObserver(this.observer);
    }

    ObserverRemover(LiveData data, Observer observer) {
        this.data = data;
        this.observer = observer;
    }
}
