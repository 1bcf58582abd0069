/*
 * Keeps one PermissionState per permission type and records when types were last requested.
 * refreshPermissionStates must run before observePermission or getPermissionState, since only it
 * fills the state map, and a missing entry makes requireNotNull throw. Later refreshes update
 * existing states in place, so flows already handed out keep emitting. Request times use
 * elapsedRealtime, which is unaffected by wall-clock changes.
 */
package dk.talromex.utils.permissions

import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionStateManager @Inject constructor() : PermissionObserver {
    private val permissionStateMap = mutableMapOf<PermissionType, PermissionState>()

    private val permissionTypesRequestedElapsedTimeMap = mutableMapOf<PermissionType, Long>()

    fun getPermissionState(permissionType: PermissionType): PermissionState {
        return requireNotNull(permissionStateMap[permissionType])
    }

    fun markPermissionTypesRequested(permissionTypes: List<PermissionType>){
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // All types in one call get the same timestamp, and marking a type again overwrites its
        // earlier time.
        permissionTypes.forEach {
            (it to elapsedRealtime).also { entry ->
                permissionTypesRequestedElapsedTimeMap += entry
            }
        }
    }

    override fun observePermission(permissionType: PermissionType): StateFlow<PermissionStatus> {
        return getPermissionState(permissionType).statusFlow
    }

    fun refreshPermissionStates(activity: AppCompatActivity) {
        PermissionType.entries.forEach { permissionType ->
            if (permissionStateMap.containsKey(permissionType)) {
                getPermissionState(permissionType).updatePermissionStatus(activity)
            } else {
                val permissionState = PermissionState(activity, permissionType = permissionType)
                permissionStateMap[permissionType] = permissionState
            }
        }
    }

    fun wasPermissionTypeRecentlyRequested(
        permissionType: PermissionType
    ): Boolean {
        val elapsed = SystemClock.elapsedRealtime()
        val requested = permissionTypesRequestedElapsedTimeMap[permissionType] ?: return false
        // For example, marked at 1,000,000 ms and checked at 1,500,000 gives 500,000, below
        // 600,000, so true; at 1,600,000 it gives exactly 600,000 and returns false.
        val durationBetween = elapsed - requested
        return durationBetween < RECENT_REQUEST_TIME_IN_MILLIS_THRESHOLD
    }

    companion object {
        // Threshold in milliseconds to consider a permission request recent (10 minutes)
        const val RECENT_REQUEST_TIME_IN_MILLIS_THRESHOLD = 600_000L
    }

}
