/*
 * Binds a data value of type T together with an item of type D.
 */
package com.dradario.relax.common.ui;

public interface BindableViewHolder<T, D> {

    void accept(T data, D item);
}
