/*
 * Dagger factory supplying ChatStore as a ChatFeedbackRepository built over the CategoryInsertDao
 * from its provider.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.ChatFeedbackRepository
import com.dradario.relax.database.dao.CategoryInsertDao
import com.dradario.relax.o.chatbot.store.ChatStore
import dagger.internal.Factory
import javax.inject.Provider

internal class FeedbackRepositoryFactory(
        private val module: StorageModule,
        private val feedbackChatDaoProvider: Provider<CategoryInsertDao>
) : Factory<ChatStore> {

    /**
     * Each call wraps the DAO the provider returns in a new repository.
     */
    override fun get(): ChatStore = ChatFeedbackRepository(feedbackChatDaoProvider.get())

}
