/*
 * Holds one permission type's status in a StateFlow, computed from Android's permission checks
 * against an activity. The status is read at construction and then only when
 * updatePermissionStatus is called; the activity is not kept between calls. Collectors of
 * statusFlow see each new value pushed there.
 */
package dk.talromex.utils.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dk.talromex.utils.permissions.PermissionType.Companion.toPermissionTypes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PermissionState(
    activity: Activity,
    val permissionType: PermissionType,
) {
    private val _statusFlow = MutableStateFlow(getPermissionStatus(activity = activity))
    val statusFlow: StateFlow<PermissionStatus> = _statusFlow

    val status: PermissionStatus
        get() = _statusFlow.value

    private fun getPermissionStatus(activity: Activity): PermissionStatus {
        val permissions = permissionType.permissions

        // A type with no permissions needs nothing from the user, so it counts as granted.
        if (permissions.isEmpty()) {
            return PermissionStatus.Granted
        }

        // The type's own requirement decides: all permissions for Bluetooth and Camera, any one
        // for Location (approximate location alone is enough).
        val grantedPermissions = permissions.filter { permission ->
            ContextCompat.checkSelfPermission(activity, permission) ==
                    PackageManager.PERMISSION_GRANTED
        }.toSet()
        // Granted only if the set of granted permissions maps back to this type.
        val statusGranted = permissionType in grantedPermissions.toPermissionTypes()

        return if (statusGranted) {
            PermissionStatus.Granted
        } else {
            // Denied carries true when the system asks for a rationale for any one of the type's
            // permissions.
            val shouldShowRationale = permissions.any { permission ->
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission
                )
            }
            PermissionStatus.Denied(shouldShowRationale = shouldShowRationale)
        }
    }

    fun updatePermissionStatus(activity: Activity) {
        _statusFlow.value = getPermissionStatus(activity)
    }


}
