/*
 * Implements UserRepository by making one CalendarStore write per call and wrapping the outcome in
 * a Result. Each method catches only FirebaseException, logs it and returns Result.Fail, so any
 * other exception reaches the caller.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.common.domain.entity.UserData
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.recommendation.UserRepository
import com.dradario.relax.core.Result
import com.dradario.relax.database.calendar.CalendarStore
import com.google.firebase.FirebaseException
import logging.util.DebugLog

internal class RemoteStoreImpl(
    private val remoteDatabase: CalendarStore
) : UserRepository {

    /**
     * The Result reports only whether saveMoodNote threw; Success carries None because no data is
     * returned.
     */
    override suspend fun signIn(githubUrl: String, githubUserName: String): Result<None> =
        try {
            remoteDatabase.saveMoodNote(githubUrl, githubUserName)
            Result.Success(None)
        } catch (e: FirebaseException) {
            DebugLog.log(e)
            Result.Fail(e)
        }

    /**
     * Differs from signIn only in writing through saveMoodTag.
     */
    override suspend fun signUp(githubUrl: String, githubUserName: String): Result<None> =
        try {
            remoteDatabase.saveMoodTag(githubUrl, githubUserName)
            Result.Success(None)
        } catch (e: FirebaseException) {
            DebugLog.log(e)
            Result.Fail(e)
        }

    override suspend fun updateProfile(user: UserData): Result<None> =
        try {
            // Only these four UserData fields are sent, and named arguments keep them matched to
            // their parameters.
            remoteDatabase.saveEvent(
                userId = user.userId,
                email = user.email,
                name = user.name,
                photoUrl = user.photoUrl
            )
            Result.Success(None)
        } catch (e: FirebaseException) {
            DebugLog.log(e)
            Result.Fail(e)
        }
}
