/*
 * Suspend-style store for three kinds of records: activities, moods and power points. Each kind
 * has a clear operation, a save that takes a Date, and a read of all entries; moods and power
 * points can also be read for a single date. Every method returns Object and delivers its result
 * through the Continuation.
 */
package com.dradario.relax.common.recommendation;

import com.dradario.relax.core.domain.entity.ZenActivityType;
import com.dradario.relax.core.domain.entity.ZenCommonActivityItem;
import com.dradario.relax.core.domain.entity.ZenMoodItem;
import com.dradario.relax.core.domain.entity.ZenPowerPointsItem;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ZenActivityRepository {

    Object clearActivities(Continuation<? super Unit> param);

    Object clearMoods(Continuation<? super Unit> param);

    Object clearPowerPoints(Continuation<? super Unit> param);

    /**
     * Besides the date, an activity entry carries its ZenActivityType key and a long extraId.
     */
    Object saveActivity(ZenActivityType key, Date date, long extraId, Continuation<? super Unit> param);

    Object saveUserMood(Date date, int mood, Continuation<? super Unit> param);

    Object savePowerPoints(Date date, int points, Continuation<? super Unit> param);

    Object getMood(Date date, Continuation<? super ZenMoodItem> param);

    Object getPowerPoints(Date date, Continuation<? super ZenPowerPointsItem> param);

    Object getAllPowerPoints(Continuation<? super List<ZenPowerPointsItem>> param);

    Object getAllMoods(Continuation<? super List<ZenMoodItem>> param);

    Object getAllActivities(Continuation<? super List<ZenCommonActivityItem>> param);

}
