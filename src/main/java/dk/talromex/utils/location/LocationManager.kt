package dk.talromex.utils.location

import android.location.Location
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.isGranted

/**
 * hasLocationAccess needs both a granted permission and a Usable settings condition, so a null,
 * Resolvable or Unusable condition means no access.
 */
interface LocationManager {

    val locationPermissionStatus: PermissionStatus
    val locationSettingsCondition: LocationSettingsCondition?

    fun hasLocationAccess(): Boolean =
        locationPermissionStatus.isGranted() && locationSettingsCondition is LocationSettingsCondition.Usable

    /**
     * Request location access, if needed, for the given [PermissionRequestLevel].
     */
    fun requestLocationAccessIfNeeded(permissionRequestLevel: PermissionRequestLevel)

    /**
     * Get the current location for the given [PermissionRequestLevel], or null if none is available.
     */
    suspend fun getCurrentLocation(
        permissionRequestLevel: PermissionRequestLevel,
    ): Location?
}
