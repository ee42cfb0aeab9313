/*
 * Stores a DataSource2 delegate and serves as a peek layout callback.
 */
package com.my.target;

class ListenerWrapper implements HorizontalPeekLayoutManager.LayoutCallback
{
    final DataSource2 delegate;

    ListenerWrapper(DataSource2 delegate)
    {
        this.delegate = delegate;
    }
}
