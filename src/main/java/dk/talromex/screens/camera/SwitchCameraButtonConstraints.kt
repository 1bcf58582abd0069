/*
 * Constraint block that places a view between the shutter button's end and the parent's end,
 * centred vertically on the shutter button.
 */
package dk.talromex.screens.camera

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

internal class SwitchCameraButtonConstraints(
  private val shutterButtonRef: ConstrainedLayoutReference,
  private val contents: CameraScreenContents,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      centerVerticallyTo(shutterButtonRef)
      linkTo(shutterButtonRef.end, parent.end)

      // Gone rather than Invisible, so a hidden button takes no layout space; the flag comes from
      // the contents given at construction.
      visibility = if (contents.showSwitchCameraButton) {
        Visibility.Visible
      } else {
        Visibility.Gone
      }
    }
  }
}
