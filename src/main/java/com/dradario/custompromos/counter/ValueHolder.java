package com.dradario.custompromos.counter;

/**
 * ValueHolder represents mutable place where counter value can be stored.
 *
 * @param <ValueT> type of stored value.
 */
public interface ValueHolder<ValueT> {
    /**
     * Method for value storing
     *
     * @param value to store
     */
    void setValue(ValueT value);

    /**
     * Method for value retrieving
     *
     * @return stored value
     */
    ValueT getValue();
}
