/*
 * Builds the camera screen's button row in a Compose ConstraintLayout, anchoring the shutter to
 * the bottom centre and the other two buttons to the screen edges. The activity receiver supplies
 * the click actions. Whether contents has a takePhotoConfiguration sets the shutter's two flags
 * and the switch button's visibility.
 */
package dk.talromex.screens.camera

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import dk.talromex.composables.camera.CloseButton
import dk.talromex.composables.camera.ShutterButton
import dk.talromex.composables.camera.SwitchCameraButton
import dk.talromex.utils.L10n

// Close and switch camera buttons are placed relative to the shutter button.
@Composable
internal fun CameraActivity.ConstraintLayoutButtons(
    contents: CameraScreenContents,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        val (closeButton, shutterButton, switchCameraButton) = createRefs()

        CloseButton(
            { finish() },
            L10n.Shared.close,
            Modifier.constrainAs(closeButton) {
                // Linking both top and bottom to the shutter centres this button vertically on it.
                top.linkTo(shutterButton.top)
                bottom.linkTo(shutterButton.bottom)
                start.linkTo(parent.start)
            },
        )
        ShutterButton(
            { takePhoto() },
            L10n.Shared.Camera.takePhoto,
            Modifier.constrainAs(shutterButton) {
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
            },
            contents.takePhotoConfiguration == null,
            contents.takePhotoConfiguration != null,
        )
        SwitchCameraButton(
            { switchCamera(contents) },
            L10n.Shared.Camera.switchCamera,
            Modifier.constrainAs(switchCameraButton) {
                top.linkTo(shutterButton.top)
                bottom.linkTo(shutterButton.bottom)
                end.linkTo(parent.end)
                // Invisible rather than Gone keeps the button's space in the layout while there is
                // no takePhotoConfiguration.
                visibility = if (contents.takePhotoConfiguration != null) Visibility.Visible else Visibility.Invisible
            },
        )
    }
}
