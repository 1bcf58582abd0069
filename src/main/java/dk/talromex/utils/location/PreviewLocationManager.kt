/*
 * A fixed LocationManager whose permission is always granted and whose settings are always usable,
 * so hasLocationAccess() returns true. Requests do nothing, and getCurrentLocation() always
 * returns null.
 */
package dk.talromex.utils.location

import android.location.Location
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionStatus

object PreviewLocationManager : LocationManager {

    override val locationPermissionStatus: PermissionStatus
        get() = PermissionStatus.Granted

    override val locationSettingsCondition: LocationSettingsCondition
        get() = LocationSettingsCondition.Usable

    override fun requestLocationAccessIfNeeded(permissionRequestLevel: PermissionRequestLevel) {
    }

    override suspend fun getCurrentLocation(permissionRequestLevel: PermissionRequestLevel): Location? {
        return null
    }
}
