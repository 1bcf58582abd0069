/*
 * Composable cell that titles the in-app location flow with a rationale and shows whether location
 * permission is granted.
 */
package dk.talromex.screens.internal.flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.isGranted
import androidx.compose.foundation.layout.ColumnScope

internal class LocationInAppPermissionWithRationaleCell(
    private val locationPermissionStatus: State<PermissionStatus>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cell: ColumnScope) {
        Title("Location (level = in-app) with rationale")

        // Reading .value during composition subscribes this cell to the State. A status change
        // then recomposes the subtitle, for example to "Granted: true".
        val isGettingLocationPermissionStatus: PermissionStatus =
            locationPermissionStatus.value

        Subtitle(
            text = "Granted: ${isGettingLocationPermissionStatus.isGranted()}",
        )
    }
}
