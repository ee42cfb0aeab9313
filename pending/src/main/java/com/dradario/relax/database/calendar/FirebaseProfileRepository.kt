/*
 * Stores and reads the signed-in user's profile across two Firebase backends. Progress counts,
 * total times, streaks and moods live under "profile/<uid>/..." paths in the Realtime Database,
 * while user records and subscriptions live in Firestore. Most methods read the uid from
 * FirebaseAuth and return null, false or nothing when no user is signed in. Most Realtime Database
 * calls are wrapped in retry. The companion object builds those paths and holds the database
 * instances shared by every call, and isSynced also writes the subscription end time into
 * BillingStorage.
 */
package com.dradario.relax.database.calendar

import com.dradario.relax.common.coroutines.awaitTask
import com.dradario.relax.common.coroutines.awaitValue
import com.dradario.relax.common.coroutines.retry
import com.dradario.relax.common.entity.CalendarUserMood
import com.dradario.relax.core.billing.BillingStorage
import com.dradario.relax.core.domain.entity.StreakData
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

internal class FirebaseProfileRepository(
    private val billingPreferences: BillingStorage
) : CalendarStore {

    /**
     * Keys missing from the stored map default to -1, so a node holding only "current": 5 yields
     * current 5, longest -1 and lastTimeOpen -1. Returns null when signed out or when retry yields
     * null.
     */
    override suspend fun getSnapshot(): StreakData? {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return null
        retry(retries = 3) { ProfileReferences.streaksRef(uid).awaitValue<Map<String, Long>>() }
            ?.run {
                val streakData = StreakData(
                    current = getOrElse("current") { -1 }.toInt(),
                    longest = getOrElse("longest") { -1 }.toInt(),
                    lastTimeOpen = getOrElse("lastTimeOpen") { -1 }
                )

                return streakData
            }

        return null
    }

    override suspend fun saveMoodNote(userId: String, email: String) {
        // Firestore update changes only the named field and fails on a missing document, so users
        // without a record are skipped.
        if (!userExists(userId)) return

        val usedData: Map<String, String> = mapOf("email" to email)
        firestoreLazy.value.collection("users")
            .document(userId)
            .update(usedData)
            .awaitTask()
    }

    override suspend fun saveMoodTag(userId: String, displayName: String) {
        if (!userExists(userId)) return

        val usedData: Map<String, String> = mapOf("displayName" to displayName)
        firestoreLazy.value.collection("users")
            .document(userId)
            .update(usedData)
            .awaitTask()
    }

    /**
     * setValue on the whole totalTime node replaces every key under it, whereas saveTimestamp
     * writes a single child.
     */
    override suspend fun saveTimestamps(timestamps: Map<String, Long>) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        retry(retries = 3) { ProfileReferences.totalTimeRef(uid).setValue(timestamps).awaitTask() }
    }

    override suspend fun saveCounts(counts: Map<String, Int>) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        retry(retries = 3) { ProfileReferences.activityRef(uid).setValue(counts).awaitTask() }
    }

    /**
     * True only when the first subscription document for this uid has status "active" and its
     * endDate is not yet past. For example, with endDate at 1000 seconds, the result is true at
     * 1000 seconds and false at 1001.
     */
    override suspend fun isSynced(): Boolean {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return false
        if (!userExists(uid)) return false

        val snapshot = firestoreLazy.value.collection("subscriptions")
            .whereEqualTo("userId", uid)
            .get()
            .awaitTask()

        val document = snapshot?.documents?.firstOrNull() ?: return false
        val isActive = document["status"] == "active"

        // Seconds are used so the value can be compared with Timestamp.seconds; nanoseconds are
        // ignored.
        val currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // A missing or non-Timestamp endDate becomes 0, which is stored and makes the result
        // false.
        val endDate: Timestamp = document["endDate"] as? Timestamp ?: Timestamp(0, 0)
        // The end time is stored even when the status is not active.
        billingPreferences.setTrialEndTime(endDate.seconds)

        return currentTime <= endDate.seconds && isActive
    }

    override suspend fun saveTimestamp(key: String, timestamp: Long) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        retry(retries = 3) { ProfileReferences.totalTimeRef(uid).child(key).setValue(timestamp).awaitTask() }
    }

    /**
     * set replaces the whole document, or creates it, so unlike saveMoodNote no existence check is
     * needed and any other fields are dropped.
     */
    override suspend fun saveEvent(userId: String, email: String, displayName: String, photoUrl: String) {
        val usedData: Map<String, String?> = mapOf(
            "email" to email,
            "displayName" to displayName,
            "photoURL" to photoUrl
        )

        firestoreLazy.value.collection("users")
            .document(userId)
            .set(usedData)
            .awaitTask()
    }

    /**
     * Moods are stored as title strings and mapped back per date key through fromTitle.
     */
    override suspend fun getUserMoods(): Map<String, CalendarUserMood>? {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return null
        return retry(retries = 3) {
            ProfileReferences.moodRef(uid).awaitValue<Map<String, String>>()
                .mapValues { CalendarUserMood.fromTitle(it.value) }
        }
    }

    override suspend fun saveRating(activityId: String, progress: Int) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        retry(retries = 3) {
            ProfileReferences.activityRef(uid).child(activityId).setValue(progress).awaitTask()
        }
    }

    /**
     * Writes the three keys getSnapshot reads, in a single attempt without retry.
     */
    override suspend fun saveDayRecord(current: Int, longest: Int, lastOpenTime: Long) {
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return

        ProfileReferences.streaksRef(userId).setValue(
            mapOf(
                "current" to current,
                "longest" to longest,
                "lastTimeOpen" to lastOpenTime
            )
        ).awaitTask()
    }

    /**
     * Stores each mood by its title, the form getUserMoods parses.
     */
    override suspend fun saveUserMoods(moods: Map<String, CalendarUserMood>) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        retry(retries = 3) {
            ProfileReferences.moodRef(uid).setValue(moods.mapValues { it.value.title }).awaitTask()
        }
    }

    /**
     * Values are read as Number because the Realtime Database may return Long or Double; 12.6
     * rounds to 13.
     */
    override suspend fun getTimestamps(): Map<String, Long>? {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return null
        return retry {
            ProfileReferences.totalTimeRef(uid)
                .awaitValue<Map<String, Number>>()
        }?.mapValues { it.value.toDouble().roundToLong() }
    }

    override suspend fun getCounts(): Map<String, Int>? {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return null
        return retry(retries = 3) { ProfileReferences.activityRef(uid).awaitValue<Map<String, Int>>() }
    }

    /**
     * Returns false when the fetch yields no snapshot or the document is absent.
     */
    suspend fun userExists(userId: String): Boolean {
        val user = Firebase.firestore.collection("users")
            .document(userId)
            .get()
            .awaitTask()
        return user != null && user.exists()
    }

    /**
     * Each reference resolves to "profile/<uid>/<node>", e.g. "profile/abc/streaks".
     */
    private companion object ProfileReferences {

        fun activityRef(userId: String) =
            getRealtimeDatabase().getReference("profile/%s/%s".format(userId, "progress"))

        fun totalTimeRef(userId: String) =
            getRealtimeDatabase().getReference("profile/%s/%s".format(userId, "totalTime"))

        fun streaksRef(userId: String) =
            getRealtimeDatabase().getReference("profile/%s/%s".format(userId, "streaks"))

        fun moodRef(userId: String) =
            getRealtimeDatabase().getReference("profile/%s/%s".format(userId, "mood"))

        /**
         * Created on first use and then shared by all path builders.
         */
        private val databaseLazy: Lazy<FirebaseDatabase> = lazy { Firebase.database }

        private val firestoreLazy: Lazy<FirebaseFirestore> = lazy { Firebase.firestore }

        private fun getRealtimeDatabase(): FirebaseDatabase = databaseLazy.value
    }
}
