/*
 * Empty marker interface declaring no methods.
 */
package com.dradario.relax.common.chatbot;

public interface ChatBot {
}
