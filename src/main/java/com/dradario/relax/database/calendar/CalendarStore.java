/*
 * Declares asynchronous access to calendar data: a streak snapshot, daily value and target
 * records, named events, keyed counts and timestamps, ratings, and per-date user moods with notes
 * and tags. Each method is a Kotlin suspend function seen from Java. It takes a Continuation and
 * returns Object, which is either the result or the coroutine suspension marker.
 */
package com.dradario.relax.database.calendar;

import com.dradario.relax.common.entity.CalendarUserMood;
import com.dradario.relax.core.domain.entity.StreakData;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CalendarStore {
   Object getSnapshot(Continuation<? super StreakData> continuation);

   Object saveDayRecord(int value, int target, long timestamp, Continuation<? super Unit> continuation);

   Object saveEvent(String eventId, String name, String value, String date, Continuation<? super Unit> continuation);

   Object saveCounts(Map<String, Integer> counts, Continuation<? super Unit> continuation);

   Object getCounts(Continuation<? super Map<String, Integer>> continuation);

   Object saveTimestamps(Map<String, Long> timestamps, Continuation<? super Unit> continuation);

   /**
    * Writes the timestamp for a single key, next to the whole-map write above and the map read
    * below.
    */
   Object saveTimestamp(String key, long timestamp, Continuation<? super Unit> continuation);

   Object getTimestamps(Continuation<? super Map<String, Long>> continuation);

   Object saveRating(String key, int rating, Continuation<? super Unit> continuation);

   Object getUserMoods(Continuation<? super Map<String, ? extends CalendarUserMood>> continuation);

   Object saveUserMoods(Map<String, ? extends CalendarUserMood> moods, Continuation<? super Unit> continuation);

   Object saveMoodNote(String date, String note, Continuation<? super Unit> continuation);

   Object saveMoodTag(String date, String tag, Continuation<? super Unit> continuation);

   Object isSynced(Continuation<? super Boolean> continuation);
}
