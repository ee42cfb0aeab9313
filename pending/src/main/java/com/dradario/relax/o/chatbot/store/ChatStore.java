/*
 * Saves a chat answer through a Kotlin suspend function, exposed to Java with an explicit
 * continuation that receives Unit.
 */
package com.dradario.relax.o.chatbot.store;

import com.dradario.relax.chatfeature.domain.entity.ChatAnswer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChatStore {
    Object save(ChatAnswer chatAnswer, Continuation<? super Unit> continuation);
}
