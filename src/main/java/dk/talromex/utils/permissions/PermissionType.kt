/*
 * Maps each app-level permission kind to the Android manifest permissions behind it, and turns a
 * set of manifest permission strings back into the kinds that set satisfies. Bluetooth and Camera
 * need every listed permission. Location needs only one, so a set holding only coarse location
 * still yields Location.
 */
package dk.talromex.utils.permissions

import android.Manifest
import android.os.Build

enum class PermissionType(val permissions: List<String>) {
    Bluetooth(
        permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                buildList {
                    add(Manifest.permission.BLUETOOTH_CONNECT)
                    add(Manifest.permission.BLUETOOTH_SCAN)
                }
            } else {
                // Below Android 12 the list is empty, and containsAll of an empty list is true for
                // any set, even an empty one, so Bluetooth is always returned there.
                emptyList()
            },
    ),
    Camera(permissions = listOf(Manifest.permission.CAMERA)),
    Location(
        permissions =
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ),
    ),
    ;

    private val requirement: Requirement
        get() =
            when (this) {
                Bluetooth, Camera -> Requirement.ALL
                Location -> Requirement.ANY
            }

    private enum class Requirement {
        ALL,
        ANY,
    }

    companion object {
        /**
         * Returns the permission types whose permissions are covered by this set:
         * all of them for [Requirement.ALL], at least one for [Requirement.ANY].
         */
        fun Set<String>.toPermissionTypes(): List<PermissionType> =
            entries.filter { permissionType ->
                when (permissionType.requirement) {
                    Requirement.ALL -> containsAll(permissionType.permissions)
                    Requirement.ANY -> permissionType.permissions.any { contains(it) }
                }
            }
    }
}
