package dk.talromex.utils.config

import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.configUpdates
import com.google.firebase.remoteconfig.remoteConfig
import dk.talromex.R
import dk.talromex.core.logger.Logger
import dk.talromex.effect.awaitCompletion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

public class FirebaseRemoteConfigManager @Inject constructor(
    private val logger: Logger
) {
    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val firebaseRemoteConfig = Firebase.remoteConfig
    private val configUpdatesFlow = firebaseRemoteConfig.configUpdates

    /**
     * Stays 0 until an activation in this process changes values.
     */
    private val _lastConfigActivateTimeMillisFlow = MutableStateFlow(0L)

    public val lastConfigActivateTimeMillisFlow: StateFlow<Long> =
        _lastConfigActivateTimeMillisFlow

    private var initializeTask: Task<Void?>? =
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

    private var updateTask: Task<Boolean>? = null

    init {
        coroutineScope.launch {
            initializeTask?.awaitCompletion()
            initializeTask = null
            fetchAndActivateIfNeeded()
            // Each realtime config update activates the freshly fetched values.
            configUpdatesFlow.collect {
                val activateTask = firebaseRemoteConfig.activate()
                    .addOnCompleteListener { task ->
                        onUpdateTaskCompleted(task)
                    }
                if (updateTask?.isComplete != false) updateTask = activateTask
            }
        }
    }

    /**
     * The timestamp moves only when activation applied new values, and uses elapsedRealtime so
     * wall-clock changes don't affect it. updateTask is cleared on success or failure, if it is
     * still the finished task, so later
     * calls can start a new fetch.
     */
    private fun onUpdateTaskCompleted(task: Task<Boolean>) {
        if (task.isSuccessful) {
            if (task.result) {
                _lastConfigActivateTimeMillisFlow.value = SystemClock.elapsedRealtime()
            }
        } else {
            logger.logException(
                RuntimeException(
                    "Firebase Remote Config Fetch And Activate Failed",
                    task.exception
                )
            )
        }
        if (updateTask === task) updateTask = null
    }

    public suspend fun fetchAndActivateIfNeeded() {
        // Fetching waits until the XML defaults have been set.
        initializeTask?.awaitCompletion()
        // An update that is still running is not started again.
        if (updateTask?.isComplete == false) return
        updateTask = firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            onUpdateTaskCompleted(task)
        }
        // Suspends the caller until this fetch and activation have finished.
        updateTask?.awaitCompletion()
    }

    public fun getBoolean(key: String): Boolean {
        return firebaseRemoteConfig.getBoolean(key)
    }
}
