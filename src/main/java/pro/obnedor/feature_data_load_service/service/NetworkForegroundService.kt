/*
 * Runs a long task processor inside an Android foreground service and stops it on request or on
 * timeout. onCreate builds a TaskProcessor over the injected repository, FileManager and
 * MelraZoService, and passes it the service's own coroutine scope. onStartCommand then takes one
 * of three paths. For SERVICE_ACTION_STOP it tears everything down. While processingJob is active
 * it ignores the start. Otherwise it posts the notification and launches the processor. The stop
 * and timeout paths follow the same order: cancel the registered loaders, remove the notification,
 * then stopSelf.
 */
package pro.obnedor.feature_data_load_service.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import dq.NotificationHolder
import dataload.LoaderRegistry
import dataload.ServiceBinder
import dataload.TaskProcessor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.util3.logDebug
import billing.MelraZoService
import app.transfer3.FileManager
import app.transfer3.FileRepository as SyncRepository

@AndroidEntryPoint
class NetworkForegroundService: Service() {

    @Inject
    lateinit var fileRepository: SyncRepository

    @Inject
    lateinit var fileManager: FileManager

    @Inject
    lateinit var melraZoService: MelraZoService

    /**
     * Set only in onCreate, so it must not be touched before onCreate has run.
     */
    private lateinit var fileProcessor: TaskProcessor
    /**
     * Handle of the running processor, checked in onStartCommand so that a second start does not
     * launch a second run.
     */
    private var processingJob: Job? = null
    private var stopJob: Job? = null

    private val binder = ServiceBinder(this)

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its other children;
     * onDestroy cancels the whole scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val notificationHolder by lazy {
        NotificationHolder(this)
    }

    /**
     * replay = 1 hands each new collector the latest value, and with one extra slot plus
     * DROP_OLDEST an emit never suspends because the oldest buffered value is dropped instead.
     */
    private val _fileFlow = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val fileFlow: SharedFlow<Any> = _fileFlow

    private val _statusFlow = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val statusFlow: SharedFlow<Any> = _statusFlow

    override fun onBind(intent: Intent): IBinder {
        logDebug("onBind", TAG)
        return binder
    }

    override fun onCreate() {
        inject()
        super.onCreate()
        notificationHolder.intNotification()
        // errorHandler calls stopSelf, so a failure the processor reports ends the service.
        fileProcessor = TaskProcessor(
            api = fileRepository,
            fileManager = fileManager,
            serviceScope = serviceScope,
            errorHandler = { stopSelf() },
            melraZoService = melraZoService
        )
    }

    override fun onRebind(intent: Intent?) {
        logDebug("onRebind", TAG)
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        logDebug("onUnbind", TAG)
        // Returning true makes the system call onRebind rather than onBind when clients bind again
        // after all have unbound.
        return true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logDebug("onStartCommand", TAG)

        // Every branch returns START_NOT_STICKY, so the system does not recreate the service after
        // killing it.
        when {
            intent?.action == SERVICE_ACTION_STOP -> {
                logDebug(SERVICE_ACTION_STOP, TAG)
                // Teardown runs in a coroutine because cancelAllTasks suspends; the notification
                // is removed and the service stopped only after it returns.
                serviceScope.launch {
                    cancelAllTasks()
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
                return START_NOT_STICKY
            }
            // Reads processingJob under the service's monitor; if a run is still active, no new
            // notification is posted and nothing is launched.
            synchronized(this) { processingJob?.isActive == true } -> {
                logDebug("already processing", TAG)
                return START_NOT_STICKY
            }
            else -> {
                val percentage = getPercentage(0.0)
                notificationHolder.updatePercentage(percentage)
                notificationHolder.updateName("")
                // The percentage and name are set on the holder before the notification is posted
                // as the foreground notification.
                startForeground(
                    NOTIFICATION_FOREGROUND_SERVICE_ID,
                    notificationHolder.nnNotification
                )
                processingJob = serviceScope.launch {
                    fileProcessor.run()
                }

                return START_NOT_STICKY
            }
        }
    }

    /**
     * The platform calls this when a time-limited foreground service type uses up its allowed
     * time; it runs the same teardown as SERVICE_ACTION_STOP.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        serviceScope.launch {
            cancelAllTasks()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    override fun onDestroy() {
        logDebug("onDestroy", TAG)
        serviceScope.cancel(null)
        // serviceScope.cancel above also cancels processingJob, a child of that scope, so this
        // check sees the job as it stands after that cancel.
        if (processingJob?.isActive != true) {
            getSystemService(NotificationManager::class.java)?.cancel(NOTIFICATION_FOREGROUND_SERVICE_ID)
        }
        super.onDestroy()
    }

    suspend fun cancelAllTasks() {
        logDebug("Cancelling all tasks", TAG)
        // Each loader value is cast to Job, so a value of any other type throws
        // ClassCastException; all are cancelled before the map is cleared.
        LoaderRegistry.loaders.values.forEach { task ->
            (task as Job).cancel()
        }
        LoaderRegistry.loaders.clear()
        fileRepository.scheduleUpload(null)
        logDebug("All tasks cancelled", TAG)
    }

    companion object {
        const val SERVICE_ACTION_STOP = "SERVICE_ACTION_STOP"
        private const val TAG = "SERVICE"
        /**
         * Used both by startForeground and by the cancel in onDestroy; Android rejects a zero id
         * for startForeground.
         */
        private const val NOTIFICATION_FOREGROUND_SERVICE_ID = 1
    }
}
