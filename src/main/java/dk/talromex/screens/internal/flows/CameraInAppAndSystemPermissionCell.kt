/*
 * A showcase cell, invoked as a composable on a column, that shows a fixed title and a line
 * stating whether the camera permission status it is given counts as granted.
 */
package dk.talromex.screens.internal.flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.isGranted
import androidx.compose.foundation.layout.ColumnScope

/**
 * The status state is passed in, so its creator decides when and how it changes.
 */
internal class CameraInAppAndSystemPermissionCell(
    private val cameraPermissionStatus: State<PermissionStatus>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cell: ColumnScope) {
        Title("Camera (level = in-app + system)")

        // Reading value here makes this subtitle recompose whenever the camera permission status
        // changes.
        Subtitle(
            text = "Granted: ${cameraPermissionStatus.value.isGranted()}",
        )
    }
}
