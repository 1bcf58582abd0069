package dk.talromex.screens.internal.flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.isGranted
import o0.f_2

internal class InternalFlowsActivityPermissionFlowsSection2(
    private val cameraPermissionStatus: State<PermissionStatus>,
) : (f_2) -> Unit {
    @Composable
    override fun invoke(cell: f_2) {
        Title("Camera (level = in-app + system)")

        // Reading value here makes this subtitle recompose whenever the camera permission status
        // changes.
        Subtitle(
            text = "Granted: ${cameraPermissionStatus.value.isGranted}",
        )
    }
}
