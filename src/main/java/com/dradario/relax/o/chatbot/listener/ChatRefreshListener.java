/*
 * Single-method callback whose refresh takes no arguments and returns nothing.
 */
package com.dradario.relax.o.chatbot.listener;

public interface ChatRefreshListener {
    void refresh();
}
