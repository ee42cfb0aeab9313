/*
 * Stores a chat answer through ChatStore as an asynchronous use case that yields no value.
 */
package com.dradario.relax.chatfeature.usecase

import com.dradario.relax.chatfeature.domain.entity.ChatAnswer
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.o.chatbot.store.ChatStore
import javax.inject.Inject

class SendChatMessageUseCase @Inject constructor(
        private val repository: ChatStore
) : AsyncUseCase<Unit, ChatAnswer>() {

    override suspend fun run(param: ChatAnswer): Result<Unit> {
        // run builds no failure result itself; it returns Success once save returns.
        repository.save(param)
        return Result.Success(Unit)
    }
}
