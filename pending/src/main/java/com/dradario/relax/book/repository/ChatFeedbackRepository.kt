/*
 * Persists one chat answer as a user feedback row. save translates the answer's chat-side enums
 * for activity, mood and user type into their database entity counterparts, then builds a single
 * UserFeedbackEntity and hands it to the injected DAO's insert. The repository keeps no state
 * between calls, so each save call issues one insert.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.chatfeature.domain.entity.ChatActivityType
import com.dradario.relax.chatfeature.domain.entity.ChatAnswer
import com.dradario.relax.chatfeature.domain.entity.ChatFeeling
import com.dradario.relax.chatfeature.domain.entity.ChatUserType
import com.dradario.relax.database.content.UserFeedbackEntity
import com.dradario.relax.database.dao.CategoryInsertDao
import com.dradario.relax.database.entity.zenactivity.ActivityCategoryType
import com.dradario.relax.database.entity.zenactivity.UserMoodEntity
import com.dradario.relax.database.entity.zenactivity.UserTypeEntity
import com.dradario.relax.o.chatbot.store.ChatStore

class ChatFeedbackRepository(
    private val feedbackChatDao: CategoryInsertDao
) : ChatStore {

    /**
     * Reads every field from chatAnswer.params except the answer text, which comes from chatAnswer
     * itself.
     */
    override suspend fun save(chatAnswer: ChatAnswer) {

        // Exhaustive when over the enum, so adding a ChatActivityType constant stops compilation
        // until a mapping is added here.
        val activityType = when (chatAnswer.params.activityType) {
            ChatActivityType.GAME -> ActivityCategoryType.GAME
            ChatActivityType.SCENE -> ActivityCategoryType.SCENE
            ChatActivityType.BREATH -> ActivityCategoryType.BREATH
            ChatActivityType.MEDITATION -> ActivityCategoryType.MEDITATION
            ChatActivityType.BOOK -> ActivityCategoryType.BOOK
            ChatActivityType.MUSIC -> ActivityCategoryType.MUSIC
            ChatActivityType.UNDEFINED -> ActivityCategoryType.UNDEFINED
        }
        val activityPosition = chatAnswer.params.activityPosition
        // Not a one-to-one name match: CALM is stored as UserMoodEntity.SLEEP.
        val mood = when (chatAnswer.params.mood) {
            ChatFeeling.GOOD -> UserMoodEntity.GOOD
            ChatFeeling.CALM -> UserMoodEntity.SLEEP
            ChatFeeling.BAD -> UserMoodEntity.BAD
        }
        val userType = when (chatAnswer.params.userType) {
            // DM has no entity value of its own and is stored as VISUAL, so once saved it can't be
            // told apart from a VISUAL answer.
            ChatUserType.DM -> UserTypeEntity.VISUAL
            ChatUserType.VISUAL -> UserTypeEntity.VISUAL
            ChatUserType.AUDITORY -> UserTypeEntity.AUDITORY
            ChatUserType.KINESTHETIC -> UserTypeEntity.KINESTHETIC
        }
        // The number of recommendations ends up in the entity's timesOfShow field.
        val recommendation = chatAnswer.params.numberOfRecommendations

        // The entity id is left to its default value
        feedbackChatDao.insert(
            UserFeedbackEntity(
                answer = chatAnswer.answer,
                name = chatAnswer.params.activityName,
                type = activityType,
                position = activityPosition,
                userType = userType,
                mood = mood,
                timesOfShow = recommendation
            )
        )
    }
}
