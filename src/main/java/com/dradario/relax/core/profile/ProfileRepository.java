/*
 * Suspending profile store: fetch resumes with StreakData, while save and clear resume with Unit
 * when done.
 */
package com.dradario.relax.core.profile;

import com.dradario.relax.core.domain.entity.StreakData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProfileRepository {
    Object fetchProfile(Continuation<? super StreakData> continuation);

    Object saveProfile(Continuation<? super Unit> continuation);

    Object clearProfile(Continuation<? super Unit> continuation);
}
