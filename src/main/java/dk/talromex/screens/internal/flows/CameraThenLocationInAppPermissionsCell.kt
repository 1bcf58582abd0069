/*
 * Composable cell body that titles the camera-then-location flow and shows one line with the
 * granted status of each permission.
 */
package dk.talromex.screens.internal.flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.isGranted
import androidx.compose.foundation.layout.ColumnScope

internal class CameraThenLocationInAppPermissionsCell(
    private val cameraPermissionStatus: State<PermissionStatus>,
    private val locationPermissionStatus: State<PermissionStatus>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cell: ColumnScope) {
        Title("Camera, then location (level = in-app)")

        Subtitle(
            text = buildString {
                // Reading both State values during composition subscribes this cell to each one,
                // so a change in either status recomposes the subtitle, for example to "Camera
                // granted: false, location granted: false".
                append("Camera granted: ${cameraPermissionStatus.value.isGranted()}")
                append(", location granted: ${locationPermissionStatus.value.isGranted()}")
            },
        )
    }
}
