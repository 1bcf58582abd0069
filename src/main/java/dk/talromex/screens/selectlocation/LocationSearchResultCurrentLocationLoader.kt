/*
 * Suspends on the location manager, so it must run in a coroutine. It does nothing unless contents
 * marks current coordinates as being fetched.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.State
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.utils.location.LocationManager
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.isGranted

// Fetches the current user location while requested and reports the result or the failure to the view model
internal suspend fun loadCurrentLocation(contents: SelectLocationScreenContents, locationManager: LocationManager, activity: SelectLocationActivity, locationPermissionStatus: State<PermissionStatus>){
    if (!contents.fetchingCurrentUserCoordinates) {
        return
    }

    // Passes the InAppOrApplicationSettings request level. A null result from the manager is
    // handled as a failure below.
    val currentLocation = locationManager.getCurrentLocation(
        permissionRequestLevel = PermissionRequestLevel.InAppOrApplicationSettings,
    )

    if (currentLocation != null) {
        activity.viewModel.onUseCurrentUserLocationUpdate(
            Coordinates(
                latitude = currentLocation.latitude,
                longitude = currentLocation.longitude,
            )
        )
    } else {
        // The permission status is read after the lookup returns, so the failure report carries
        // whether permission was granted at that moment.
        activity.viewModel.onUseCurrentUserLocationFailure(
            locationPermissionStatus.value.isGranted(),
        )
    }
}
