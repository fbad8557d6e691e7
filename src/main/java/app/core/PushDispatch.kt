/*
 * Keeps each role's objects in three untyped slots chosen by kind, and its methods cast those
 * slots back, so calling a method meant for another kind throws ClassCastException. For kind 26,
 * launchFetchTask runs on the IO dispatcher: fetchFcmToken turns Firebase's token task into a
 * suspending result, fetchRemoteId posts that token with the device language to the push API, and
 * the returned id lands in PushStorage.pushId. Kind 7 saves backup settings first and schedules
 * work from the same settings only after the save returns.
 */
package app.core

import android.content.Context
import api.PushApiProvider
import app.shared2.SecureStorage
import app.backup2.AutoBackupSettings
import backup.BackupRepository
import backup.BackupScheduler
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.logDebug
import pro.obnedor.feature_push_notification.data.retrofit.model.GetIdRequestDto
import provider.ContextProvider
import push.PushStorage

/**
 * The project's part of the merged holder (src/pending/java/app/core/DispatchHolder.kt, R8-merged
 * with RecyclerView, Firebase and WorkManager code): [kind] selects the role, first..third hold its
 * objects. Kind 21 is MainActivity's language check (preferences, context provider, the push
 * holder); kind 26 registers the device for pushes (context, context provider, push storage).
 * Add the constructors and members your callers need (union).
 */
class DispatchHolder {
    /**
     * Set once by each constructor: 21, 7, or whatever id the context constructor is given.
     */
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Kind 21 keeps, in third, a kind-26 holder built from the same context with its own
     * ContextProvider and PushStorage.
     */
    constructor(context: Context, appPreference: SecureStorage, contextProvider: ContextProvider?) {
        kind = 21
        first = appPreference
        second = contextProvider
        third = DispatchHolder(context, 26)
    }

    /** Kind 7: the auto-backup settings screen's interactor, the backup repository and the scheduler. */
    constructor(repository: BackupRepository, scheduler: BackupScheduler) {
        kind = 7
        first = repository
        second = scheduler
    }

    /** Kind 7: stores the auto-backup [settings], then schedules (or cancels) the backup work by them. */
    suspend fun saveBackupSettings(settings: AutoBackupSettings) {
        (first as BackupRepository).saveSettings(settings)
        (second as BackupScheduler).scheduleBackup(settings)
    }

    /**
     * The kind-21 constructor passes 26 here; the methods below read second as ContextProvider and
     * third as PushStorage.
     */
    constructor(context: Context, id: Int) {
        kind = id
        first = context
        second = ContextProvider(context)
        third = PushStorage(context)
    }

    /** Sends the device's FCM token with the app language to the push service and keeps the id it answers. */
    fun launchFetchTask() {
        // Returns at once; the work runs in a fresh scope on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            // A failure in the token, the request or the String casts is logged, and pushId keeps
            // its previous value.
            try {
                // The cast throws if the token task finished with a null result, which lands in
                // the catch below.
                val token = fetchFcmToken(this@DispatchHolder) as String
                (third as PushStorage).pushId = fetchRemoteId(token) as String
            } catch (e: Throwable) {
                // Nothing is rethrown.
                logDebug(e.stackTraceToString(), "fetchPushId")
            }
        }
    }

    suspend fun fetchRemoteId(token: String): Any? {
        // Uses the first configured locale, or the JVM default when that is null.
        val locale = (second as ContextProvider).context.resources.configuration.locales.get(0)
            ?: Locale.getDefault()
        val api = PushApiProvider.api
        // Only the language part is sent: an en_US locale gives "en".
        val language = locale.language
        val request = GetIdRequestDto(token, "android", language)
        return api.getId(request).id
    }

    companion object {
        @JvmStatic
        suspend fun fetchFcmToken(holder: DispatchHolder): Any? = suspendCancellableCoroutine { continuation ->
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) continuation.resumeWith(Result.success(task.result))
                    else continuation.resumeWith(Result.failure(task.exception ?: IllegalStateException("no FCM token")))
                }
            } catch (e: Throwable) {
                // A synchronous throw from getInstance or addOnCompleteListener fails the
                // coroutine instead of leaving it suspended.
                continuation.resumeWith(Result.failure(e))
            }
        }
    }
}
