package dk.talromex.screens.camera

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places a view between the parent's start and the shutter button, vertically aligned with it.
internal class ShutterButtonConstraints(private val shutterButtonRef: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      centerVerticallyTo(shutterButtonRef)
      // Linking both ends centres the view horizontally in the gap to the left of the shutter
      // button.
      linkTo(parent.start, shutterButtonRef.start)
    }
  }
}
